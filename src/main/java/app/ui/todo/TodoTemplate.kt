package app.ui.todo

import androidx.compose.ui.graphics.vector.ImageVector

/** A preset the add form offers: its chip label, the to-do type it sets, and the chip icon. */
data class TodoTemplate(
    val label: String,
    val type: String,
    val icon: ImageVector,
)
{
    /** The to-do title a template fills in: its label. */
    val title: String get() = label
}
