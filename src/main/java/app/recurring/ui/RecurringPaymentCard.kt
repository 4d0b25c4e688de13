/*
 * Draws one recurring payment as a card, with a header row above an optional loan prompt. The card
 * holds no state of its own. Every button calls a callback supplied by the caller, and display
 * choices come from the flags and formatters passed in. The isOverdue flag adds an accent bar and
 * a badge and turns the due line red. The showLoanPrompt flag hides the Dismiss button and shows
 * the prompt's two choices in its place.
 */
package app.recurring.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.zalvenor.BrandBadge
import app.mall.BrandAvatar
import app.ui.screens2.StyledText
import app.charts.GlassCard
import com.pritalia.app.data.local.RecurringPaymentEntity
import java.text.SimpleDateFormat
import java.util.Date

/**
 * The Dismiss button calls onLoanDismiss. The loan prompt's two buttons call onSeenConfirm and
 * onSeenDismiss. Both date formats are supplied by the caller, so the caller decides their pattern
 * and time zone.
 */
@Composable
fun RecurringPaymentCard(
    showLoanPrompt: Boolean,
    isOverdue: Boolean,
    category: BrandBadge?,
    payment: RecurringPaymentEntity,
    onCreditBillClick: () -> Unit,
    onLoanDismiss: () -> Unit,
    amountColor: androidx.compose.ui.graphics.Color,
    dueDateFormat: SimpleDateFormat,
    firstSeenFormat: SimpleDateFormat,
    onSeenConfirm: () -> Unit,
    onSeenDismiss: () -> Unit,
) {
    GlassCard {
        Column {
            Row(
                modifier = Modifier.fillMaxWidth().padding(12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // ── Overdue accent bar ─────────────────────────────────
                if (isOverdue) {
                    // A thin 4dp by 44dp error-coloured strip on the left edge marks an overdue
                    // payment.
                    Box(
                        modifier = Modifier.width(4.dp).height(44.dp)
                            .clip(RoundedCornerShape(2.dp))
                            .background(MaterialTheme.colorScheme.error),
                    )
                    Spacer(modifier = Modifier.width(10.dp))
                }
                // The avatar and its trailing spacer are drawn only when a category is given, so a
                // missing category leaves no gap.
                category?.let {
                    BrandAvatar(
                        initial = it.initial,
                        color = it.color,
                        size = 32.dp,
                        textStyle = MaterialTheme.typography.bodyMedium,
                    )
                    Spacer(modifier = Modifier.width(10.dp))
                }
                // Weight 1f gives this column all the width left over, which pushes the action
                // buttons to the right end of the row.
                Column(modifier = Modifier.weight(1f)) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // The stored name is humanized, so "NETFLIX_PLAN" shows as "Netflix Plan".
                        Text(
                            text = humanizeSnakeCase(payment.name),
                            fontWeight = FontWeight.Bold,
                            modifier = Modifier.padding(end = 8.dp),
                        )

                        // ── Type badge ─────────────────────────────────────────
                        StyledText(text = payment.type)

                        // The "AI" badge appears only for entries marked autoDetected.
                        if (payment.autoDetected) {
                            StyledText(text = "AI", modifier = Modifier.padding(start = 6.dp))
                        }

                        // This badge and the overdue accent bar are both driven by the same
                        // isOverdue flag.
                        if (isOverdue) {
                            StyledText(text = "Overdue", modifier = Modifier.padding(start = 6.dp))
                        }
                    }

                    // "%,.0f" groups thousands and rounds to whole rupees using the default
                    // locale. For example, an amount of 12499.6 with frequency "MONTHLY" shows as
                    // "₹12,500 · Monthly" in an English locale.
                    Text(
                        text = "₹${String.format("%,.0f", payment.amount)} · " +
                                humanizeSnakeCase(payment.frequency),
                        color = amountColor,
                        style = MaterialTheme.typography.bodySmall,
                        modifier = Modifier.padding(top = 4.dp),
                    )

                    // ── Due / overdue date ─────────────────────────────────
                    payment.nextDueDate?.let { dueMs ->
                        val label = if (isOverdue) "Overdue since " else "Due "
                        // This line appears only when nextDueDate is set, and it is read as epoch
                        // milliseconds. When overdue, the text reads "Overdue since <date>" in the
                        // error colour; otherwise it reads "Due <date>" in a muted colour.
                        Text(
                            text = label + dueDateFormat.format(Date(dueMs)),
                            color = if (isOverdue) {
                                MaterialTheme.colorScheme.error
                            } else {
                                MaterialTheme.colorScheme.onSurfaceVariant
                            },
                            style = MaterialTheme.typography.labelSmall,
                            modifier = Modifier.padding(top = 2.dp),
                        )
                    }
                }

                // ── Credit card bill action ───────────────────────────
                if (payment.type == "CREDIT_CARD_BILL") {
                    // The Pay button appears only when the type string equals "CREDIT_CARD_BILL"
                    // exactly, with matching case.
                    TextButton(onClick = onCreditBillClick) {
                        Text("Pay")
                    }
                }

                // ── Dismiss action (hidden while the loan prompt shows) ──
                if (!showLoanPrompt) {
                    // The Dismiss button is hidden while the loan prompt is open, so the prompt's
                    // two buttons are then the only actions.
                    TextButton(onClick = onLoanDismiss) {
                        Text("Dismiss")
                    }
                }
            }

            // ── Loan prompt ───────────────────────────────────────
            // Names the detection count and first-seen date when known.
            if (showLoanPrompt) {
                // The 12dp side padding lines the prompt up with the header row above it.
                Column(
                    modifier = Modifier.fillMaxWidth().padding(start = 12.dp, end = 12.dp, bottom = 8.dp),
                ) {
                    // With a first-seen time, a detectedCount of 1 gives "Seen 1 payment since …"
                    // and any other count, including 0, gives "payments". Without a first-seen
                    // time, a generic SMS message is shown.
                    Text(
                        text = if (payment.firstDetectedAt != null) {
                            "Seen ${payment.detectedCount} payment${if (payment.detectedCount == 1) "" else "s"} since " +
                                    "${firstSeenFormat.format(Date(payment.firstDetectedAt))}" +
                                    " — is this a loan?"
                        } else {
                            "Auto-detected from your SMS — is this a loan?"
                        },
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.labelSmall,
                    )
                    // "Yes, convert" calls onSeenConfirm, and "Keep as recurring" calls
                    // onSeenDismiss.
                    Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                        TextButton(onClick = onSeenConfirm) {
                            Text("Yes, convert")
                        }
                        TextButton(onClick = onSeenDismiss) {
                            Text("Keep as recurring")
                        }
                    }
                }
            }
        }
    }
}

// ───────────────────────────────────────────────────────────────────

/** Replace _ with spaces and capitalize each word. */
private fun humanizeSnakeCase(input: String): String {
    // Words are lowercased and then title-cased, so "credit_CARD_bill" becomes "Credit Card Bill".
    // Repeated underscores leave empty words, so "a__b" becomes "A  b" with two spaces. An empty
    // input returns an empty string.
    return input.replace("_", " ")
        .split(" ")
        .joinToString(" ") { word ->
            word.lowercase().replaceFirstChar { ch -> ch.titlecase() }
        }
}
