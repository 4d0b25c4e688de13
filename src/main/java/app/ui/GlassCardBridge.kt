// Names the held-out files give the app's GlassCard (app/charts/GlassCard.kt).
package app.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * Passes every argument unchanged to app.charts.GlassCard, keeping the same defaults: no click
 * handler and no accent colour.
 */
@Composable
fun GlassCard(modifier: Modifier = Modifier, onClick: (() -> Unit)? = null, accentColor: Color? = null, content: @Composable ColumnScope.() -> Unit) =
    app.charts.GlassCard(modifier, onClick, accentColor, content)
