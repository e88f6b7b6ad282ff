package unnamed

/**
 * A point on the map, with the name of the object found there when it comes from geocoding.
 */
data class GeoLocation(
    val latitude: Double,
    val longitude: Double,
    val name: String? = null
)
