package app.forms

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.compose.LazyItemContentD
import app.networth.FinanceSectionContent

/**
 * A FinanceSectionContent tab as lazy-list item content (tab 4 is the products heading with its add
 * button, which clears [primaryState] and sets [secondaryState]).
 */
class FieldContent(
    private val primaryState: MutableState<Any?>,
    private val secondaryState: MutableState<Any?>,
    private val tab: Int,
) : LazyItemContentD() {
    @Composable
    override fun LazyItemScope.Content() {
        FinanceSectionContent(primaryState, secondaryState, tab)(this)
    }
}
