/*
 * Turns a server image path template into a URL for one size from fixed lists. resolveImage
 * chooses the square or the rectangle list and takes the first suitable size, or a default.
 * buildUrl then fills that size into the template and adds baseUrl to relative results. The ratio
 * of the chosen size is returned with the URL.
 */
@file:JvmName("ImageUtilsKt")

package ru.mimezo.courier.utils

var baseUrl = ""

/**
 * Both lists are in ascending comparator order, which resolveImage relies on to get the smallest
 * fit.
 */
private val squareSizes = listOf(
        ImageSize(100, 100),
        ImageSize(200, 200),
        ImageSize(300, 300),
        ImageSize(400, 400),
        ImageSize(500, 500),
        ImageSize(600, 600),
        ImageSize(700, 700),
        ImageSize(800, 800),
        ImageSize(1000, 1000),
        ImageSize(1200, 1200)
)

private val rectangleSizes = listOf(
        ImageSize(214, 140),
        ImageSize(216, 188),
        ImageSize(300, 180),
        ImageSize(300, 225),
        ImageSize(324, 282),
        ImageSize(400, 300),
        ImageSize(432, 376),
        ImageSize(450, 300),
        ImageSize(500, 300),
        ImageSize(500, 375),
        ImageSize(600, 450),
        ImageSize(700, 525),
        ImageSize(720, 541),
        ImageSize(750, 1624),
        ImageSize(800, 600),
        ImageSize(900, 675),
        ImageSize(1000, 750),
        ImageSize(1080, 812),
        ImageSize(1100, 825),
        ImageSize(1125, 900),
        ImageSize(1200, 900),
        ImageSize(1300, 975),
        ImageSize(1400, 1050),
        ImageSize(1440, 1082),
        ImageSize(1500, 1125),
        ImageSize(1600, 1200),
        ImageSize(1920, 1080)
)

/**
 * Fallbacks when no listed size passes the test in resolveImage.
 */
private val defaultSquareSize = ImageSize(1000, 1000)

private val defaultRectangleSize = ImageSize(1125, 900)

/**
 * Подходит ли для нужных размеров картинка, пришедшая с сервера.
 * Поискать и вернуть наиболее подходящий размер.
 */
fun resolveImage(path: String, w: Int, h: Int, forceSquare: Boolean = false): ImageWithRatio {
    val toFind = ImageSize(w, h)
    // A request counts as square only at a ratio of exactly 1 or when forced, so 300x301 uses the
    // rectangle list.
    val square = toFind.ratio == 1.0f || forceSquare
    val list = if (square) squareSizes else rectangleSizes
    // Skips portrait sizes such as 750x1624 unless the request is portrait; 250x150 gets 300x180.
    // Height can come out smaller, because request 300x400 gets 324x282.
    val fromServer = list.firstOrNull { it >= toFind && (it.ratio >= 1f || toFind.ratio < 1f) }
            ?: if (square) defaultSquareSize else defaultRectangleSize
    val url = buildUrl(path, fromServer.width, fromServer.height)
    return ImageWithRatio(url, fromServer.ratio)
}

private fun buildUrl(template: String, w: Int, h: Int): String {
    val fromServer = template
            .replace("{w}", w.toString())
            .replace("{h}", h.toString())
    // Only a leading "http" is checked, so "https" URLs are also kept as they are.
    return if (!fromServer.startsWith("http")) baseUrl + fromServer
    else fromServer
}
