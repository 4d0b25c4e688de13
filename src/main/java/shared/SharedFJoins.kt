package shared

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import app.compose.ComposeBridge
import app.feedback.FeedbackUiState
import app.goals.GoalFormKeys
import app.goals.GoalsViewModel
import app.goals.RemoveGoalJob
import app.type.Persona
import app.ui.screens2.GoalScreenHelpers
import com.pritalia.app.data.local.GoalEntity
import com.pritalia.app.data.local.SmsTransactionEntity
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

// Dialog and row pieces the shrunk build names in this package, joined to their first-commit names
// or written from their call sites.

/** A dialog's text button with fixed content; the kind picks the content. */
typealias DialogButton = app.loan.ui.ThemedContentLambda

/** The persona picker's restart lambda. */
typealias PersonaDialogRestart = app.loan.ui.ComposableWrapper

/** The transaction row's restart lambda (case 12). */
typealias TransactionRowRestart = app.loan.ui.ComposableInvoker

/**
 * Dialog slots over one state: kind 18 is the goal contribution's amount field, kind 19 the goal
 * removal's "Cancel", which clears the state.
 */
@Suppress("UNCHECKED_CAST")
class StateContent(val kind: Int, val state: MutableState<*>) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = ComposeBridge.emit(composer) {
        val writable = state as MutableState<Any?>
        when (kind) {
            18 -> OutlinedTextField(
                value = writable.value as String,
                onValueChange = { writable.value = it },
                modifier = Modifier.fillMaxWidth(),
                label = { GoalFormKeys.composableAmountLabel.invoke(currentComposer, 0) },
                placeholder = { GoalFormKeys.composableInitialZero.invoke(currentComposer, 0) },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                singleLine = true,
            )
            else -> TextButton(onClick = { writable.value = null }) { Text("Cancel") }
        }
    }
}

/**
 * Dialog slots over three values: kind 9 is the persona picker's "Save" (enabled for a new pick),
 * kind 11 the feedback form's body (a 1-5 rating and the text), kind 12 the goal removal's
 * "Remove".
 */
@Suppress("UNCHECKED_CAST")
class DialogContent(val first: Any?, val second: Any?, val third: Any?, val kind: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = ComposeBridge.emit(composer) {
        when (kind) {
            9 -> {
                val persona = first as Persona?
                val onSelect = second as (Persona) -> Unit
                val selection = third as MutableState<Any?>
                val picked = selection.value as Persona?
                Button(onClick = { picked?.let(onSelect) }, enabled = picked != null && picked !== persona) { Text("Save") }
            }
            11 -> {
                val rating = first as MutableState<Any?>
                val text = second as MutableState<Any?>
                val form = (third as State<*>).value
                Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    Text("How is the app working for you?", style = MaterialTheme.typography.bodyMedium)
                    Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                        for (stars in 1..5) {
                            FilterChip(
                                selected = rating.value == stars,
                                onClick = { rating.value = if (rating.value == stars) null else stars },
                                label = { Text(stars.toString()) },
                            )
                        }
                    }
                    OutlinedTextField(
                        value = text.value as String,
                        onValueChange = { text.value = it },
                        modifier = Modifier.fillMaxWidth(),
                        label = { Text("Your feedback") },
                        minLines = 3,
                    )
                    val message = (form as? FeedbackUiState)?.message
                    if (message != null) {
                        Text(message, color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodySmall)
                    }
                }
            }
            else -> {
                val viewModel = first as GoalsViewModel
                val goal = second as GoalEntity
                val deleteState = third as MutableState<Any?>
                TextButton(onClick = {
                    viewModel.viewModelScope.launch { RemoveGoalJob(viewModel, goal) }
                    deleteState.value = null
                }) { Text("Remove") }
            }
        }
    }
}

/** A transaction row's card body (kind 21): merchant, date and category, and the amount. */
class RowContent(val txn: SmsTransactionEntity, val kind: Int) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = ComposeBridge.emit(composer) {
        Row(Modifier.fillMaxWidth().padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                Text(txn.merchant ?: txn.bankSender ?: "Transaction", fontWeight = FontWeight.SemiBold, maxLines = 1,
                    overflow = TextOverflow.Ellipsis)
                val date = SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(Date(txn.txnDate))
                Text(date + " \u00b7 " + GoalScreenHelpers.humanizeSnakeCase(txn.category ?: "uncategorized"),
                    color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.labelSmall)
            }
            Text("\u20b9" + String.format("%,.0f", txn.amount), fontWeight = FontWeight.Bold)
        }
    }
}

/** A bound member reference as the shrunk build builds it (Kotlin's FunctionReferenceImpl). */
typealias MemberReference = kotlin.jvm.internal.FunctionReferenceImpl
