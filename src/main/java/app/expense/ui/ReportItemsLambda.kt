package app.expense.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.text.font.FontWeight
import app.insights.SpendOverview
import app.ui.screens2.AdviceTips

/**
 * Lazy list items of the report screens; [kind] picks one. 0 is the spend breakdown's top
 * merchant line (state holds the SpendOverview), 4 and 8 the lending list's "Settled" and
 * "Outstanding" headings. Other kinds draw nothing.
 */
class ReportItemsLambda(val kind: Int, val state: MutableState<Any?>) : @Composable (LazyItemScope) -> Unit {

    private val content: @Composable (Any?) -> Unit = { scope -> invoke(scope as LazyItemScope) }

    /** The erased Function3 entry the lazy list calls. */
    operator fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? =
        (content as Any as ComposableLambda).invoke(scope, composer as Composer, changed as Int)

    @Composable
    override fun invoke(scope: LazyItemScope) {
        when (kind) {
            0 -> {
                val top = (state.value as SpendOverview).topMerchant
                if (top != null) {
                    Text("Top merchant: ${top.merchant} · ${AdviceTips.formatAmount(top.amount)}", style = MaterialTheme.typography.bodyMedium)
                }
            }
            4 -> Text("Settled", fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.titleMedium)
            8 -> Text("Outstanding", fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.titleMedium)
        }
    }
}
