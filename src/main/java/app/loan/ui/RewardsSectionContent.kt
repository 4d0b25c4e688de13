/*
 * Renders one of four sections from a single untyped entry list, where kind picks both the layout
 * and the type each entry is cast to. Kind 0 passes the list to the loan list composable. Kind 1
 * lists merchant offers with an optional discount prefix. Kind 2 sums investments into portfolio
 * totals shown on a card, and any other kind shows a redemption count. Entries must match the type
 * their kind expects, because each branch casts with as, which throws ClassCastException on a
 * mismatch.
 */
package app.loan.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.insights.PortfolioTotals
import app.insights.currentValue
import app.ui.components.GlassCard
import com.pritalia.app.data.local.InvestmentEntity
import com.pritalia.app.data.remote.MerchantOfferDto

/**
 * Section content over [entries]: kind 0 loan list, kind 1 merchant offers,
 * kind 2 investment totals, any other kind redemptions.
 */
class RewardsSectionContent(
    private val entries: List<Any>,
    private val kind: Int,
) {
    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> LoanListSection(entries)
            1 -> Column(
                modifier = Modifier.padding(12.dp),
                verticalArrangement = Arrangement.spacedBy(6.dp),
            ) {
                Text("Offers here", fontWeight = FontWeight.SemiBold)
                for (entry in entries) {
                    // Any entry that is not a MerchantOfferDto makes this cast throw.
                    val offer = entry as MerchantOfferDto
                    Column {
                        val builder = StringBuilder()
                        val discountPct = offer.discountPct
                        // The prefix appears only when a discount is present; toInt truncates, so
                        // 12.7 becomes "12% off — ".
                        if (discountPct != null) {
                            builder.append("${discountPct.toInt()}% off \u2014 ")
                        }
                        val title = builder.append(offer.title).toString()
                        Text(
                            title,
                            fontWeight = FontWeight.Medium,
                            style = MaterialTheme.typography.bodyMedium,
                        )
                        // listOfNotNull drops a null bank name and leaves only the validity text;
                        // take(10) keeps at most the first ten characters of validUntil, and
                        // shorter strings stay whole.
                        Text(
                            listOfNotNull(offer.bankName, "valid till " + offer.validUntil.take(10))
                                .joinToString(" \u00b7 "),
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.labelSmall,
                        )
                    }
                }
            }
            2 -> {
                // The first pass sums the invested amounts and the second sums currentValue for
                // each entry; an empty list leaves both at 0.0.
                var invested = 0.0
                for (entry in entries) {
                    invested = (entry as InvestmentEntity).investedInr + invested
                }
                var current = 0.0
                for (entry in entries) {
                    current = currentValue(entry as InvestmentEntity) + current
                }
                val gain = current - invested
                // For example, invested 1000 and current 1100 give a gain of 100 and a percentage
                // of 10.0; when nothing is invested, the percentage is null rather than a division
                // by zero.
                val totals = PortfolioTotals(
                    invested,
                    current,
                    gain,
                    if (invested > 0.0) gain / invested * 100.0 else null,
                )
                GlassCard(
                    modifier = Modifier.fillMaxWidth(),
                    accent = MaterialTheme.colorScheme.primary,
                ) {
                    InvestmentSummaryRow(totals)
                }
            }
            else -> Column(modifier = Modifier.fillMaxWidth().padding(14.dp)) {
                Text(
                    "REDEMPTIONS",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.labelSmall,
                )
                // An empty list shows "None yet", otherwise the entry count, such as "3".
                Text(
                    if (entries.isEmpty()) "None yet" else entries.size.toString(),
                    modifier = Modifier.padding(top = 6.dp),
                    fontWeight = FontWeight.Bold,
                    maxLines = 1,
                    style = MaterialTheme.typography.headlineSmall,
                )
                // The subtitle switches on the same emptiness check as the count above.
                Text(
                    if (entries.isEmpty()) "Redeem coins for vouchers" else "Vouchers claimed",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.labelSmall,
                )
            }
        }
    }
}
