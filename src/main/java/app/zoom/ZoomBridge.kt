// Names the shrunk build gave Vico's Zoom.
package app.zoom

typealias ZoomValue = com.patrykandpatrick.vico.core.cartesian.Zoom
