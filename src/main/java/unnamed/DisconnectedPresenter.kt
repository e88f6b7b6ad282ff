package unnamed

/**
 * The no-connection sheet: its button asks to try again and closes the sheet; dismissing it
 * answers "no retry".
 */
class DisconnectedPresenter(private val mediator: DisconnectBottomSheetMediator) : BasePresenter2<Finishable>() {

    fun onButtonClick() {
        mediator.retry(DisconnectBottomSheetMediator.TAG_DISCONNECTED)
        view?.finish()
    }

    fun onDismiss() {
        mediator.dismissed(DisconnectBottomSheetMediator.TAG_DISCONNECTED)
    }
}
