/*
 * Renders one piece of the financial review screen from a single review object, chosen by an
 * integer kind. Kinds 0 and 1 delegate to a summary and a grade badge, kind 2 draws an income
 * card, and any other value draws an expenses card. Each card stacks a small colored label, the
 * amount formatted as rupees, and a muted caption inside 14dp padding.
 */
package app.finance

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.charts.ScreenUtils
import com.pritalia.app.data.remote.FinancialReviewDto

/** Content of the financial review screen's items and cards, selected by [kind]. */
internal class FinancialReviewContent2(private val kind: Int, private val review: FinancialReviewDto) {
    @Composable
    operator fun invoke() {
        // Any kind above 2, and any negative kind, falls through to the expenses card, so an
        // unexpected number still produces a card rather than nothing.
        when (kind) {
            0 -> ScreenUtils.FinancialReviewSummary(review)
            1 -> ScreenUtils.GradeBadge(grade = review)
            2 -> Column(Modifier.padding(14.dp)) {
                Text(
                    "↑ INCOME",
                    color = MaterialTheme.colorScheme.primary,
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.labelSmall,
                )
                // The amount is held to one line, so a long figure is cut off with an ellipsis
                // instead of wrapping under the label.
                Text(
                    ScreenUtils.formatRupees(review.income),
                    modifier = Modifier.padding(top = 4.dp),
                    fontWeight = FontWeight.Bold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.titleLarge,
                )
                Text(
                    "Salary & yield",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.labelSmall,
                )
            }
            else -> Column(Modifier.padding(14.dp)) {
                Text(
                    "↓ EXPENSES",
                    color = MaterialTheme.colorScheme.error,
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.labelSmall,
                )
                Text(
                    ScreenUtils.formatRupees(review.spend),
                    modifier = Modifier.padding(top = 4.dp),
                    fontWeight = FontWeight.Bold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.titleLarge,
                )
                // Spending is shown as a whole percent of income, truncated by toInt: spend 3000
                // against income 12000 gives 25, and spend 2999 gives 24. When income is zero or
                // negative the ratio is skipped, which avoids dividing by zero, and the caption
                // reads This period.
                val pct = if (review.income > 0.0) "${(review.spend / review.income * 100).toInt()}% of income" else "This period"
                Text(
                    pct,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.labelSmall,
                )
            }
        }
    }
}
