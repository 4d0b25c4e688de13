// The name SummaryComposables gives the app's GlassCard (app/charts/GlassCard.kt) in compiled form.
package app.ui.model

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.compiled.ComposeCalls

object CardReward {
    @JvmStatic
    fun Card(modifier: Modifier?, onClick: Function0<*>?, accentColor: Color?, content: Function3<*, *, *, *>, composer: Composer, changed: Int, defaults: Int) =
        ComposeCalls.GlassCard(modifier, onClick, accentColor, content, composer, changed, defaults)
}
