@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.drawer

import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope

/** Hides the bottom sheet, animating it away. */
fun HideDrawerTask(sheet: SheetState): suspend CoroutineScope.() -> Unit = { sheet.hide() }
