package app.ui.todo

import android.app.DatePickerDialog
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Checklist
import androidx.compose.material.icons.filled.Savings
import androidx.compose.material.icons.filled.WarningAmber
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.charts.GlassCard
import app.gesture.LazyListContentBuilder
import app.compose.ComposeBridge
import app.recurring.ui.ReminderSubmitAction
import com.pritalia.app.data.local.TodoItemEntity
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * The To-do screen and the pieces its compiled lambdas call: the add form (whose save schedules
 * the due-date reminder through ReminderSubmitAction), the filter chips, and the to-do cards.
 */
object TodoUi {

    /** Presets of the add form, matching the types the suggestions use. */
    @JvmField
    val templateGroups: List<TodoTemplate> = listOf(
        TodoTemplate("Bill to pay", "BILL", Icons.Filled.WarningAmber),
        TodoTemplate("Claim to raise", "CLAIM", Icons.Filled.Savings),
        TodoTemplate("Other", "OTHER", Icons.Filled.Checklist),
    )

    /** The add form's presets as titled groups (one group: the templates above). */
    @JvmField
    val presetGroups: List<Pair<String, List<TodoTemplate>>> = listOf("Quick add" to templateGroups)

    /** The template list under the name the to-do date picker's lambda reads it by (DialogAction kind 7). */
    @JvmField
    val items: List<TodoTemplate> = templateGroups

    /**
     * Resolves the view model through Hilt and draws the content with the default modifier.
     */
    @Composable
    fun todoScreen(viewModel: TodoViewModel = hiltViewModel()) {
        TodoContent(viewModel)
    }

    /**
     * The to-do list as LazyListContentBuilder's todo branch builds it, with the add form above it
     * while the header's add button has it open.
     */
    @Composable
    fun TodoContent(viewModel: TodoViewModel, modifier: Modifier = Modifier) {
        val todos = viewModel.uiState.collectAsState()
        val message = viewModel.mutableState.collectAsState()
        // Query, filter and the form's open flag live only in this composition, so they reset when
        // the screen leaves it. The filter starts at ALL.
        val query = remember { mutableStateOf("") }
        val filter = remember { mutableStateOf(TodoFilter.ALL) }
        val addOpen = remember { mutableStateOf(false) }
        // Keyed on the view model, so the callbacks always target the current one; a different
        // view model yields a new actions object.
        val actions = remember(viewModel) {
            object : TodoListActions {
                override fun add() {
                    // Toggles the flag, so the header's add button both opens and closes the form.
                    addOpen.value = !addOpen.value
                }

                override fun complete(todo: TodoItemEntity) = TodoItemAction(viewModel, todo, 3).invoke()

                override fun delete(todo: TodoItemEntity) = TodoItemAction(viewModel, todo, 4).invoke()
            }
        }
        Column(modifier.fillMaxSize()) {
            // The form sits above the list, outside the LazyColumn, so it stays in place while the
            // list scrolls.
            if (addOpen.value) {
                // ReminderSubmitAction is the form's five-argument save callback and receives
                // addOpen along with the view model.
                Column(Modifier.padding(16.dp, 16.dp, 16.dp, 0.dp)) { render(ReminderSubmitAction(viewModel, addOpen, 1), currentComposer, 0) }
            }
            // The builder is cast to the LazyListScope receiver type that content requires; the
            // suppression covers the unchecked cast.
            @Suppress("UNCHECKED_CAST")
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                contentPadding = PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp),
                content = LazyListContentBuilder(message, actions, todos, query, filter, 0) as LazyListScope.() -> Unit,
            )
        }
    }

    /** A pending to-do in a card, with done and remove buttons. */
    @JvmStatic
    fun todoCard(todo: TodoItemEntity, onComplete: Function0<Any?>, onEdit: Function0<Any?>, modifier: Modifier, composer: Composer, changed: Int) =
        ComposeBridge.emit(composer) { TodoCard(todo, { onComplete.invoke() }, { onEdit.invoke() }, modifier) }

    /** A finished to-do: the same card without the done button. */
    @JvmStatic
    fun todoItemRow(todo: TodoItemEntity, onComplete: Function0<Any?>, onEdit: Function0<Any?>, modifier: Modifier, composer: Composer, changed: Int) =
        ComposeBridge.emit(composer) { TodoCard(todo, null, { onEdit.invoke() }, modifier) }

    @Composable
    private fun TodoCard(todo: TodoItemEntity, onComplete: (() -> Unit)?, onDelete: () -> Unit, modifier: Modifier) {
        // Remembered so one formatter serves every recomposition of this card.
        val dateFormat = remember { SimpleDateFormat("d MMM yyyy", Locale.getDefault()) }
        // An item is overdue when it is not DONE and its due time is before now; a null due date
        // is never overdue. The clock is read at composition, so an item that passes its due time
        // turns to the error colour only when the card next recomposes.
        val overdue = todo.status != "DONE" && todo.dueDate != null && todo.dueDate < System.currentTimeMillis()
        val tint = if (overdue) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.primary
        // The card fills the width of the caller's modifier.
        GlassCard(modifier = modifier.fillMaxWidth()) {
            TodoCardContent(tint, todo, overdue, dateFormat, onComplete, onDelete)
        }
    }

    /** The add form; [onSave] gets title, notes, amount, type and the due date in epoch millis. */
    @JvmStatic
    fun render(onSave: Function5<Any?, Any?, Any?, Any?, Any?, Any?>, composer: Composer, changed: Int) =
        ComposeBridge.emit(composer) { AddTodoForm(onSave) }

    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    private fun AddTodoForm(onSave: Function5<Any?, Any?, Any?, Any?, Any?, Any?>) {
        val context = LocalContext.current
        // The draft lives only while the form is composed, so closing the form discards it. type
        // starts at OTHER, so the Other chip is selected first.
        val title = remember { mutableStateOf("") }
        val notes = remember { mutableStateOf("") }
        val amount = remember { mutableStateOf("") }
        val type = remember { mutableStateOf("OTHER") }
        val dueDate = remember { mutableStateOf<Long?>(null) }
        val dateFormat = remember { SimpleDateFormat("d MMM yyyy", Locale.getDefault()) }
        Card(modifier = Modifier.fillMaxWidth()) {
            Column(modifier = Modifier.padding(12.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
                FlowRow(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                    // Each chip sets the form's type. A chip shows as selected when its template
                    // type equals the current value, and the three types differ, so exactly one
                    // chip is selected.
                    templateGroups.forEach { template ->
                        FilterChip(
                            selected = type.value == template.type,
                            onClick = { type.value = template.type },
                            label = { TodoRowLambda(template, 0).invoke(currentComposer, 0) },
                            leadingIcon = { TodoRowLambda(template, 1).invoke(currentComposer, 0) },
                        )
                    }
                }
                OutlinedTextField(
                    title.value, { title.value = it }, modifier = Modifier.fillMaxWidth(),
                    label = { TodoComposableLambda.titleLabel.invoke(currentComposer, 0) },
                    placeholder = { TodoComposableLambda.titleHint.invoke(currentComposer, 0) },
                )
                OutlinedTextField(
                    notes.value, { notes.value = it }, modifier = Modifier.fillMaxWidth(),
                    label = { TodoComposableLambda.notesLabel.invoke(currentComposer, 0) },
                    placeholder = { TodoComposableLambda.dueDatePlaceholder.invoke(currentComposer, 0) },
                )
                // The decimal keyboard is only a hint. The text is still parsed at save, and
                // unparsable input becomes null.
                OutlinedTextField(
                    amount.value, { amount.value = it }, modifier = Modifier.fillMaxWidth(),
                    label = { TodoComposableLambda.amountLabel.invoke(currentComposer, 0) },
                    placeholder = { TodoComposableLambda.zeroAmount.invoke(currentComposer, 0) },
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
                )
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // The picker opens on today's date, not on a due date already chosen.
                    TextButton(onClick = {
                        val now = Calendar.getInstance()
                        DatePickerDialog(context, { _, y, m, d ->
                            val picked = Calendar.getInstance()
                            // The dialog's month is zero-based like Calendar's, so it passes
                            // straight through. The due time is fixed at 09:00:00 local time on
                            // the picked day.
                            picked.set(y, m, d, 9, 0, 0)
                            // Without this, the milliseconds of the current time from getInstance
                            // would stay in the stored value.
                            picked.set(Calendar.MILLISECOND, 0)
                            dueDate.value = picked.timeInMillis
                        }, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH)).show()
                    }) {
                        // Shows the chosen day, or the prompt while no date is set.
                        Text(dueDate.value?.let { "Due " + dateFormat.format(Date(it)) } ?: "Set due date")
                    }
                    // The clear button appears only once a date is set. Clearing resets the date
                    // to null, so the to-do saves without a due date.
                    if (dueDate.value != null) {
                        TextButton(onClick = { dueDate.value = null }) { UiSlotLambda.clearButton.invoke(null, currentComposer, 0) }
                    }
                }
                // Save stays disabled until the title has a non-blank character. It passes the
                // trimmed title and the notes, trimmed or null when blank. The amount is parsed as
                // a Double, or null when empty or not a number ("12.5" gives 12.5, "abc" gives
                // null). The type and the due millis, or null, follow.
                Button(
                    onClick = {
                        onSave.invoke(
                            title.value.trim(), notes.value.trim().ifBlank { null },
                            amount.value.toDoubleOrNull(), type.value, dueDate.value,
                        )
                    },
                    enabled = title.value.isNotBlank(),
                ) { UiSlotLambda.saveButton.invoke(null, currentComposer, 0) }
            }
        }
    }
}
