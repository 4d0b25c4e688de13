package app.charts

import chart.ChartRangeEntries
import kotlinx.coroutines.CoroutineScope
import com.patrykandpatrick.vico.core.cartesian.data.CartesianChartModelProducer

class LoadDataCoroutine(
    private val iconLabelStyles: CartesianChartModelProducer,
    private val viewModelScope: ArrayList<Any?>
) {
    suspend fun run() {
        val request = ChartRangeEntries(5, viewModelScope)
        // The chart transaction is committed on the model producer's dispatcher; run returns after it.
        iconLabelStyles.runTransaction(request)
    }
}
