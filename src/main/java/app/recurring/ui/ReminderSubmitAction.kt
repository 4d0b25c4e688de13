package app.recurring.ui

import androidx.lifecycle.ViewModel as U_2
import androidx.lifecycle.viewModelScope
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.pritalia.app.data.todo.TodoReminderWorker
import androidx.compose.runtime.MutableState
import app.ui.todo.AddTodoLambda
import app.ui.todo.TodoUi
import app.ui.todo.TodoViewModel
import com.pritalia.app.data.local.TodoItemEntity
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch

class ReminderSubmitAction(
    private val viewModel: U_2,
    private val state: MutableState<Boolean>,
    private val tag: Int,
) : (Any?, Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(o: Any?, o1: Any?, o2: Any?, o3: Any?, o4: Any?): Any? {
        val state = this.state
        var l: Long? = null
        val viewModel = this.viewModel
        return when (tag) {
            // Name, type, amount, frequency and an optional due-in-days count.
            0 -> {
                val s = o as String
                val s1 = o1 as String
                val doubleValue = o2 as Double
                val s2 = o3 as String
                val number = o4 as Int?
                if (number != null) {
                    // Turns a day count into an absolute epoch-millisecond time: 3 days gives now
                    // plus 259,200,000 ms, and 0 gives the current time.
                    val triggerMs = System.currentTimeMillis() + TimeUnit.DAYS.toMillis(number.toLong())
                    l = triggerMs
                }
                val s_ = viewModel as RecurringViewModel
                // A blank name or an amount of 0.0 or below skips the save, but the form is still
                // closed below.
                if (!s.isBlank() && !(doubleValue <= 0.0)) {
                    s_.viewModelScope.launch {
                        saveTemplateJob(s_, s1, s, doubleValue, s2, l)
                    }
                }
                BillScreens.categoryNames
                state.value = false
                Unit
            }
            // Add a new todo and schedule its reminder.
            else -> {
                val s = o as String
                val s1 = o1 as String?
                val d = o2 as Double?
                val s2 = o3 as String
                val l1 = o4 as Long?
                val todoViewModel = viewModel as TodoViewModel
                if (!s.isBlank()) {
                    val entity = TodoItemEntity(java.util.UUID.randomUUID().toString(), s, s1, d, s2, l1)
                    // launch returns at once, so the insert runs in the background and the
                    // reminder below is scheduled without waiting for it.
                    todoViewModel.viewModelScope.launch(
                        block = AddTodoLambda(todoViewModel, entity)
                    )
                    if (l1 != null) {
                        val id = entity.id
                        val title = entity.title
                        val amount = entity.amount
                        val longValue: Long = l1
                        val context = todoViewModel.context
                        val delay = longValue - System.currentTimeMillis()
                        // Example: a reminder set 60,000 ms ahead gives a delay near 60,000. A
                        // time that is now or in the past schedules nothing, though the item is
                        // still added.
                        if (delay > 0L) {
                            val builder = OneTimeWorkRequest.Builder(TodoReminderWorker::class.java)
                                .setInitialDelay(delay, TimeUnit.MILLISECONDS)
                            val pairs = arrayOf<Pair<String, Any?>>(
                                Pair("itemId", id),
                                Pair("title", title),
                                Pair("amount", amount ?: -1.0),
                            )
                            val dataBuilder = Data.Builder()
                            for (i in 0 until 3) {
                                val pair = pairs[i]
                                dataBuilder.put(pair.first, pair.second)
                            }
                            val data = dataBuilder.build()
                            builder.setInputData(data)
                            val request = builder.build()
                            WorkManager.getInstance(context)
                                .enqueueUniqueWork("todo-reminder-" + id, ExistingWorkPolicy.KEEP, request)
                        }
                    }
                }
                TodoUi.templateGroups
                state.value = false
                Unit
            }
        }
    }
}
