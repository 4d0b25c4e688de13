package app.charts

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.compiled.composableAs

/** The chart composables of ChartDrawer.kt under the holder name their callers use (Kotlin and Java). */
object ChartDrawer {
    @Composable
    fun BudgetBar(spent: Float, budget: Float, color: Color, modifier: Modifier) = app.charts.BudgetBar(spent, budget, color, modifier)

    @Composable
    fun Sparkline(values: List<Float>, color: Color, modifier: Modifier = Modifier) = app.charts.Sparkline(values, color, modifier)

    private val budgetBar: @Composable (Float, Float, Color, Modifier) -> Unit = { spent, budget, color, modifier ->
        app.charts.BudgetBar(spent, budget, color, modifier)
    }

    /** BudgetBar in compiled form: the colour as its packed value. */
    @JvmStatic
    fun drawBudgetBar(spent: Float, budget: Float, color: Long, modifier: Modifier?, composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        budgetBar.composableAs<Function6<Float, Float, Color, Modifier, Composer, Int, Unit>>()
            .invoke(spent, budget, Color(color.toULong()), modifier ?: Modifier, composer, changed)
    }

    private val columnChart: @Composable (ArrayList<Pair<String, Float>>, Color, Modifier) -> Unit = { data, color, modifier ->
        app.charts.CategoryBarChart(data, color, modifier)
    }

    /** CategoryBarChart in compiled form, as ListLambda restarts it: the colour as its packed value. */
    @JvmStatic
    fun drawColumnChart(data: ArrayList<*>, color: Long, modifier: Modifier?, composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        columnChart.composableAs<Function5<ArrayList<*>, Color, Modifier, Composer, Int, Unit>>()
            .invoke(data, Color(color.toULong()), modifier ?: Modifier, composer, changed)
    }
}
