// Names the shrunk build gave Vico's line-layer marker point.
package app.chart.marker

typealias MarkerPoint = com.patrykandpatrick.vico.core.cartesian.marker.LineCartesianLayerMarkerTarget.Point
