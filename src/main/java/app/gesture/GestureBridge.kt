// Names the shrunk build gave androidx.compose.foundation.gestures' Orientation (shared/obfuscated-map.md).
package app.gesture

typealias Orientation = androidx.compose.foundation.gestures.Orientation
