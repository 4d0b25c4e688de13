/*
 * Renders one loan as a card, from top to bottom: a header with the type icon, bank name, status
 * badge and edit/remove buttons; a repayment progress bar; three key figures; an overdue prompt;
 * and collapsible detail and payment-preview sections. The caller computes every derived input,
 * including the progress fraction, the status summary, the overdue and foreclosed flags and the
 * EMI colour, and the card only reads them. The four MutableState flags belong to the caller: the
 * card reads them to decide what to show and sets them from its buttons, so any dialog bound to a
 * flag is drawn outside this card.
 */
package app.loan.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.pritalia.app.data.local.LoanEntity
import app.ui.screens2.StyledText as StatusBadge
import app.insights.LoanStatus
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Receives the flags as MutableState rather than values with callbacks, so every toggle writes
 * straight into state the caller holds.
 */
@Composable
fun ColumnScope.LoanDetailsCard(
    loan: LoanEntity,
    summary: LoanStatus,
    progress: Float,
    isOverdue: Boolean,
    isForeclosed: Boolean,
    emiColor: Color,
    sdf: SimpleDateFormat,
    onRemoveClick: () -> Unit,
    onPayOverdueClick: () -> Unit,
    onPayMonthEmiClick: (() -> Unit)?,
    showEditDialog: MutableState<Boolean>,
    expanded: MutableState<Boolean>,
    showPayConfirm: MutableState<Boolean>,
    showPayMonthDialog: MutableState<Boolean>,
) {
    // Truncates toward zero, so a progress of 0.678 shows 67 and 0.999 shows 99 rather than
    // rounding up to 100.
    val pct = (progress * 100).toInt()

    Column(
        Modifier
            .padding(16.dp)
    ) {
        // Header
        Row(
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Accent bar marking an overdue loan
            if (isOverdue) {
                // A thin error-coloured strip at the left edge that appears only when the loan is
                // overdue, so it shifts the rest of the header right by its width plus spacing.
                Box(
                    Modifier
                        .width(4.dp)
                        .height(40.dp)
                        .clip(RoundedCornerShape(2.dp))
                        .background(MaterialTheme.colorScheme.error)
                )
            }
            Box(
                Modifier
                    .size(40.dp)
                    .background(MaterialTheme.colorScheme.primary.copy(alpha = .15f), CircleShape),
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    imageVector = loanTypeIcon(loan.type),
                    contentDescription = null,
                    tint = MaterialTheme.colorScheme.primary
                )
            }
            // Weight 1 gives this text column whatever width the icon and the two icon buttons
            // leave, so the buttons stay visible however long the bank name is.
            Column(modifier = Modifier.weight(1f)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // With fill set to false the name shrinks and ellipsizes when space runs out,
                    // but it does not stretch. The badge therefore sits right after the name
                    // instead of at the far edge.
                    Text(
                        loan.bankName,
                        modifier = Modifier
                            .weight(1f, fill = false)
                            .padding(end = 6.dp),
                        fontWeight = FontWeight.SemiBold,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis
                    )
                    // Foreclosed takes precedence over overdue, so at most one badge is shown even
                    // when both flags are true.
                    if (isForeclosed) {
                        StatusBadge("Foreclosed")
                    } else if (isOverdue) {
                        StatusBadge("Overdue")
                    }
                }
                Text(
                    "${loanTypeLabel(loan.type)} · ${loan.roiAnnualPct}% ROI",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall
                )
            }

            // Edit / Remove buttons
            IconButton(
                onClick = { showEditDialog.value = true },
                content = editLoanButton
            )

            IconButton(
                onClick = onRemoveClick,
                content = removeLoanButton
            )
        }

        // Progress bar
        LinearProgressIndicator(
            progress = { progress },
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 12.dp)
        )
        Row(
            Modifier
                .fillMaxWidth()
                .padding(top = 4.dp),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Text(
                "$pct% paid off",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.labelSmall
            )
            // The format groups digits and rounds to whole rupees, so 125000.6 becomes "125,001"
            // in an English locale. The separator follows the default locale.
            Text(
                "Outstanding ₹${"%,.0f".format(summary.outstandingPrincipal)}",
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.labelSmall
            )
        }

        // Amounts
        Row(
            Modifier
                .fillMaxWidth()
                .padding(top = 12.dp),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            AmountRow("EMI", "₹" + "%,.0f".format(loan.emiAmount) + "/mo", emiColor)
            // Splits the months into years and leftover months, so 29 months reads "2y 5m".
            val tenureText = if (summary.isClosed) "Closed" else "${summary.monthsRemaining / 12}y ${summary.monthsRemaining % 12}m"
            AmountRow("Time left", tenureText)
            // A closed loan shows "Done" and its projected date is never formatted. Open loans use
            // the caller's date format.
            val closesText = if (summary.isClosed) "Done" else sdf.format(Date(summary.projectedCloseDateMillis))
            AmountRow("Closes", closesText)
        }

        // The overdue row only offers the action. Paying is left to the caller's
        // onPayOverdueClick.
        if (isOverdue) {
            Row(
                Modifier
                    .fillMaxWidth()
                    .padding(top = 10.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    "This month's EMI is overdue",
                    color = MaterialTheme.colorScheme.error,
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.labelSmall
                )
                Button(
                    onClick = onPayOverdueClick,
                    content = payOverdueButton
                )
            }
        }

        // Details toggle
        Row {
            // Flips the caller's expanded flag, which drives the label below and the animated
            // section after it.
            TextButton(
                onClick = { expanded.value = !expanded.value }
            ) {
                Text(if (expanded.value) "Hide" else "Details")
            }
        }

        AnimatedVisibility(
            visible = expanded.value,
            enter = expandVertically() + fadeIn(),
            exit = shrinkVertically() + fadeOut()
        ) {
            LoanDetailsSection(loan)
        }

        // Toggles the flag that the preview section further down reads.
        TextButton(
            onClick = { showPayConfirm.value = !showPayConfirm.value },
            modifier = Modifier.padding(top = 4.dp)
        ) {
            Text(if (showPayConfirm.value) "Hide" else "Mark as paid")
        }

        // Pay this month's EMI only
        if (onPayMonthEmiClick != null && !summary.isClosed && !isForeclosed) {
            // A null onPayMonthEmiClick hides this option, and so do a closed or foreclosed loan.
            // Pressing the button only raises the dialog flag.
            TextButton(
                onClick = { showPayMonthDialog.value = true },
                content = payMonthEmiButton
            )
        }
        // Both conditions must hold, so a closed loan never shows the preview even while
        // showPayConfirm is true.
        AnimatedVisibility(
            visible = showPayConfirm.value && !summary.isClosed,
            enter = expandVertically() + fadeIn(),
            exit = shrinkVertically() + fadeOut()
        ) {
            // Receives both the loan and its summary, so the preview works from the same figures
            // the card displays above.
            PaymentPreviewSection(loan, summary)
        }
    }
}
