package app.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.belretor.BelreTorUiState
import app.belretor.BelreTorViewModel
import app.gesture.DispatchingLambda

/** The money leaks list as DispatchingLambda's kind 27 builds it over [uiState]. */
@Suppress("UNCHECKED_CAST")
@Composable
fun ContentLambda(
    paddingValues: PaddingValues,
    uiState: BelreTorUiState,
    navController: NavController,
    viewModel: BelreTorViewModel,
) {
    // The list reads the state through a MutableState, as the compiled lambdas captured it.
    val state = remember { mutableStateOf<Any?>(uiState) }
    state.value = uiState
    LazyColumn(
        modifier = Modifier.fillMaxSize().padding(paddingValues),
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        content = DispatchingLambda(state, navController, viewModel, 27) as LazyListScope.() -> Unit,
    )
}
