package app.charts

import chart.ChartRangeEntries
import kotlinx.coroutines.CoroutineScope

class LoadDataCoroutine(
    private val iconLabelStyles: K4.m_2,
    private val viewModelScope: ArrayList<Any?>
) {
    suspend fun run() {
        val request = ChartRangeEntries(5, viewModelScope)
        // The chart transaction is committed on the model producer's dispatcher; run returns after it.
        iconLabelStyles.runTransaction(request)
    }
}
