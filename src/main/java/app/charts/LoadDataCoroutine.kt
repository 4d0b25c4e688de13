package app.charts

import chart.ChartRangeEntries
import kotlinx.coroutines.CoroutineScope

class LoadDataCoroutine(
    private val iconLabelStyles: K4.m_2,
    private val viewModelScope: ArrayList<Any?>
) {
    suspend fun run() {
        val request = ChartRangeEntries(5, viewModelScope)
        // The chart transaction is committed on the default dispatcher
        @Suppress("UNCHECKED_CAST")
        val commit = K4.h_2(iconLabelStyles, request, null) as suspend CoroutineScope.() -> Unit
        // run returns only after commit has finished.
        kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.Default, commit)
    }
}
