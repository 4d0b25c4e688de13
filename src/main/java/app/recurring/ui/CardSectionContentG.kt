package app.recurring.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Content of one animated string row of a card section (compiled form: scope, composer, changed). */
class CardSectionContent(
    private val kind: Int,
    private val state: MutableState<Any?>,
    private val item: String,
) : Function3<Any?, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Composer, changed: Int) =
        (sectionLine as (String, Composer, Int) -> Unit)(item, composer, 0)
}

private val sectionLine: @Composable (String) -> Unit = { item ->
    Text(item, Modifier.fillMaxWidth().padding(vertical = 4.dp), style = MaterialTheme.typography.bodySmall)
}
