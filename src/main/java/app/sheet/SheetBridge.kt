// Names the shrunk build gave material3's bottom sheet state (shared/obfuscated-map.md).
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.sheet

typealias SheetController = androidx.compose.material3.SheetState
typealias SheetPosition = androidx.compose.material3.SheetValue
