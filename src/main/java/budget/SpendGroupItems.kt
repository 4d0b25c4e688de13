package budget

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight

/** One spend group's card in the spend breakdown list (app.expense.ui.MonthListContent). */
typealias SpendGroupItemContent = app.expense.ui.MonthListContent

/** Fixed items of the spend breakdown list. */
object BudgetComposableLambdas {
    /** The heading above the category groups. */
    val groupsHeader: @Composable LazyItemScope.() -> Unit = {
        Text("By category", fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.titleMedium)
    }
}
