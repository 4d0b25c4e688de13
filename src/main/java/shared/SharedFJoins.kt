package shared

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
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
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import app.compose.ComposeBridge
import app.feedback.FeedbackUiState
import app.goals.GoalFormKeys
import app.quiz.screen.LoadErrorState
import app.quiz.screen.LoadedState
import app.ui.screens2.ChangelogEntry
import app.wishlist.ButtonContent
import app.wishlist.RemoveWishlistItemTask
import app.wishlist.WishlistComposables
import app.wishlist.WishlistViewModel
import com.pritalia.app.data.local.WishlistItemEntity
import app.goals.GoalsViewModel
import app.goals.RemoveGoalJob
import app.type.Persona
import com.pritalia.app.data.local.GoalEntity
import kotlinx.coroutines.launch

// Dialog and row pieces the shrunk build names in this package, joined to their first-commit names
// or written from their call sites.

/** A dialog's text button with fixed content; the kind picks the content. */
typealias DialogButton = app.loan.ui.ThemedContentLambda

/** The persona picker's restart lambda. */
typealias PersonaDialogRestart = app.loan.ui.ComposableWrapper

/** The transaction row's restart lambda (case 12). */
typealias TransactionRowRestart = app.loan.ui.ComposableInvoker

/**
 * Dialog slots over one state: kind 18 is the goal contribution's amount field and kind 9 the
 * wishlist amount dialog's, kind 7 the release-notes body over the notes' state, kinds 19 and 10
 * the goal and wishlist removals' "Cancel", which clears the state.
 */
@Suppress("UNCHECKED_CAST")
class StateContent(val kind: Int, val state: State<*>) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = ComposeBridge.emit(composer) {
        when (kind) {
            18, 9 -> {
                val writable = state as MutableState<Any?>
                OutlinedTextField(
                    value = writable.value as String,
                    onValueChange = { writable.value = it },
                    modifier = Modifier.fillMaxWidth(),
                    label = {
                        (if (kind == 18) GoalFormKeys.composableAmountLabel else WishlistComposables.amountLabel).invoke(currentComposer, 0)
                    },
                    placeholder = {
                        (if (kind == 18) GoalFormKeys.composableInitialZero else WishlistComposables.zeroAmountPlaceholder).invoke(currentComposer, 0)
                    },
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                    singleLine = true,
                )
            }
            7 -> when (val notes = state.value) {
                is LoadedState -> if (notes.entries.isEmpty()) {
                    Text("Nothing published yet \u2014 check back soon.", color = MaterialTheme.colorScheme.onSurfaceVariant)
                } else {
                    LazyColumn(Modifier.heightIn(max = 420.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
                        items(notes.entries) { ChangelogEntry(it) }
                    }
                }
                LoadErrorState -> Text("Couldn't load release notes \u2014 check your connection.", color = MaterialTheme.colorScheme.error)
                else -> CircularProgressIndicator(Modifier.padding(16.dp))
            }
            else -> TextButton(onClick = { (state as MutableState<Any?>).value = null }) { Text("Cancel") }
        }
    }
}

/**
 * Dialog slots over three values: kind 9 is the persona picker's "Save" (enabled for a new pick),
 * kind 11 the feedback form's body (a 1-5 rating and the text), kind 10 the bug report's body (its
 * type and description), kinds 12 and 7 the goal and wishlist removals' "Remove".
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
            10 -> {
                val source = first as String
                val type = second as MutableState<Any?>
                val description = third as MutableState<Any?>
                Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        FilterChip(selected = type.value == "BUG", onClick = { type.value = "BUG" }, label = { Text("Bug") })
                        FilterChip(selected = type.value == "SUGGESTION", onClick = { type.value = "SUGGESTION" }, label = { Text("Suggestion") })
                    }
                    OutlinedTextField(
                        value = description.value as String,
                        onValueChange = { description.value = it },
                        modifier = Modifier.fillMaxWidth(),
                        label = { Text("What happened?") },
                        minLines = 3,
                    )
                    Text("Screen: " + source, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.labelSmall)
                }
            }
            7 -> {
                val viewModel = first as WishlistViewModel
                val item = second as WishlistItemEntity
                val confirmState = third as MutableState<Any?>
                TextButton(onClick = {
                    viewModel.viewModelScope.launch { RemoveWishlistItemTask(viewModel, item)() }
                    confirmState.value = null
                }, content = ButtonContent.confirmRemoveButton)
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

/** A transaction row's card body: SummaryComposables case 21 (brand badge or category avatar, merchant, amount). */
typealias RowContent = app.loan.ui.SummaryComposables

/** A bound member reference as the shrunk build builds it (Kotlin's FunctionReferenceImpl). */
typealias MemberReference = kotlin.jvm.internal.FunctionReferenceImpl
