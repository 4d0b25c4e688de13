package A

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.goals.AddFundsJob
import app.goals.GoalsViewModel
import com.pritalia.app.data.local.GoalEntity
import kotlinx.coroutines.launch

/**
 * The goal contribution dialog's confirm (kind 25): the amount is added to the goal's saved sum
 * and saved, and the dialog closes.
 */
@Suppress("UNCHECKED_CAST")
class k_2(
    val viewModel: GoalsViewModel,
    val goal: GoalEntity,
    val dialogState: MutableState<*>,
    val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(amount: Any?) {
        val added = amount as Double
        val updated = goal.copy(currentAmountInr = goal.currentAmountInr + added)
        viewModel.viewModelScope.launch { AddFundsJob(viewModel, updated, added, goal) }
        (dialogState as MutableState<Any?>).value = null
    }
}

/** Restart and dialog-slot lambdas over three captures and a kind (kinds 18, 19, 27, 28 ...). */
typealias m1_2 = app.gesture.ComposeDispatchLambda

/** The benchmark screen's restart lambdas: kind 27 redraws benchmarkSection, 28 comparisonRowCard. */
class s1_2(val changed: Int, val kind: Int, val target: Any?) : Function2<androidx.compose.runtime.Composer, Int, Unit> {
    override fun invoke(composer: androidx.compose.runtime.Composer, ignored: Int) {
        val flags = app.compiled.ComposeCalls.updateChangedFlags(changed or 1)
        when (kind) {
            27 -> app.ui.screens2.GoalScreenHelpers.benchmarkSection(target as app.solririx.SolriRixViewModel?, composer, flags)
            else -> app.ui.screens2.GoalScreenHelpers.comparisonRowCard(target as com.pritalia.app.data.remote.BenchmarkComparisonRow, composer, flags)
        }
    }
}
