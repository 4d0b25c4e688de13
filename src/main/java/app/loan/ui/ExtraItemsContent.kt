package app.loan.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.charts.GlassCard
import java.text.SimpleDateFormat
import java.util.Locale

/** A card listing [items] as LoanListContent2 of the same [kind] draws them (0: the upcoming EMIs). */
class ExtraItemsContent(private val items: List<Any?>, private val kind: Int) {
    @Composable
    fun Content(scope: LazyItemScope) {
        val dateFormat = remember { SimpleDateFormat("dd MMM yyyy", Locale.getDefault()) }
        GlassCard(Modifier.fillMaxWidth()) {
            LoanListContent2(kind, items, dateFormat)()
        }
    }
}
