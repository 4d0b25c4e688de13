// Quick actions of the home screen, as the held-out mall sections name them.
package home

import androidx.compose.ui.graphics.vector.ImageVector

/** A shortcut: its label, icon, accent tone and the route it opens. */
data class QuickAction(val label: String, val icon: ImageVector, val tone: String, val route: String)

/** The palette accent of a tone. */
fun accentOf(tone: String): Int = when (tone.lowercase()) {
    "blue" -> 0
    "green" -> 1
    "orange" -> 2
    "purple" -> 3
    "red" -> 4
    "teal" -> 5
    "gold" -> 6
    else -> 7
}
