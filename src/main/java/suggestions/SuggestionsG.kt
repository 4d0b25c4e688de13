package suggestions

import androidx.compose.ui.graphics.vector.ImageVector

/** A suggested reply chip: its label, icon and the text it puts in the field. */
data class Suggestion(val label: String, val icon: ImageVector, val text: String)
