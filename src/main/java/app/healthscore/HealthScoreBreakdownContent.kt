/*
 * Exposes a breakdown as five composable lambdas: a column-scoped card body for income versus
 * spending, three lazy-list items built with FactorCard, and a closing note. Callers place each
 * lambda in their own Column or LazyColumn. The class keeps no state beyond the breakdown given at
 * construction, and the lambdas read its fields each time they compose. Factor weights are shown
 * as whole percentages by multiplying by 100 and truncating.
 */
package app.healthscore

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.widgets.AmountStat
import app.widgets.FactorCard
import com.pritalia.app.data.remote.HealthScoreBreakdown

/** Composable content blocks that render the parts of a [HealthScoreBreakdown]. */
internal class HealthScoreBreakdownContent(private val breakdown: HealthScoreBreakdown) {

    /** Body of the glass card explaining the income-vs-spending factor. */
    val incomeVsSpendingCard: @Composable ColumnScope.() -> Unit = {
        Column(modifier = Modifier.padding(16.dp)) {
            // The 40% in the explanatory text below is literal wording and is not read from
            // breakdown.weights.
            Text("Earning vs spending \u2014 the biggest factor", fontWeight = FontWeight.SemiBold)
            Text(
                "This is the single largest input to your score (40% weight): earn comfortably more than you spend and this pulls your score up; spend close to or beyond what you earn and it pulls your score down.",
                modifier = Modifier.padding(top = 4.dp, bottom = 12.dp),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall,
            )
            // When savingsHasData is false, none of the averages, the rate or the component score
            // is read, and only the fallback message renders.
            if (breakdown.savingsHasData) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                ) {
                    // The two amounts sit at opposite edges of a full-width row, with income in
                    // the primary color and spending in the error color.
                    AmountStat("Avg. monthly income", breakdown.avgMonthlyIncome, MaterialTheme.colorScheme.primary)
                    AmountStat("Avg. monthly spend", breakdown.avgMonthlyExpense, MaterialTheme.colorScheme.error)
                }
                // savingsRatePct and savingsScore are interpolated unchanged, so 18 and 72 render
                // as "Savings rate: 18% (3-month average) → component score 72/100".
                Text(
                    "Savings rate: ${breakdown.savingsRatePct}% (3-month average) \u2192 component score ${breakdown.savingsScore}/100",
                    modifier = Modifier.padding(top = 12.dp),
                    style = MaterialTheme.typography.bodySmall,
                )
            } else {
                // The neutral 50/100 here is fixed text and is not taken from
                // breakdown.savingsScore.
                Text(
                    "Not enough income/expense history yet \u2014 showing a neutral 50/100 for this factor until at least one month of SMS-tracked income and spend exists.",
                    style = MaterialTheme.typography.bodySmall,
                )
            }
        }
    }

    /**
     * The weight is truncated to a whole percent, so 0.25 shows as 25 and 0.199 shows as 19;
     * budgetMonthsEvaluated is spliced into the description.
     */
    val budgetAdherenceItem: @Composable LazyItemScope.() -> Unit = {
        FactorCard(
            "Budget adherence",
            (breakdown.weights.budgetAdherence * 100).toInt(),
            breakdown.budgetAdherence,
            "% of the last 6 months where your total spend stayed at or under a trailing 3-month average \u2014 this is a rolling personal baseline, not a budget you set yourself. ${breakdown.budgetMonthsEvaluated} month(s) had enough history to evaluate.",
        )
    }

    /**
     * Uses the same truncated-percent weight, and the billDiligence score is passed straight to
     * FactorCard.
     */
    val billDiligenceItem: @Composable LazyItemScope.() -> Unit = {
        FactorCard(
            "Bill diligence",
            (breakdown.weights.billDiligence * 100).toInt(),
            breakdown.billDiligence,
            "% of your tracked EMI/loan/credit-card-bill entries that aren't currently overdue. This reflects what's overdue right now, not a verified history of on-time payments.",
        )
    }

    /**
     * The text fixes the category count at 5, and the diversification value itself comes from
     * breakdown as given.
     */
    val diversificationItem: @Composable LazyItemScope.() -> Unit = {
        FactorCard(
            "Asset diversification",
            (breakdown.weights.diversification * 100).toInt(),
            breakdown.diversification,
            "How many distinct asset categories (cash, bank, investments, retirement/PPF, property/gold) you've recorded on your latest Net Worth snapshot, out of 5 tracked categories.",
        )
    }

    /**
     * The note renders as is, and its larger bottom padding leaves room under the last list item.
     */
    val noteItem: @Composable LazyItemScope.() -> Unit = {
        Text(
            breakdown.note,
            modifier = Modifier.padding(top = 12.dp, bottom = 24.dp),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.labelSmall,
        )
    }
}
