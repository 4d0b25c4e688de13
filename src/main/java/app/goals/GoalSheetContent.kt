/*
 * Drives the goal editor from two shared states: goalState holds the goal being edited, or null
 * for a new one, and sheetOpenState says whether the sheet is open. ItemContent animates the
 * editor in while either is set. AnimatedContent hands save and cancel handlers to the editor
 * dialog. Both handlers close the sheet and clear goalState. Save also builds a GoalEntity and
 * launches the write in the view model's scope.
 */
package app.goals

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import app.goals.GoalScreens as GoalScreenHelpers
import androidx.lifecycle.viewModelScope
import com.pritalia.app.data.local.GoalEntity
import kotlinx.coroutines.launch

class GoalSheetContent(
    private val goalState: androidx.compose.runtime.MutableState<GoalEntity?>,
    private val sheetOpenState: androidx.compose.runtime.MutableState<Boolean>,
    private val viewModel: GoalsViewModel
) {
    @Composable
    fun AnimatedContent(scope: AnimatedVisibilityScope) {
        val initial = goalState.value
        // The handler reads goalState when it runs, not at composition, so it saves against
        // whichever goal is being edited at that moment.
        val onSave = remember(viewModel) {
            { name: String, kindText: String, targetInr: Double, currentInr: Double, dateMillis: Long, monthlyRaw: Double? ->
                val goal = goalState.value
                // A blank name or a target of zero or less saves nothing, but the sheet still
                // closes below.
                if (!name.isBlank() && !(targetInr <= 0.0)) {
                    val isAdd = goal == null
                    // The stored copy supplies createdAt, so editing keeps the original time; a
                    // new goal gets the current time.
                    val existing = viewModel.goals.value.firstOrNull { it.id == goal?.id }
                    // A negative current amount is saved as 0, and a monthly contribution of 0 or
                    // less, or none, is saved as null.
                    val entity = GoalEntity(
                        id = goal?.id ?: java.util.UUID.randomUUID().toString(),
                        name = name.trim(),
                        kind = kindText,
                        targetAmountInr = targetInr,
                        currentAmountInr = if (currentInr < 0.0) 0.0 else currentInr,
                        monthlyContributionInr = if (monthlyRaw != null && monthlyRaw > 0.0) monthlyRaw else null,
                        targetDate = dateMillis,
                        active = true,
                        createdAt = existing?.createdAt ?: System.currentTimeMillis()
                    )
                    // The save runs in viewModelScope, so it continues after the sheet closes.
                    viewModel.viewModelScope.launch { GoalSaveBlock(viewModel, entity, isAdd) }
                }
                sheetOpenState.value = false
                goalState.value = null
            }
        }
        val onCancel = remember {
            {
                sheetOpenState.value = false
                goalState.value = null
            }
        }
        GoalScreenHelpers.goalEditorDialog(initial, onSave, onCancel, currentComposer, 0)
    }

    @Composable
    fun ItemContent(scope: LazyItemScope) {
        // The editor is shown when the sheet is open or a goal is selected for editing.
        val visible = sheetOpenState.value || goalState.value != null
        AnimatedVisibility(
            visible = visible,
            enter = expandVertically() + fadeIn(),
            exit = shrinkVertically() + fadeOut()
        ) {
            AnimatedContent(this)
        }
    }
}
