/*
 * Groups chart colors as Long values. Both shared themes use the same three layer colors and
 * differ only in background, axis and text colors.
 */
package app.util

class ChartTheme(
    val backgroundColor: Long,
    val cartesianLayerColors: List<Long>,
    val axisColor: Long,
    val textColor: Long
) {
    companion object {
        val LightTheme = ChartTheme(
            backgroundColor = 0xFF000000,
            cartesianLayerColors = listOf(0xFF3287FF, 0xFF0AC285, 0xFFFFAB02),
            axisColor = 0xFFBCBFC2,
            textColor = 0xFF000000
        )

        val DarkTheme = ChartTheme(
            backgroundColor = 0xFFFFFFFF,
            cartesianLayerColors = listOf(0xFF3287FF, 0xFF0AC285, 0xFFFFAB02),
            axisColor = 0xFF494C50,
            textColor = 0xFFFFFFFF
        )
    }
}
