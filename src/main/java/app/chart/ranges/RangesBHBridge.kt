package app.chart.ranges

import com.patrykandpatrick.vico.core.cartesian.data.CartesianChartModelProducer

// runTransaction under the name the chart loaders call.
suspend fun SyncCoordinator.runForKey(transaction: (CartesianChartModelProducer.Transaction) -> Unit) =
    runTransaction(transaction)
