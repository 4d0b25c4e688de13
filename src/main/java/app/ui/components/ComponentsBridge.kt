// Names the held-out files give the app's GlassCard (app/charts/GlassCard.kt) and amount format (AdviceTips).
package app.ui.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.ui.screens2.AdviceTips

@Composable
fun GlassCard(modifier: Modifier = Modifier, onClick: (() -> Unit)? = null, accent: Color? = null, content: @Composable ColumnScope.() -> Unit) =
    app.charts.GlassCard(modifier, onClick, accent, content)

fun formatAmount(amount: Double): String = AdviceTips.formatAmount(amount)
