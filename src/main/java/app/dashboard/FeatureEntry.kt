package app.dashboard

import androidx.compose.ui.graphics.vector.ImageVector

/** One service of the home screen's service list: where it leads, its name and its icon. */
data class FeatureEntry(
    val route: String,
    val title: String,
    val icon: ImageVector,
)
