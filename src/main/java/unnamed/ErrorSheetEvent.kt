package unnamed

/**
 * What the main flow's error sheet should do: show the no-connection sheet, show a message, or
 * hide.
 */
sealed class ErrorSheetEvent {
    object NoConnection : ErrorSheetEvent()

    data class Message(val title: String?, val text: String?) : ErrorSheetEvent()

    object Hide : ErrorSheetEvent()
}
