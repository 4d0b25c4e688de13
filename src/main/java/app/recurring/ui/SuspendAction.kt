/*
 * Builds the recurring-payments list as a LazyListScope function: each invoke casts the
 * star-projected state holders to concrete types and emits items in a fixed order, which is the
 * toolbar row, add form, optional settings, spinner, detected candidates and active saved
 * payments. User actions either flip those states directly or reach the view model through
 * callbacks and coroutines launched in its viewModelScope. One date formatter is shared by the
 * candidate and payment cards.
 */
package app.recurring.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import app.onboarding.DashboardLambdas
import app.zalvenor.MerchantClassifier
import com.pritalia.app.data.local.RecurringPaymentEntity
import com.pritalia.app.data.remote.RecurringCandidate
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.launch

/**
 * The recurring screen's item builder (DetectionScreenContent remembers it): the add and detection
 * buttons, the add form, the detection settings, the detected candidates and the saved payments.
 * The states are the screen's, in DetectionScreenContent's order: the add form and settings toggles,
 * the payments, the candidates, loading, the tolerance, minimum occurrences and fuzzy-match settings,
 * the loan prompts kept, the payment being converted to a loan and that dialog's principal, rate and
 * start date.
 */
@Suppress("UNCHECKED_CAST")
class SuspendAction(
    private val viewModel: RecurringViewModel,
    private val navController: NavHostController?,
    private val addOpen: MutableState<*>,
    private val settingsOpen: MutableState<*>,
    private val payments: MutableState<*>,
    private val detected: MutableState<*>,
    private val loading: MutableState<*>,
    private val tolerance: MutableState<*>,
    private val minOccurrences: MutableState<*>,
    private val fuzzy: MutableState<*>,
    private val keptPrompts: MutableState<*>,
    private val loanTarget: MutableState<*>,
    private val principal: MutableState<*>,
    private val rate: MutableState<*>,
    private val startDate: MutableState<*>,
) : (LazyListScope) -> Unit {

    /**
     * The default locale is read once, when the builder is constructed, so a later locale change
     * shows only after a new builder is made.
     */
    private val dateFormat = SimpleDateFormat("d MMM yyyy", Locale.getDefault())

    override fun invoke(scope: LazyListScope): Unit = with(scope) {
        // These casts are unchecked, so a holder of another type fails only when its value is
        // read, for example at the first toggle.
        val addOpen = addOpen as MutableState<Boolean>
        val settingsOpen = settingsOpen as MutableState<Boolean>
        val keptPrompts = keptPrompts as MutableState<Set<String>>
        val loanTarget = loanTarget as MutableState<RecurringPaymentEntity?>
        item {
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                IconButton(onClick = { addOpen.value = !addOpen.value }) {
                    SettingsLabelContent.addPaymentButton.invoke(currentComposer, 0)
                }
                IconButton(onClick = { settingsOpen.value = !settingsOpen.value }) {
                    SettingsLabelContent.detectionButton.invoke(currentComposer, 0)
                }
            }
        }
        item { AnimatedContentLambda(addOpen, viewModel).invoke(this, currentComposer, 0) }
        // The settings item exists only while settingsOpen holds true at the time the builder
        // runs.
        if (settingsOpen.value) {
            item {
                // The second SettingsChangeHandler argument picks the setting: 0 for tolerance, 1
                // for minimum occurrences and 2 for fuzzy, matching the parameter each handler is
                // passed to. The values are cast directly, so each holder must contain a non-null
                // value of that type.
                BillScreens.DetectionSettings(
                    tolerance.value as Int, minOccurrences.value as Int, fuzzy.value as Boolean,
                    onTolerance = { SettingsChangeHandler(viewModel, 0).invoke(it) },
                    onMinOccurrences = { SettingsChangeHandler(viewModel, 1).invoke(it) },
                    onFuzzy = { SettingsChangeHandler(viewModel, 2).invoke(it) },
                    onRescan = RecurringCallback(0, viewModel),
                )
            }
        }
        // The spinner does not depend on the list contents, so it can appear together with the
        // empty state.
        if (loading.value as Boolean) {
            item { CircularProgressIndicator(modifier = Modifier.padding(8.dp)) }
        }
        val detected = detected.value as List<RecurringCandidate>
        if (detected.isNotEmpty()) {
            item {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text("Detected", style = MaterialTheme.typography.titleMedium, modifier = Modifier.weight(1f))
                    // The merge action is offered only when there are at least two candidates to
                    // combine.
                    if (detected.size >= 2) {
                        TextButton(onClick = RecurringCallback(1, viewModel)) { Text("Merge duplicates") }
                    }
                }
            }
            // The remember key is the candidate itself, so the show-dates toggle resets to false
            // when a different candidate takes this slot.
            items(detected) { candidate ->
                val showDates = remember(candidate) { mutableStateOf(false) }
                // The add job is launched in viewModelScope rather than a composition scope, so it
                // keeps running if this card leaves the screen.
                Card(
                    modifier = Modifier.fillMaxWidth(),
                    content = DashboardLambdas().RecurringCandidateLambda(candidate, showDates, { type ->
                        viewModel.viewModelScope.launch { addCandidateJob(viewModel, type, candidate) }
                    }, dateFormat),
                )
            }
        }
        // A payment is listed only while it is active and has no dismissal time.
        val active = (payments.value as List<RecurringPaymentEntity>).filter { it.active && it.dismissedAt == null }
        // The empty state is shown only when both the active payments and the candidates are
        // empty.
        if (active.isEmpty() && detected.isEmpty()) {
            item { RecurringUiContent.emptyRecurringState() }
        }
        if (active.isNotEmpty()) {
            item { RecurringUiContent.activeLabel() }
            // Keying by id keeps each row's state with its payment when the list reorders.
            items(active, key = { it.id }) { payment ->
                val overdue = payment.nextDueDate != null && payment.nextDueDate < System.currentTimeMillis()
                // A payment is overdue when nextDueDate is earlier than the clock at composition,
                // for example a due time of 1000 against a current time of 2000. The loan prompt
                // needs an auto-detected, unconverted EMI whose id is not in keptPrompts.
                // Dismissing the prompt adds that id, which hides the prompt on the next
                // composition, and confirming it sets loanTarget to this payment.
                RecurringPaymentCard(
                    showLoanPrompt = payment.autoDetected && payment.type == "EMI" &&
                        payment.convertedLoanId == null && payment.id !in keptPrompts.value,
                    isOverdue = overdue,
                    category = MerchantClassifier.matchBadge(payment.name),
                    payment = payment,
                    onCreditBillClick = { navController?.navigate("bill-payment/${payment.amount}") },
                    onLoanDismiss = { viewModel.viewModelScope.launch { ignoreCandidateJob(viewModel, payment) } },
                    amountColor = if (overdue) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.onSurface,
                    dueDateFormat = dateFormat,
                    firstSeenFormat = dateFormat,
                    onSeenConfirm = { loanTarget.value = payment },
                    onSeenDismiss = { keptPrompts.value = keptPrompts.value + payment.id },
                )
            }
        }
    }
}
