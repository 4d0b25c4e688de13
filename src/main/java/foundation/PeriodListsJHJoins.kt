package foundation

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.navigation.NavHostController
import app.finance.TransactionSummaryViewModel
import app.finance.financialReviewItems
import app.goals.GoalSheetContent
import app.goals.GoalsViewModel
import goallist.goalItems

/**
 * The list content PeriodPanel hands the lazy column, by kind: 1 the financial review (its UI state, the navigator
 * its Pro gate upgrades through, holdings, the holding being edited and the form's open flag), 2 the goals (the goal
 * being edited, the sheet's open flag, the view model, the goals, and the goals picked for removal and for money).
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class CallbackLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val sixth: Any?,
    val kind: Int,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        if (kind == 1) {
            scope.financialReviewItems(
                third as TransactionSummaryViewModel,
                second as NavHostController,
                (first as State<*>).value as app.finance.FinancialReviewUiState,
                (fourth as State<*>).value as List<com.pritalia.app.data.local.InvestmentEntity>,
                fifth as MutableState<com.pritalia.app.data.local.InvestmentEntity?>,
                sixth as MutableState<Boolean>,
            )
        } else {
            val editing = first as MutableState<Any?>
            val showEditor = second as MutableState<Any?>
            val sheet = GoalSheetContent(
                editing as MutableState<com.pritalia.app.data.local.GoalEntity?>,
                showEditor as MutableState<Boolean>,
                third as GoalsViewModel,
            )
            scope.goalItems(
                (fourth as State<*>).value as List<com.pritalia.app.data.local.GoalEntity>,
                editing, showEditor, sheet, editing, fifth as MutableState<*>, sixth as MutableState<*>,
            )
        }
    }
}
