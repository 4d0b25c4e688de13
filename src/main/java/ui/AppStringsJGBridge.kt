package ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.charts.PressableCard
import app.mall.Mall
import app.mall.MallModeUi
import app.mall.MallModeUiState

/** The shrunk build's holder of the mall-mode picker (ChangedFlagsLambda kinds 0 and 1 restart it). */
object AppStrings {
    /** The mall picker: the nearest mall, when one was found, then the directory's malls by city. */
    @JvmStatic
    @Composable
    fun MallModeScreen(state: MallModeUiState, onSelect: (Mall?) -> Unit) {
        state.nearbyMallSuggestion?.let { near ->
            PressableCard(Modifier.fillMaxWidth(), onClick = { onSelect(near) }) {
                Text("You're near ${near.name}", Modifier.padding(16.dp), fontWeight = FontWeight.SemiBold)
            }
        }
        MallModeUi.CategoryList(state, onSelect)
    }
}
