package goallist

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.ComposeBridge
import app.goals.GoalScreens
import app.goals.GoalSelectAction
import app.goals.GoalSheetContent
import app.goals.GoalsViewModel
import app.networth.FinanceSectionContent
import com.pritalia.app.data.local.GoalEntity

/**
 * The goals screen's list inside its pull-to-refresh: the header with the add button, the add /
 * edit sheet, then one card per goal whose edit, remove and add-money actions put the goal into
 * the matching state.
 */
@Suppress("UNCHECKED_CAST")
class GoalListContent(
    val viewModel: GoalsViewModel,
    val goalsState: State<*>,
    val editingState: MutableState<*>,
    val showEditorState: MutableState<*>,
    val deleteState: MutableState<*>,
    val fundsState: MutableState<*>,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = ComposeBridge.emit(composer) {
        val goals = goalsState.value as List<GoalEntity>
        val editing = editingState as MutableState<Any?>
        val showEditor = showEditorState as MutableState<Any?>
        val sheet = remember(viewModel) {
            GoalSheetContent(editingState as MutableState<GoalEntity?>, showEditorState as MutableState<Boolean>, viewModel)
        }
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            goalItems(goals, editing, showEditor, sheet, editingState, deleteState, fundsState)
        }
    }
}

/**
 * The goals list (also the period panel's, foundation.CallbackLambda kind 2): the header with the add button, the
 * add / edit sheet, then one card per goal whose edit, remove and add-money actions put the goal into the matching state.
 */
fun LazyListScope.goalItems(
    goals: List<GoalEntity>,
    editing: MutableState<Any?>,
    showEditor: MutableState<Any?>,
    sheet: GoalSheetContent,
    editingState: MutableState<*>,
    deleteState: MutableState<*>,
    fundsState: MutableState<*>,
) {
    item { FinanceSectionContent(editing, showEditor, 16)(this) }
    item { sheet.ItemContent(this) }
    items(goals, key = { it.id }) { goal ->
        GoalScreens.goalCard(goal, GoalSelectAction(goal, editingState, 0), GoalSelectAction(goal, deleteState, 1),
            GoalSelectAction(goal, fundsState, 2), Modifier, currentComposer, 0)
    }
}
