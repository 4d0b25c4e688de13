/*
 * Glance app widget that keeps its state in Preferences. provideGlance composes ReturnPctPreview,
 * which reads the saved percentage and calls back into renderCard to draw it.
 */
package app.summary

import androidx.glance.GlanceId
import androidx.glance.unit.ColorProvider
import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
import androidx.glance.background
import androidx.glance.layout.fillMaxSize
import androidx.glance.state.GlanceStateDefinition
import androidx.glance.state.PreferencesGlanceStateDefinition
import app.loan.ui.SummaryComposables
import pill.PillTheme
import androidx.glance.appwidget.provideContent
import androidx.glance.layout.padding
import androidx.glance.layout.Column

object ReturnPctSection : androidx.glance.appwidget.GlanceAppWidget() {

    override val stateDefinition: GlanceStateDefinition<*> = PreferencesGlanceStateDefinition

    override suspend fun provideGlance(context: Context, id: GlanceId) {
        provideContent { ReturnPctPreview() }
    }

    @Composable
    internal fun renderCard(saved: Double?) {
        val cfg = GlanceModifier.fillMaxSize()
        // Fills the whole widget with a background built from the theme's placeholder color,
        // converted to ULong for Color.
        val bg = cfg.background(ColorProvider(Color(PillTheme.placeholderColor.toULong())))

        val p = 12.dp
        val paddings = GlanceModifier.padding(p)

        // The background modifier comes before the 12 dp padding, so the color also covers the
        // padded area.
        Column(bg.then(paddings)) {
            SummaryComposables(saved, 17).invoke(this, currentComposer, 0)
        }
    }
}
