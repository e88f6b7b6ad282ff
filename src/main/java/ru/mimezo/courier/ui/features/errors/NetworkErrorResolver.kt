/*
 * Adds retry-on-user-action behaviour to RxJava streams. Each transformer sends failures through a
 * retryWhen handler that shows a bottom sheet through DisconnectBottomSheetMediator and
 * resubscribes only when the sheet's action is FirstEmpty. IO errors always get the no-connection
 * sheet, and HTTP errors are handled only when resolveHttpErrors is set. Server errors show their
 * sheet and are then rethrown, and other errors pass through unchanged.
 */
package ru.mimezo.courier.ui.features.errors

import io.reactivex.BackpressureStrategy
import io.reactivex.CompletableTransformer
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.SingleTransformer
import java.io.IOException
import retrofit2.HttpException
import timber.log.Timber
import unnamed.DisconnectBottomSheetMediator
import unnamed.EmptyResult2
import unnamed.isServerError

/**
 * Gives the request-error sheet its message for an HTTP error (null: the generic one).
 */
interface ErrorPolicy {
    fun forError(e: HttpException): String?
}

class NetworkErrorResolver(private val disconnectBottomSheetMediator: DisconnectBottomSheetMediator) {

    /**
     * The error stream is turned into a Flowable with the LATEST strategy so the shared
     * Flowable-based handler can be used, then back into an Observable for retryWhen.
     */
    fun <T> observableErrorHandler(
        resolveHttpErrors: Boolean = false,
        countState: ErrorPolicy? = null,
        retryOnError: Boolean = true
    ) =
        ObservableTransformer<T, T> { observable ->
            observable
                .retryWhen { errorFlowable ->
                    errorFlowable
                        .toFlowable(BackpressureStrategy.LATEST)
                        .handleError(resolveHttpErrors, countState, retryOnError)
                        .toObservable()
                }
        }

    fun <T> singleErrorHandler(
        resolveHttpErrors: Boolean = false,
        countState: ErrorPolicy? = null,
        retryOnError: Boolean = true
    ) =
        SingleTransformer<T, T> { single ->
            single
                .retryWhen { errorFlowable ->
                    errorFlowable
                        .handleError(resolveHttpErrors, countState, retryOnError)
                }
        }

    fun completableErrorHandler(
        resolveHttpErrors: Boolean = false,
        countState: ErrorPolicy? = null,
        retryOnError: Boolean = true
    ) =
        CompletableTransformer { completable ->
            completable
                .retryWhen { errorFlowable ->
                    errorFlowable
                        .handleError(resolveHttpErrors, countState, retryOnError)
                }
        }

    /**
     * For each upstream error, flatMap returns a stream: an emitted item makes retryWhen
     * resubscribe to the source, and an error ends the source with that error.
     */
    private fun Flowable<Throwable>.handleError(
        resolveHttpErrors: Boolean,
        countState: ErrorPolicy?,
        retryOnError: Boolean
    ): Flowable<EmptyResult2> =
        doOnError(Timber::e)
            .flatMap {
                // HTTP errors are only resolved when requested, everything else is rethrown
                when {
                    it is IOException -> handleIOError(it)
                    it is HttpException && resolveHttpErrors -> handleHttpError(it, countState, retryOnError)
                    else -> Flowable.error(it)
                }
            }

    private fun handleHttpError(
        e: HttpException,
        countState: ErrorPolicy?,
        retryOnError: Boolean
    ): Flowable<out EmptyResult2> {
        val status = e.code()
        // Server-class statuses get the server-error sheet and no retry: the original exception is
        // returned as the error.
        return if (status.isServerError()) {
            disconnectBottomSheetMediator.showServerError()
            Flowable.error(e)
        } else {
            // The policy can supply its own message for this response, or null otherwise;
            // retryOnError is passed to the sheet unchanged.
            disconnectBottomSheetMediator.showDisconnect(countState?.forError(e), retryOnError)
            // For instance, a FirstEmpty result emits one item, so the request runs again; any
            // other result fails with the original HttpException.
            disconnectBottomSheetMediator.actionsAfterHttpError()
                .flatMap { result ->
                    if (result is EmptyResult2.FirstEmpty) Observable.just(result)
                    else Observable.error(e)
                }
                .toFlowable(BackpressureStrategy.LATEST)
        }
    }

    private fun handleIOError(e: IOException): Flowable<out EmptyResult2> {
        disconnectBottomSheetMediator.showNoConnection()
        return disconnectBottomSheetMediator.actionsAfterIoError()
            .flatMap { result ->
                if (result is EmptyResult2.FirstEmpty) Observable.just(result)
                else Observable.error(e)
            }
            .toFlowable(BackpressureStrategy.LATEST)
    }
}
