// The material3 bottom sheet state under the name ActionThunk (kind 21) gives it.
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.sheet

typealias DrawerController = androidx.compose.material3.SheetState

/** SheetState.isVisible, read through its getter as the shrunk build calls it. */
fun DrawerController.isVisible(): Boolean = isVisible
