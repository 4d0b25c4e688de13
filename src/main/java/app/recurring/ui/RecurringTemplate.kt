/*
 * Immutable value tying a display label and type string to an icon.
 */
package app.recurring.ui

import androidx.compose.ui.graphics.vector.ImageVector

data class RecurringTemplate(
    val label: String,
    val type: String,
    val icon: ImageVector
)
