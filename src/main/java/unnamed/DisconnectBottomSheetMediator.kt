package unnamed

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import ru.mimezo.courier.ui.features.errors.disconnected.DisconnectedBottomSheet
import ru.mimezo.courier.ui.features.errors.requesterrors.RequestErrorBottomSheet

/**
 * Shows the network error sheets over the resumed activity (one unanswered of each kind at a time)
 * and hands each sheet's answer (EmptyResult2) to whoever waits for that sheet: the request that
 * failed, or the service's polling.
 */
class DisconnectBottomSheetMediator(application: Application) : Application.ActivityLifecycleCallbacks {

    private val results = PublishSubject.create<EmptyResult2>()
    private val answers = HashMap<String, PublishSubject<EmptyResult2>>()
    private var activity: FragmentActivity? = null

    init {
        application.registerActivityLifecycleCallbacks(this)
    }

    /**
     * The no-connection sheet.
     */
    fun show() = showSheet(TAG_DISCONNECTED) { DisconnectedBottomSheet.create() }

    fun showNoConnection() = show()

    fun showServerError() = showSheet(TAG_SERVER_ERROR) { BottomSheetLayoutDialog() }

    /**
     * The request-error sheet with the message (null: the generic one) and, if asked, a retry
     * button.
     */
    fun showDisconnect(message: String?, retryOnError: Boolean) =
        showSheet(TAG_REQUEST_ERROR) { RequestErrorBottomSheet.create(message, retryOnError) }

    /**
     * The answer of the open sheet of that kind.
     */
    fun observeDisconnect(): Observable<EmptyResult2> = answerOf(TAG_DISCONNECTED)

    fun actionsAfterIoError(): Observable<EmptyResult2> = answerOf(TAG_DISCONNECTED)

    fun actionsAfterHttpError(): Observable<EmptyResult2> = answerOf(TAG_REQUEST_ERROR)

    /**
     * Every answer of the sheets.
     */
    fun observeResults(): Observable<EmptyResult2> = results.hide()

    fun retry(tag: String) = answer(tag, EmptyResult2.FirstEmpty)

    fun dismissed(tag: String) = answer(tag, EmptyResult2.SecondEmpty)

    private fun answerOf(tag: String) = answers.getOrPut(tag) { PublishSubject.create() }.take(1)

    /**
     * The open sheet of that kind answers its waits; the next sheet of that kind shows, and is
     * waited for, even while this one still slides out.
     */
    private fun answer(tag: String, result: EmptyResult2) {
        answers.remove(tag)?.onNext(result)
        results.onNext(result)
    }

    private fun showSheet(tag: String, create: () -> DialogFragment) {
        val fragmentManager = activity?.supportFragmentManager ?: return
        if (fragmentManager.isStateSaved || tag in answers && fragmentManager.findFragmentByTag(tag) != null) return
        answers.getOrPut(tag) { PublishSubject.create() }
        create().show(fragmentManager, tag)
    }

    override fun onActivityResumed(activity: Activity) {
        this.activity = activity as? FragmentActivity
    }

    override fun onActivityPaused(activity: Activity) {
        if (this.activity === activity) this.activity = null
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit

    override fun onActivityStarted(activity: Activity) = Unit

    override fun onActivityStopped(activity: Activity) = Unit

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

    override fun onActivityDestroyed(activity: Activity) = Unit

    companion object {
        const val TAG_DISCONNECTED = "DisconnectedBottomSheet"
        const val TAG_REQUEST_ERROR = "RequestErrorBottomSheet"
        const val TAG_SERVER_ERROR = "ServerErrorBottomSheet"
    }
}
