package app.dashboard

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController

/** AnimatedVisibility content of a home section (kind 2): the section's entries, one line each. */
class SectionListContent(
    private val entries: List<*>,
    private val navController: NavHostController,
    private val firstState: MutableState<*>,
    private val secondState: MutableState<*>,
    private val kind: Int,
) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        (entryList as Any as androidx.compose.runtime.internal.ComposableLambda).invoke(entries, composer, 0)
    }
}

private val entryList: @Composable (List<*>) -> Unit = { entries ->
    Column(Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
        for (entry in entries) {
            Text("\u2022  $entry", style = MaterialTheme.typography.bodyMedium, modifier = Modifier.padding(vertical = 2.dp))
        }
    }
}
