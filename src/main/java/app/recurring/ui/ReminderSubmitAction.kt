package app.recurring.ui

import androidx.lifecycle.U_2
import app.gesture.StringUtils
import app.strings.StringExt
import app.workmanager.WorkManagerInstance
import app.workspec.WorkSpecification
import com.pritalia.app.data.todo.TodoReminderWorker
import composeruntime.MutableState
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
                    // The due time is now plus whole days. For example, 3 days adds 259,200,000
                    // ms.
                    val triggerMs = System.currentTimeMillis() + TimeUnit.DAYS.toMillis(number.toLong())
                    l = triggerMs
                }
                val s_ = viewModel as RecurringViewModel
                // A blank name or a zero or negative amount saves nothing, but the dialog still
                // closes below.
                if (!StringExt.isBlank(s) && !(doubleValue <= 0.0)) {
                    androidx.lifecycle.N_2.h(s_).launch(
                        block = SaveTemplateJob(s_, s1, s, doubleValue, s2, l)
                    )
                }
                BillScreens.categoryNames
                // The dialog is closed whether or not anything was saved.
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
                // A blank title adds nothing and schedules no reminder.
                if (!StringExt.isBlank(s)) {
                    val entity = TodoItemEntity(StringUtils.generateId("toString(...)"), s, s1, d, s2, l1)
                    androidx.lifecycle.N_2.h(todoViewModel).launch(
                        block = AddTodoLambda(todoViewModel, entity)
                    )
                    if (l1 != null) {
                        val id = entity.id
                        val title = entity.title
                        val amount = entity.amount
                        val longValue: Long = l1
                        val context = todoViewModel.context
                        val delay = longValue - System.currentTimeMillis()
                        if (delay > 0L) {
                            val builder = androidx.work.v_2(TodoReminderWorker::class.java)
                                .j(delay, TimeUnit.MILLISECONDS) as androidx.work.v_2
                            val pairs = arrayOf<Pair<String, Any?>>(
                                Pair("itemId", id),
                                Pair("title", title),
                                Pair("amount", amount ?: -1.0),
                            )
                            val dataBuilder = androidx.work.a_2()
                            for (i in 0 until 3) {
                                val pair = pairs[i]
                                dataBuilder.b(pair.first, pair.second)
                            }
                            val data = dataBuilder.a()
                            (builder.b as WorkSpecification).input = data
                            val request = builder.a() as androidx.work.w_2
                            WorkManagerInstance.getInstance(context)
                                .enqueueUnique("todo-reminder-" + id, 1, request)
                        }
                    }
                }
                TodoUi.templateGroups
                // The dialog is closed even when the title was blank.
                state.value = false
                Unit
            }
        }
    }
}
