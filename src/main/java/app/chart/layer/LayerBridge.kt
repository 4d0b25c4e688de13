// Names the shrunk build gave Vico's line layer.
package app.chart.layer

typealias ExportDefaults = com.patrykandpatrick.vico.core.cartesian.layer.LineCartesianLayer
