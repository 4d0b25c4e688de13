package app.savings.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.ui.screens2.GoalScreenHelpers

object SavingsGoalsVM {

    /**
     * The savings goals screen (route `goals`): goals with their progress, add / edit, add funds
     * and remove, on a view model from the nearest ViewModelStoreOwner.
     */
    @JvmStatic
    @Composable
    fun SavingsGoalsScreen() {
        GoalScreenHelpers.goalsScreen(null, currentComposer, 0)
    }
}
