package unnamed

/**
 * The request-error sheet: retry asks to repeat the request and closes the sheet; dismissing it
 * answers "no retry".
 */
class RequestErrorPresenter(private val mediator: DisconnectBottomSheetMediator) : BasePresenter2<Finishable>() {

    fun onRetryClick() {
        mediator.retry(DisconnectBottomSheetMediator.TAG_REQUEST_ERROR)
        view?.finish()
    }

    fun onDismiss() {
        mediator.dismissed(DisconnectBottomSheetMediator.TAG_REQUEST_ERROR)
    }
}
