package app.dashboard

import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController

/** Click actions of the home screen's transaction rows; kind 3 opens the expenses list. */
class TransactionClickAction(
    private val kind: Int,
    private val navController: NavHostController,
    private val state: MutableState<*>,
) : () -> Unit {
    override fun invoke() {
        navController.navigate("expenses")
    }
}
