package unnamed

/**
 * Display names of the courier types (the texts the profile card uses for them).
 */
object CourierTypeNames {
    @JvmStatic
    fun nameOf(type: String?): String = when (type) {
        "bicycle" -> ResourceProvider.getString(2131886346)
        "motorcycle" -> ResourceProvider.getString(2131886349)
        "vehicle" -> ResourceProvider.getString(2131886347)
        "pedestrian" -> ResourceProvider.getString(2131886348)
        "electric_bicycle" -> ResourceProvider.getString(2131886345)
        else -> type.orEmpty()
    }
}
