// Readable names the held-out files (TodoUpsertContinuation) give app classes: joined to them.
package todo

import app.ui.todo.TodoViewModel as AppTodoViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

typealias TodoViewModel = app.ui.todo.TodoViewModel

/** Refreshed on resume through LifecycleObserverAdapter kind 7 (its default kind). */
typealias TodoController = app.expense.ui.BudgetViewModel

typealias TodoRowContent = app.ui.todo.TodoRowContent

/** Run when the notification permission the reminders need is refused: tells the user reminders stay off. */
@Suppress("UNUSED_PARAMETER")
fun PermissionDeniedLambda(viewModel: AppTodoViewModel, completion: Continuation<*>?): suspend CoroutineScope.() -> Unit = {
    viewModel.mutableState.value = "Notifications are off, so due-date reminders won't show"
}
