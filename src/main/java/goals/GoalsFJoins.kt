package goals

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import app.goals.GoalFormKeys
import app.goals.GoalToastEffect
import app.goals.GoalsViewModel
import kotlinx.coroutines.CoroutineScope

// Goal screen pieces the shrunk build names in this package, joined to their first-commit names.

/** A goal dialog's title (variant 0: "Add to …") or body (variant 1: the removal warning). */
typealias GoalDialogText = app.goals.GoalDialogLambda

/** The goals screen's fixed dialog texts. */
object GoalsComposableSingletons {
    @JvmField
    val deleteGoalTitle: ComposableLambda = GoalFormKeys.composableRemoveGoalPrompt
}

/** The goals screen's message effect: the view model's message is toasted once, then cleared. */
@Suppress("UNCHECKED_CAST")
class GoalMessageEffect(
    val messageState: Any,
    val context: Context,
    val viewModel: GoalsViewModel,
    val continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        GoalToastEffect(messageState as MutableState<String?>, context, viewModel)
    }
}
