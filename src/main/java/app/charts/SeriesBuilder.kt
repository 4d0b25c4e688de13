package app.charts

import com.patrykandpatrick.vico.core.cartesian.data.lineSeries
import com.patrykandpatrick.vico.core.cartesian.data.CartesianChartModelProducer
import com.patrykandpatrick.vico.core.cartesian.data.LineCartesianLayerModel

class SeriesBuilder(
    private val iconPadding: List<Any?>,
    private val logoTransform: Int
) : (Any?) -> Unit {

    override fun invoke(x: Any?) {
        // 0 expects a CartesianChartModelProducer.Transaction and fills it via mode 1; any other value expects a LineCartesianLayerModel.BuilderScope.
        when (logoTransform) {
            0 -> {
                val transaction = x as CartesianChartModelProducer.Transaction
                val builder = SeriesBuilder(iconPadding, 1)
                transaction.lineSeries { builder.invoke(this) }
            }

            else -> {
                val scope = x as LineCartesianLayerModel.BuilderScope
                // The list indices serve as x values
                val xValues = iconPadding.indices.toList()
                // Non-Number elements make the cast throw; [3, 7] gives (0, 3) and (1, 7).
                scope.series(xValues, iconPadding.map { it as Number })
            }
        }
    }
}
