package chart

import com.patrykandpatrick.vico.core.cartesian.data.CartesianChartModelProducer
import com.patrykandpatrick.vico.core.cartesian.data.columnSeries

/**
 * The chart transaction for a list of (label, amount) pairs: one column per pair, as CategoryBarChart
 * pushes them. kind is the lambda group's case.
 */
class ChartRangeEntries(
    private val kind: Int,
    private val entries: List<Any?>
) : (CartesianChartModelProducer.Transaction) -> Unit {
    override fun invoke(transaction: CartesianChartModelProducer.Transaction) {
        transaction.columnSeries { series(entries.map { (it as Pair<*, *>).second as Number }) }
    }
}
