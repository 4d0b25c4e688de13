package budget

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.charts.SpendRing
import app.compose.ComposeBridge

/** The monthly-limit ring (SpendRing), as the compiled-form budget card calls it. */
object BudgetRing {
    @JvmStatic
    fun BudgetProgressRing(spent: Float, budget: Float, color: Color, modifier: Modifier?, composer: Composer, changed: Int) =
        ComposeBridge.emit(composer) { SpendRing(spent, budget, color, modifier ?: Modifier) }
}
