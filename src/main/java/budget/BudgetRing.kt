package budget

import androidx.compose.foundation.Canvas
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.StrokeCap
import app.compose.ComposeBridge

/** The monthly-limit ring: a track with an arc for the share of [budget] spent, in [overColor] once past it. */
object BudgetRing {
    @JvmStatic
    fun BudgetProgressRing(spent: Float, budget: Float, overColor: Color, modifier: Modifier?, composer: Composer, changed: Int) =
        ComposeBridge.emit(composer) { Ring(spent, budget, overColor, modifier ?: Modifier) }

    @Composable
    private fun Ring(spent: Float, budget: Float, overColor: Color, modifier: Modifier) {
        val track = MaterialTheme.colorScheme.surfaceVariant
        val arc = if (budget > 0f && spent > budget) overColor else MaterialTheme.colorScheme.primary
        val fraction = if (budget > 0f) (spent / budget).coerceIn(0f, 1f) else 0f
        Canvas(modifier) {
            val width = size.minDimension * 0.1f
            val stroke = Stroke(width, cap = StrokeCap.Round)
            drawArc(track, 0f, 360f, false, style = stroke)
            drawArc(arc, -90f, 360f * fraction, false, style = stroke)
        }
    }
}
