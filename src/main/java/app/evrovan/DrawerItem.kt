package app.evrovan

import androidx.compose.ui.graphics.vector.ImageVector

/** One service of the drawer: its icon, title and the route it opens. */
data class DrawerItem(
    val icon: ImageVector,
    val title: String,
    val route: String,
)
