// Names the shrunk build gave androidx.compose.ui.layout's measure scope and measurable (shared/obfuscated-map.md).
package app.layout

typealias MeasureScopeLayout = androidx.compose.ui.layout.MeasureScope
typealias MeasureScope = androidx.compose.ui.layout.Measurable
