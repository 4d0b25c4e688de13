// Names the shrunk build gave Vico's cartesian data layer (com.patrykandpatrick.vico.core.cartesian.data).
package K4

import com.patrykandpatrick.vico.core.cartesian.CartesianMeasuringContext
import com.patrykandpatrick.vico.core.cartesian.axis.Axis
import com.patrykandpatrick.vico.core.cartesian.data.CartesianChartModelProducer
import com.patrykandpatrick.vico.core.cartesian.data.CartesianValueFormatter
import com.patrykandpatrick.vico.core.cartesian.data.LineCartesianLayerModel


// CartesianValueFormatter with the vertical-axis position R8 dropped from format.
interface v_2 : CartesianValueFormatter {
    fun a(context: CartesianMeasuringContext, value: Double): String

    override fun format(context: CartesianMeasuringContext, value: Double, verticalAxisPosition: Axis.Position.Vertical?): CharSequence =
        a(context, value)
}
