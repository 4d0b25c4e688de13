package app.goals

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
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
import androidx.lifecycle.viewModelScope
import com.pritalia.app.data.local.GoalEntity
import kotlinx.coroutines.launch

/**
 * The savings goals route's screen (SavingsGoalsVM.SavingsGoalsScreen): pull to refresh, the add /
 * edit form, one card per goal, and the dialogs for adding money to a goal and removing one. Each
 * dialog shows while its state holds a goal.
 */
@Suppress("UNCHECKED_CAST")
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun GoalsScreen(viewModel: GoalsViewModel?) {
    val vm = viewModel ?: hiltViewModel<GoalsViewModel>()
    val goals = vm.goals.collectAsState().value
    val message = vm.toastMessage.collectAsState()
    val refreshing = vm.isRefreshing.collectAsState().value
    val context = LocalContext.current
    LaunchedEffect(message.value, context, vm) { GoalToastEffect(message as MutableState<String?>, context, vm) }
    val showEditor = remember { mutableStateOf(false) }
    val editing = remember { mutableStateOf<GoalEntity?>(null) }
    val toDelete = remember { mutableStateOf<Any?>(null) }
    val toFund = remember { mutableStateOf<Any?>(null) }
    val sheet = remember(vm) { GoalSheetContent(editing, showEditor, vm) }
    PullToRefreshBox(isRefreshing = refreshing, onRefresh = vm::refresh, modifier = Modifier.fillMaxSize()) {
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            item {
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
                    Column(Modifier.weight(1f)) {
                        Text("Goals", fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.headlineSmall)
                        Text(
                            "Set a target and a date. We'll work out how much to put aside each month and tell you if you're on track.",
                            style = MaterialTheme.typography.bodySmall,
                        )
                    }
                    IconButton(onClick = {
                        editing.value = null
                        showEditor.value = true
                    }) { (GoalFormLambda.addGoalTitle as Function2<Composer, Int, Any?>).invoke(currentComposer, 0) }
                }
            }
            item { sheet.ItemContent(this) }
            items(goals, key = { it.id }) { goal ->
                GoalScreens.goalCard(
                    goal,
                    GoalSelectAction(goal, editing as MutableState<Any?>, 0),
                    GoalSelectAction(goal, toDelete, 1),
                    GoalSelectAction(goal, toFund, 2),
                    Modifier,
                    currentComposer,
                    0,
                )
            }
        }
    }
    val deleting = toDelete.value as GoalEntity?
    if (deleting != null) {
        AlertDialog(
            onDismissRequest = { toDelete.value = null },
            confirmButton = {
                TextButton(onClick = {
                    vm.viewModelScope.launch { RemoveGoalJob(vm, deleting) }
                    toDelete.value = null
                }) { Text("Remove") }
            },
            dismissButton = { TextButton(onClick = { toDelete.value = null }) { Text("Cancel") } },
            title = { (GoalFormLambda.removeGoalPrompt as Function2<Composer, Int, Any?>).invoke(currentComposer, 0) },
            text = { (GoalDialogLambda(deleting, 1) as Function2<Composer, Int, Any?>).invoke(currentComposer, 0) },
        )
    }
    val funding = toFund.value as GoalEntity?
    if (funding != null) {
        val amount = remember { mutableStateOf("") }
        val value = amount.value.toDoubleOrNull() ?: 0.0
        AlertDialog(
            onDismissRequest = { toFund.value = null },
            confirmButton = {
                // Enabled only for a positive amount, which is added to what the goal has saved.
                Button(onClick = {
                    val added = amount.value.toDoubleOrNull() ?: 0.0
                    val updated = funding.copy(currentAmountInr = funding.currentAmountInr + added)
                    vm.viewModelScope.launch { AddFundsJob(vm, updated, added, funding) }
                    toFund.value = null
                }, enabled = value > 0.0) { Text("Add") }
            },
            dismissButton = { TextButton(onClick = { toFund.value = null }) { Text("Cancel") } },
            title = { (GoalDialogLambda(funding, 0) as Function2<Composer, Int, Any?>).invoke(currentComposer, 0) },
            text = {
                OutlinedTextField(
                    amount.value, { amount.value = it }, Modifier.fillMaxWidth(),
                    label = { (GoalFormLambda.amountLabel as Function2<Composer, Int, Any?>).invoke(currentComposer, 0) },
                    placeholder = { (GoalFormLambda.initialZero as Function2<Composer, Int, Any?>).invoke(currentComposer, 0) },
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                    singleLine = true,
                )
            },
        )
    }
}
