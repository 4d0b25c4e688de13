/*
 * Runs detectRecurringJob once when the composable enters composition, launched in the view
 * model's scope so leaving composition does not cancel it.
 */
package app.recurring.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

@Composable
fun StartupLoadEffect(viewModel: RecurringViewModel) {
    LaunchedEffect(Unit) {
        viewModel.viewModelScope.launch {
            detectRecurringJob(viewModel)
        }
    }
}
