/*
 * Returns the label at the value's truncated integer index, e.g. 2.7 gives labels[2], or an empty
 * string when that index is outside the list.
 */
package app.charts

class ListLabelFormatter(
    private val labels: List<String>
) : K4.v_2 {
    override fun a(
        context: com.patrykandpatrick.vico.core.cartesian.CartesianMeasuringContext,
        value: Double
    ): String = labels.getOrNull(value.toInt()).orEmpty()
}
