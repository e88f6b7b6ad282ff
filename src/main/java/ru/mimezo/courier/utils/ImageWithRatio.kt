/*
 * Pairs an image URL with the ratio of the size chosen for it. Equality and hashCode both use the
 * URL and the ratio.
 */
package ru.mimezo.courier.utils

class ImageWithRatio(val url: String, val ratio: Float) {

    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other is ImageWithRatio -> url == other.url && ratio.compareTo(other.ratio) == 0
        else -> false
    }

    override fun hashCode(): Int {
        var result = url.hashCode()
        result = 31 * result + ratio.hashCode()
        return result
    }

    override fun toString(): String {
        return "ImageWithRatio(url=$url, ratio=$ratio)"
    }
}
