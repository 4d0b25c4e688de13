/*
 * Composable text pieces for the net worth screen: a semibold header in the theme's small headline
 * style, and two button labels wrapped as RowScope lambdas so they can be handed straight to a
 * button as its content.
 */
package app.networth

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight

@Composable
internal fun NetWorthHeader() = Text(
    "Net Worth",
    fontWeight = FontWeight.SemiBold,
    style = MaterialTheme.typography.headlineSmall,
)

/**
 * Kept private, so the labels are reached only through the lambda values below.
 */
@Composable
private fun SyncButtonLabel() = Text("Sync from Savings Tracker")

@Composable
private fun SimulateButtonLabel() = Text("Simulate")

/** The two labels as button contents, for the compiled-form snapshot form and shock simulator. */
internal val syncButtonContent: @Composable RowScope.() -> Unit = { SyncButtonLabel() }

internal val simulateButtonContent: @Composable RowScope.() -> Unit = { SimulateButtonLabel() }
