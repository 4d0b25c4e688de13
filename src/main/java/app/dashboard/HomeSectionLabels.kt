package app.dashboard

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Tune
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

/** Content of the "See all" button of the recent transactions section. */
val seeAllTransactionsLabel: @Composable RowScope.() -> Unit = { Text("See all") }

/** Content of the icon button that opens Arrange services. */
val exploreServicesIcon: @Composable () -> Unit = { Icon(Icons.Filled.Tune, "Arrange services") }

/** Flips the Boolean held in [state]: the dashboard's all-services list opens or closes. */
internal class StateAction(val kind: Int, val state: MutableState<*>) : () -> Unit {
    override fun invoke() {
        @Suppress("UNCHECKED_CAST")
        (state as MutableState<Boolean>).value = !(state.value as Boolean)
    }
}
