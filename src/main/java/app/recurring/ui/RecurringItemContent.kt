/*
 * Item body for a lazy list. What the two owner parameters must be depends on kind: for 0 they are
 * cast to the view model and a context holder; otherwise both are cast to MutableState. A
 * mismatched kind, item type or owner type throws ClassCastException at render.
 */
package app.recurring.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import app.expense.SelectionLambda
import app.goals.GoalSelectAction
import app.mall.EventInvoker
import app.savings.model.ContextHolder
import app.ui.screens2.GoalScreenHelpers
import com.pritalia.app.data.local.GoalEntity
import com.pritalia.app.data.local.RecurringPaymentEntity

/** LazyListScope.items content: renders a recurring payment (kind 0) or a goal (any other kind) at the index. */
class RecurringItemContent(
    private val kind: Int,
    private val items: List<*>,
    private val primaryState: MutableState<*>,
    private val secondaryState: MutableState<*>,
    private val primaryOwner: Any,
    private val secondaryOwner: Any,
) {
    @Composable
    operator fun invoke(item: LazyItemScope, index: Int) {
        if (kind == 0) {
            val payment = items[index] as RecurringPaymentEntity
            val viewModel = primaryOwner as RecurringViewModel
            val contextHolder = secondaryOwner as ContextHolder
            // Both payment actions wrap the same payment but write to different states,
            // distinguished by the 0 or 1 tag.
            val primaryAction = SelectPaymentAction(payment, primaryState, 0)
            val secondaryAction = SelectPaymentAction(payment, secondaryState, 1)
            // animateItem is only available on the LazyItemScope receiver, hence the with(item).
            val modifier = with(item) { Modifier.animateItem() }
            PaymentItem(payment, EventInvoker(4, viewModel, payment), EventInvoker(5, contextHolder, payment), primaryAction, secondaryAction, modifier)
        } else {
            val goal = items[index] as GoalEntity
            // Opening a goal receives both states, unlike the per-state select actions below.
            val openAction = SelectionLambda(goal, primaryState, secondaryState, 4)
            val primaryGoalAction = GoalSelectAction(goal, primaryOwner as MutableState<*>, 0)
            val secondaryGoalAction = GoalSelectAction(goal, secondaryOwner as MutableState<*>, 1)
            // Goal cards also get an index-based modifier through composed, built by ItemOffset
            // from the index.
            val modifier = with(item) { Modifier.animateItem() }.composed(factory = ItemOffset(index, 0))
            GoalScreenHelpers.GoalProgressCard(goal, openAction, primaryGoalAction, secondaryGoalAction, modifier)
        }
    }
}
