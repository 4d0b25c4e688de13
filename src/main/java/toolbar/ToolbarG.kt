/*
 * A composable slot that draws the filled Add icon with no content description.
 */
package toolbar

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

val actionIconContent: @Composable () -> Unit = { Icon(Icons.Filled.Add, contentDescription = null) }
