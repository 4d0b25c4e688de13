package app.goals

import com.pritalia.app.data.local.GoalEntity
import kotlinx.coroutines.CoroutineScope

/** An items(...) content type over [items]; the app's lists leave it unset, so every row has null. */
class ListContentTypeLambda(@JvmField val items: List<*>, @JvmField val kind: Int) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}

/** Saves [updated] (the goal with [amount] added) and tells the user; [completion] is not used. */
@Suppress("UNUSED_PARAMETER")
fun AddGoalFundsTask(viewModel: GoalsViewModel, updated: GoalEntity, amount: Double, goal: GoalEntity, completion: Any?): suspend CoroutineScope.() -> Unit = {
    AddFundsJob(viewModel, updated, amount, goal)
}
