// The name app/dashboard2/DashboardContent.kt and app/mall/ScreenSection.kt give the app's GlassCard (app/charts/GlassCard.kt).
package components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.compiled.ComposeCalls

@Composable
fun GlassCard(modifier: Modifier = Modifier, onClick: (() -> Unit)? = null, accentColor: Color? = null, content: @Composable ColumnScope.() -> Unit) =
    app.charts.GlassCard(modifier, onClick, accentColor, content)

/** The compiled form; its JVM name differs from the composable overload's, which takes the same parameters after the compose transform. */
@JvmName("GlassCardCompiled")
fun GlassCard(modifier: Modifier?, onClick: Function0<*>?, accentColor: Color?, content: Function3<*, *, *, *>, composer: Composer, changed: Int, defaults: Int) =
    ComposeCalls.GlassCard(modifier, onClick, accentColor, content, composer, changed, defaults)
