package app.expense.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.lending.ui.LentFilter
import app.lending.ui.LoanType
import app.insights.SpendOverview
import app.ui.screens2.AdviceTips

/**
 * Lazy list items of the report screens; [kind] picks one. 0 is the spend breakdown's top
 * merchant line (state holds the SpendOverview), 4 and 8 the lending list's "Settled" and
 * "Outstanding" headings, 5 its direction chips (state holds the LoanType) and 6 its filter chips
 * (state holds the LentFilter). Other kinds draw nothing.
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
            5 -> Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                LoanType.entries.forEach { type ->
                    FilterChip(selected = state.value == type, onClick = { state.value = type }, label = { Text(type.label) })
                }
            }
            6 -> Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                LentFilter.entries.forEach { option ->
                    FilterChip(selected = state.value == option, onClick = { state.value = option }, label = { Text(option.label) })
                }
            }
            4 -> Text("Settled", fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.titleMedium)
            8 -> Text("Outstanding", fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.titleMedium)
        }
    }
}
