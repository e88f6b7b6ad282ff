package unnamed

import io.reactivex.functions.Consumer
import retrofit2.HttpException
import timber.log.Timber

/**
 * An error callback for HTTP failures: an HttpException is handed to onHttpError with the
 * server's message (or the status text) and the status code; other errors are only logged.
 */
abstract class HttpErrorConsumer : Consumer<Throwable> {

    override fun accept(error: Throwable) {
        Timber.e(error)
        if (error is HttpException) {
            onHttpError(error.message(), error.code())
        }
    }

    abstract fun onHttpError(msg: String, status: Int)
}
