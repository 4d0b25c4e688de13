// Names the shrunk build gave Vico's chart zoom and scroll states (shared/files.tsv: ZoomState.kt and AutoScrollState.kt copy them).
package app.flow

typealias ZoomState = com.patrykandpatrick.vico.compose.cartesian.VicoZoomState
typealias AutoScrollState = com.patrykandpatrick.vico.compose.cartesian.VicoScrollState
