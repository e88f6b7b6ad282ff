package unnamed

/**
 * The time range of a shift, as "HH:mm – HH:mm".
 */
object ShiftFormatter {

    fun format(shift: CourierShift): String {
        val startsAt = shift.attributes.startsAt?.toDateTime()
        val endsAt = shift.attributes.endsAt?.toDateTime()
        val start = startsAt?.let { AndroidExtensionsKt.toFormat(it, "HH:mm") } ?: ""
        val end = endsAt?.let { AndroidExtensionsKt.toFormat(it, "HH:mm") } ?: ""
        return "$start – $end"
    }
}
