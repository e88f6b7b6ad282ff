package unnamed

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * Requests for the main flow's error sheet (ErrorSheetEvent), and the refresh the courier asks
 * for from the no-connection sheet.
 */
class ErrorBottomSheetMediator(private val disconnectBottomSheetMediator: DisconnectBottomSheetMediator) {

    private val events = PublishSubject.create<ErrorSheetEvent>()

    fun observeEvents(): Observable<ErrorSheetEvent> = events.hide()

    fun observeRefreshEvents(): Observable<RefreshEvent> =
        disconnectBottomSheetMediator.observeResults()
            .filter { it is EmptyResult2.FirstEmpty }
            .map { RefreshEvent }

    fun showConnectionError() = events.onNext(ErrorSheetEvent.NoConnection)

    /**
     * A message sheet with the text of textRes (the sheet has one look; the flag changes nothing).
     */
    fun showError(textRes: Int, cancelable: Boolean) =
        events.onNext(ErrorSheetEvent.Message(null, ResourceProvider.getString(textRes)))

    fun hide() = events.onNext(ErrorSheetEvent.Hide)
}
