/*
 * Width and height pair used to pick image sizes. Sizes order by width, then height, and are equal
 * only when both values match.
 */
package ru.mimezo.courier.utils

class ImageSize(val width: Int, val height: Int) : Comparable<ImageSize> {

    /**
     * Computed once. A zero height gives infinity, or NaN when the width is also zero.
     */
    val ratio by lazy { width.toFloat() / height }

    override fun compareTo(other: ImageSize): Int {
        return comparator.compare(this, other)
    }

    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other is ImageSize -> width == other.width && height == other.height
        else -> false
    }

    override fun hashCode(): Int {
        var result = width
        result = 31 * result + height
        return result
    }

    override fun toString(): String {
        return "ImageSize(width=$width, height=$height)"
    }

    companion object {
        /**
         * Height only breaks ties: 300x180 sorts before 300x225, and 216x188 sorts before 300x180.
         */
        val comparator = compareBy<ImageSize>(ImageSize::width, ImageSize::height)
    }
}
