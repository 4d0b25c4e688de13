/*
 * Shows the goal editor as the column content of a card, with each input bound to one of the
 * editor's MutableStates. invoke runs the body lambda, which calls Form; Form lays out the text
 * fields through Field, plus category chips, a date button and a Cancel/Save row. Edits write
 * straight into the shared states, and Save reads them only when it is clicked, so the values
 * passed on are whatever the states hold at that moment.
 */
package app.goals

import android.app.DatePickerDialog
import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.FilterChip
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.insights.ExpenseCategories
import com.pritalia.app.data.local.GoalEntity
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * The goal editor's body (GoalScreens.goalEditorDialog's card content): name, kind, target, saved
 * so far, planned monthly saving and target date, over the editor's states; Save hands the parsed
 * values to [onSave] as (name, kind, target, saved, target date, monthly or null).
 */
@Suppress("UNCHECKED_CAST")
class GoalEditorContent(
    private val entity: GoalEntity?,
    private val name: MutableState<Any?>,
    private val kind: MutableState<Any?>,
    private val target: MutableState<Any?>,
    private val current: MutableState<Any?>,
    private val monthly: MutableState<Any?>,
    private val date: MutableState<Any?>,
    private val context: Context,
    private val format: SimpleDateFormat,
    private val onDismiss: Function0<*>,
    private val onSave: Function6<*, *, *, *, *, *, *>,
) : Function3<ColumnScope, Composer, Int, Unit> {

    /**
     * invoke casts this field to ComposableLambda and passes its scope, composer and flags
     * straight through, so Form composes inside the caller's composition.
     */
    private val body: @Composable ColumnScope.() -> Unit = { Form() }

    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        (body as ComposableLambda).invoke(scope, composer, changed)
    }

    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    private fun Form() {
        // The three amount fields share this number keyboard, while the name field keeps
        // KeyboardOptions.Default.
        val number = KeyboardOptions(keyboardType = KeyboardType.Number)
        Field(name, GoalFormLambda.purposePrompt, GoalFormLambda.purposeExample)
        FlowRow(Modifier.fillMaxWidth().padding(vertical = 4.dp), horizontalArrangement = Arrangement.spacedBy(6.dp)) {
            // A chip shows as selected when its code equals kind.value, and tapping it writes that
            // code, so the selection moves from chip to chip.
            ExpenseCategories.categories.forEach { code ->
                FilterChip(selected = kind.value == code, onClick = { kind.value = code }, label = { Text(ExpenseCategories.labelFor(code)) })
            }
        }
        Field(target, GoalFormLambda.targetAmountLabel, GoalFormLambda.initialZero, number)
        Field(current, GoalFormLambda.savedSoFarLabel, GoalFormLambda.zeroAmount, number)
        Field(monthly, GoalFormLambda.plannedSavingLabel, GoalFormLambda.zeroPlaceholder, number)
        // The picker opens on the millis held in date, which must be a Long. A pick keeps the
        // current time of day, because Calendar.getInstance() starts at now and set(year, month,
        // day) leaves the hours alone. Calendar and DatePickerDialog both count months from zero,
        // so the values pass through unchanged.
        OutlinedButton(onClick = {
            val calendar = Calendar.getInstance().apply { timeInMillis = date.value as Long }
            DatePickerDialog(context, { _, year, month, day ->
                date.value = Calendar.getInstance().apply { set(year, month, day) }.timeInMillis
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show()
        }, modifier = Modifier.padding(top = 4.dp)) { Text(format.format(Date(date.value as Long))) }
        Row(Modifier.fillMaxWidth().padding(top = 8.dp), horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.End)) {
            TextButton(onClick = { (onDismiss as () -> Unit)() }) { Text("Cancel") }
            // Amounts are trimmed and parsed only at click time. For example, " 12.5 " gives 12.5,
            // while "abc" or a blank target or saved amount gives 0.0. A blank or unparsable
            // monthly amount passes null instead. Name and kind are passed untrimmed.
            Button(onClick = {
                (onSave as (String, String, Double, Double, Long, Double?) -> Unit)(
                    name.value as String,
                    kind.value as String,
                    (target.value as String).trim().toDoubleOrNull() ?: 0.0,
                    (current.value as String).trim().toDoubleOrNull() ?: 0.0,
                    date.value as Long,
                    (monthly.value as String).trim().toDoubleOrNull(),
                )
            }) { Text("Save") }
        }
    }

    /**
     * The state must hold a String, and each keystroke replaces the whole value. label and
     * placeholder run as composable functions with changed flags 0.
     */
    @Composable
    private fun Field(state: MutableState<Any?>, label: Function2<*, *, *>, placeholder: Function2<*, *, *>, keyboard: KeyboardOptions = KeyboardOptions.Default) {
        OutlinedTextField(
            state.value as String, { state.value = it }, Modifier.fillMaxWidth(),
            label = { (label as Function2<Composer, Int, Any?>).invoke(currentComposer, 0) },
            placeholder = { (placeholder as Function2<Composer, Int, Any?>).invoke(currentComposer, 0) },
            keyboardOptions = keyboard,
            singleLine = true,
        )
    }
}
