package app.settings

import androidx.compose.ui.graphics.vector.ImageVector

/** One row of the settings list: its title, an optional line under it and an optional leading icon. */
data class SettingsItem(
    val title: String,
    val subtitle: String? = null,
    val icon: ImageVector? = null,
)
