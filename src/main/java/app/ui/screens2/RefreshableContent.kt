package app.ui.screens2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel as viewModel
import app.budget.BudgetsViewModel
import app.common.RefreshableContent as RefreshableScaffold
import app.gesture.DispatchingLambda

@Suppress("UNCHECKED_CAST")
@Composable
fun RefreshableContent(vm: BudgetsViewModel = viewModel()) {
    val stateHolder = vm.uiState.collectAsState()
    val state = stateHolder.value
    val stateList = remember { SnapshotStateMap<Any?, Any?>() }
    // Empty once loaded when every budget has neither a limit nor spending.
    val showEmpty = !state.loading && state.rows.all { it.limitInr == 0.0 && it.spentInr == 0.0 }
    RefreshableScaffold(
        showEmpty,
        state.error,
        state.refreshing,
        vm::refresh,
        null,
        null,
    ) {
        // The budgets list as DispatchingLambda's kind 20 builds it: header, total card, budget rows.
        LazyColumn(
            modifier = Modifier.fillMaxWidth(),
            contentPadding = PaddingValues(16.dp, 8.dp, 16.dp, 16.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            content = DispatchingLambda(stateHolder, stateList, vm, 20) as LazyListScope.() -> Unit,
        )
    }
}
