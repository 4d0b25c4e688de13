// Names the shrunk build gave Vico's chart model, ranges and model producer (shared/files.tsv: CartesianRanges.java and SyncCoordinator.kt copy them).
package app.chart.ranges

typealias CartesianRanges = com.patrykandpatrick.vico.core.cartesian.data.CartesianChartRanges
typealias SyncCoordinator = com.patrykandpatrick.vico.core.cartesian.data.CartesianChartModelProducer
typealias ChartModel = com.patrykandpatrick.vico.core.cartesian.data.CartesianChartModel
typealias ItemRange = com.patrykandpatrick.vico.core.cartesian.data.CartesianChartModel
