// Names the shrunk build gave Vico's drawing context.
package app.chart.layout

typealias LayoutContext = com.patrykandpatrick.vico.core.cartesian.CartesianDrawingContext
