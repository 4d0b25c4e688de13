package app.balance

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.compose.LazyItemContentD

/** The bank balances list's two fixed items as ColorSchemes wraps them: the header and the empty state. */
object BillPaymentViewModel {
    @JvmField
    val lightContent: Any = item(BalanceItemContent.BALANCES_ITEM)

    @JvmField
    val darkContent: Any = item(BalanceItemContent.EMPTY_ITEM)

    private fun item(content: BalanceItemContent): Any = object : LazyItemContentD() {
        @Composable
        override fun LazyItemScope.Content() {
            with(content) { Content() }
        }
    }
}
