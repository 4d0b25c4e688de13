// Names the shrunk build gave Vico's line-layer entry.
package app.chart.entry

typealias ChartEntry = com.patrykandpatrick.vico.core.cartesian.data.LineCartesianLayerModel.Entry
