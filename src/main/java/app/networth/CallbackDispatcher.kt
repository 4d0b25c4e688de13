/*
 * Routes one one-argument callback to one of several view-model actions, chosen by the
 * constructor's kind value. The inherited receiver must be the view model that kind expects, and
 * the argument must have the matching type, or the cast throws ClassCastException. Kinds 0 and 4
 * write state directly. Kinds 5 and 6 start a coroutine in the receiver's viewModelScope and
 * return before it finishes.
 */
package app.networth

import app.expense.ui.BudgetViewModel
import app.insights.PaymentFilter
import household.CreateHouseholdLambda
import household.HouseholdViewModel
import household.JoinHouseholdLambda
import androidx.lifecycle.viewModelScope
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Bound function references of several receivers, dispatched on [kind].
 */
public class CallbackDispatcher(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField public val kind: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?> {

    /**
     * Any unlisted kind, such as 1 to 3, falls through with no effect, and every path returns
     * Unit.
     */
    override fun invoke(arg: Any?): Any {
        when (kind) {
            0 -> {
                val pct = (arg as Number).toDouble()
                val vm = receiver as NetWorthViewModel
                // Keeps the return within 0 to 20 percent, e.g. 25 becomes 20 and -3 becomes 0.
                val clamped = pct.coerceIn(0.0, 20.0)
                vm.projectionReturnPct.value = clamped
            }
            4 -> {
                val filter = arg as PaymentFilter
                val vm = receiver as BudgetViewModel
                vm.categoryFilterState.value = filter
            }
            5 -> {
                val name = arg as String
                val vm = receiver as HouseholdViewModel
                // launch returns at once, so the household work runs later inside the coroutine
                // and stops if the view model's scope is cancelled.
                vm.viewModelScope.launch(
                    block = CreateHouseholdLambda(vm, name, null) as suspend CoroutineScope.() -> Unit
                )
            }
            6 -> {
                val code = arg as String
                val vm = receiver as HouseholdViewModel
                vm.viewModelScope.launch(
                    block = JoinHouseholdLambda(vm, code, null) as suspend CoroutineScope.() -> Unit
                )
            }
        }
        return Unit
    }
}
