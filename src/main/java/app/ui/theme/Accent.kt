package app.ui.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** The accent the PRO pieces are drawn in: the theme's tertiary colour. */
val Accent: Color
    @Composable get() = MaterialTheme.colorScheme.tertiary

/** Text drawn in the accent on the ordinary surface. */
val AccentText: Color
    @Composable get() = MaterialTheme.colorScheme.tertiary

/** Content drawn on an accent background. */
val OnAccent: Color
    @Composable get() = MaterialTheme.colorScheme.onTertiary
