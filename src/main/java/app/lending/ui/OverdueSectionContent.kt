/*
 * Renders the overdue section of the loan list in one of three forms chosen by kind. Kind 0 is a
 * warning row that counts and totals the given loans, worded by the current direction. Kind 1 puts
 * that same row inside a card with the error-container colour by calling itself again with kind 0.
 * Any other kind shows an empty-state card. The three-argument invoke lets a lazy list call the
 * instance as item content, and it forwards to the composable invoke through the content lambda.
 */
package app.lending.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.pritalia.app.data.local.LentMoneyEntity
import androidx.compose.material.icons.filled.CheckCircle
import app.ui.screens2.EmptyStateCard

class OverdueSectionContent(
    private val loans: ArrayList<LentMoneyEntity>,
    private val direction: MutableState<LoanType>,
    private val kind: Int,
) : @Composable (Any?) -> Unit {
    /** For the filtered lists (ArrayLists at run time) and a direction state held untyped. */
    @Suppress("UNCHECKED_CAST")
    constructor(loans: List<LentMoneyEntity>, direction: MutableState<*>, kind: Int) :
        this(loans as ArrayList<LentMoneyEntity>, direction as MutableState<LoanType>, kind)

    private val content: @Composable (Any?) -> Unit = { item -> invoke(item) }

    /** The erased Function3 entry the lazy list calls when it takes this as item content. */
    operator fun invoke(item: Any?, composer: Any?, changed: Any?): Any? =
        (content as Any as ComposableLambda).invoke(item, composer as Composer, changed as Int)

    @Composable
    override fun invoke(item: Any?) {
        // Kind 0 is the bare alert row and 1 is that row in a card. Any other value gives the
        // empty-state card. Its title and text depend on whether loans is empty. An empty list
        // means nothing is outstanding, so it invites the user to add a loan, with LENT and other
        // directions worded differently. A non-empty list means loans are outstanding but none are
        // past their date.
        when (kind) {
            0 -> {
                // LENT gives a repayment alert, and any other direction gives a payment-due alert.
                val alertText =
                    if (direction.value == LoanType.LENT) "Overdue Repayment Alert" else "Payment Due Alert"
                Row(
                    modifier = Modifier.fillMaxWidth().padding(12.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Icon(Icons.Filled.Warning, null, tint = MaterialTheme.colorScheme.error)
                    Column(modifier = Modifier.padding(start = 10.dp)) {
                        Text(
                            alertText,
                            color = MaterialTheme.colorScheme.onErrorContainer,
                            fontWeight = FontWeight.SemiBold,
                        )
                        // For example, loans of 1500.0 and 2500.0 give "2 loans are overdue —
                        // ₹4,000 total." The format %,.0f drops the fraction and groups thousands
                        // using the default locale. A single loan reads "1 loan is overdue".
                        val loanText = if (loans.size == 1) "loan is" else "loans are"
                        val count = loans.size
                        val total = loans.sumOf { entry -> entry.amount }
                        val detailText = "$count $loanText overdue — ₹${String.format("%,.0f", total)} total."
                        Text(
                            detailText,
                            color = MaterialTheme.colorScheme.onErrorContainer,
                            style = MaterialTheme.typography.bodySmall,
                        )
                    }
                }
            }
            1 -> Card(
                modifier = Modifier.fillMaxWidth(),
                colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.errorContainer),
            ) {
                // The call re-enters with the same list and direction, so the card and the bare
                // row share one rendering path.
                OverdueSectionContent(loans, direction, 0)(this)
            }
            else -> EmptyStateCard(
                Icons.Filled.CheckCircle,
                if (loans.isEmpty()) "Nothing outstanding" else "Nothing overdue right now",
                if (loans.isNotEmpty()) {
                    "Everything outstanding is still within its expected return date."
                } else if (direction.value == LoanType.LENT) {
                    "Lent someone money? Tap + to keep track of it and get reminded when it's due back."
                } else {
                    "Borrowed money from someone? Tap + to keep track of it and get reminded when it's due."
                },
            )
        }
    }
}
