/*
 * Supplies the previous and next arrow icons for the period navigator; the auto-mirrored icons
 * swap direction in right-to-left layouts.
 */
package app.finance

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/** The period navigator's arrow buttons' icons. */
internal object PeriodNavigationIcons {
    /**
     * The content descriptions give screen readers a label for buttons that show no text of their
     * own.
     */
    val previous: @Composable () -> Unit = { Icon(Icons.AutoMirrored.Filled.KeyboardArrowLeft, contentDescription = "Previous period") }

    val next: @Composable () -> Unit = { Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = "Next period") }
}
