package app.ui.savings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/**
 * The savings instruments screen (route `savings`): FDs, gold, stocks and SIPs with their
 * contributions, on a view model from the nearest ViewModelStoreOwner.
 */
@Composable
fun SavingsScreen() {
    SavingsUiKt.SavingsScreen(null, currentComposer, 0)
}
