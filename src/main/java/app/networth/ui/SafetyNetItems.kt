/*
 * Supplies two fixed list-item bodies for the safety net screen. One is a bold heading with a
 * one-line explanation. The other is a notice for when tracked income and spending are too thin to
 * work with.
 */
package app.networth.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.text.font.FontWeight

internal fun safetyNetItems(): @Composable LazyItemScope.() -> Unit = {
    Text("Safety Net", style = MaterialTheme.typography.headlineSmall, fontWeight = FontWeight.Bold)
    Text(
        "The three numbers that decide how safe your finances are.",
        color = MaterialTheme.colorScheme.onSurfaceVariant,
        style = MaterialTheme.typography.bodySmall,
    )
}

/**
 * Shown in place of the detail cards; the caller decides when data is missing.
 */
internal fun notEnoughDataItems(): @Composable LazyItemScope.() -> Unit = {
    Text(
        "Not enough tracked income and spending yet.",
        color = MaterialTheme.colorScheme.onSurfaceVariant,
        style = MaterialTheme.typography.bodyMedium,
    )
}
