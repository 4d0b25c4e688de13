package app.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.LocalFireDepartment
import androidx.compose.ui.graphics.vector.ImageVector

/** The daily-streak badge's flame. */
val StreakIcon: ImageVector
    get() = Icons.Filled.LocalFireDepartment
