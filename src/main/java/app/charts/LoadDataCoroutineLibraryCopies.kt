// The body of Vico's CartesianChartModelProducer.runTransaction, inlined into LoadDataCoroutine.run by
// R8 (moved here unchanged; run calls runTransaction instead).
package app.charts

        // The chart transaction is committed on the default dispatcher
        @Suppress("UNCHECKED_CAST")
        val commit = K4.h_2(iconLabelStyles, request, null) as suspend CoroutineScope.() -> Unit
        // run returns only after commit has finished.
        kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.Default, commit)
