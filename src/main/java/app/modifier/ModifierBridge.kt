// Names the shrunk build gave androidx.compose.ui's Modifier (shared/obfuscated-map.md).
package app.modifier

typealias ComposeModifier = androidx.compose.ui.Modifier
