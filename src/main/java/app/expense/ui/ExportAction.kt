/*
 * Packs several unrelated UI callbacks into one no-argument function object. kind picks the
 * branch, and target, extra and state are cast to whatever that branch needs. Most branches launch
 * view model work on that view model's viewModelScope and then reset a dialog or selection state.
 * Other branches store a period label or call a (Long, Double) callback. If kind does not match
 * the argument types, the ClassCastException happens when the object is invoked, not when it is
 * built.
 */
package app.expense.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.chat.ChatViewModel
import app.dashboard2.DashboardViewModel
import app.dashboard2.PeriodBucket
import app.goals.GoalsViewModel
import com.pritalia.app.data.local.GoalEntity
import com.pritalia.app.data.local.SmsTransactionEntity
import java.util.concurrent.atomic.AtomicInteger
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

@Suppress("UNCHECKED_CAST")
class ExportAction(
    val target: Any?,
    val extra: Any?,
    val state: Any?,
    val kind: Int
) : () -> Unit {

    /**
     * Lets callers pass two MutableState values with state before extra. Each one still lands in
     * the property of the same name.
     */
    constructor(
        target: Any?,
        state: MutableState<*>,
        extra: MutableState<*>,
        kind: Int
    ) : this(target, extra as Any?, state as Any?, kind)

    override fun invoke() {
        when (kind) {
            // The flag in state is set to false before the permission request is launched with the
            // string array held in extra.
            0 -> {
                (state as MutableState<Boolean>).value = false
                val permissions = extra as Array<String>
                (target as androidx.activity.compose.ManagedActivityResultLauncher<Array<String>, *>).launch(permissions)
            }
            1 -> {
                val owner = target as SpendGroupsViewModel
                val context = extra as Context
                // The sync runs in a coroutine, so the flag below turns false right away, without
                // waiting for the sync to finish.
                owner.viewModelScope.launch { owner.syncSmsTransactions(context) }
                (state as MutableState<Boolean>).value = false
            }
            3 -> {
                val message = (state as MutableState<String>).value
                val selection = (extra as MutableState<Int?>).value
                val chat = target as ChatViewModel
                // Blank or whitespace-only messages are dropped. The selection may be null and is
                // passed on as it is.
                if (!message.isBlank()) {
                    chat.viewModelScope.launch { chat.sendMessage(message, selection) }
                }
            }
            4 -> {
                val goals = target as GoalsViewModel
                val goal = extra as GoalEntity
                goals.viewModelScope.launch { goals.deleteGoal(goal) }
                (state as MutableState<GoalEntity?>).value = null
            }
            // Stores the bucket's label as the selected period and clears the state held in extra.
            5 -> {
                val label = (target as PeriodBucket).label
                (state as MutableState<String?>).value = label
                (extra as MutableState<Any?>).value = null
            }
            6 -> {
                val dashboard = target as DashboardViewModel
                val txn = extra as SmsTransactionEntity
                dashboard.viewModelScope.launch { dashboard.saveTransaction(txn) }
                (state as MutableState<SmsTransactionEntity?>).value = null
            }
            else -> {
                // Every kind without its own branch, including 2, lands here. It needs a non-null
                // date in state and a non-null Double in extra, or the !! throws.
                val date = (state as MutableState<Long?>).value!!
                val amount = (extra as Double?)!!
                (target as (Long, Double) -> Unit)(date, amount)
            }
        }
    }
}
