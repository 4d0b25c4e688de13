/*
 * Pairs a width and a height of type IconButtonIcons; DEFAULT uses CacheKeys for both.
 */
package app.layout

data class Size2(
    val width: IconButtonIcons,
    val height: IconButtonIcons,
) {
    override fun toString(): String = "Size(width=$width, height=$height)"

    companion object {
        val DEFAULT = Size2(CacheKeys, CacheKeys)
    }
}
