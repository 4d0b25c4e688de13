// Names the shrunk build gave androidx.compose.ui.geometry's Rect (shared/obfuscated-map.md).
package app.geometry

typealias Bounds = androidx.compose.ui.geometry.Rect
