/*
 * Renders one lent or borrowed entry as a card: a top row with an accent bar, avatar, text details
 * and the amount with Returned, Delete and Repay buttons, and below it an optional scrollable row
 * of reminder and contact actions. The composable keeps no state of its own. Delete, Remind and
 * the contact button only set the caller's MutableState flags, so the caller must watch those
 * flags and show the matching dialog. Pay UPI, WhatsApp and SMS build platform intents straight
 * from the entity and the remaining amount.
 */
package app.lending.ui

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.dashboard2.LendingScreens
import app.ui.screens2.GoalScreenHelpers
import com.pritalia.app.data.local.LentMoneyEntity
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Card content for a lent or borrowed entry.
 *
 * @param entity The lent entity
 * @param remaining Remaining amount to be settled
 * @param total Total amount
 * @param overdue Whether the entry is overdue
 * @param color Color for the accent bar and the amount
 * @param dateFormat Date formatter for return dates
 * @param showContactDialog State set when the contact info button is pressed
 * @param showDeleteConfirm State set when the delete button is pressed
 * @param showReminderPicker State set when the reminder button is pressed
 * @param onRepay Callback to open the repay sheet
 * @param onAddContact Optional callback to add contact; the contact info button is shown only when set
 * @param onRemind Optional callback to set reminder; the action buttons are shown only when set
 * @param onMarkReturned Optional callback to mark returned
 */
@Composable
fun LentCardContent(
    entity: LentMoneyEntity,
    total: Double,
    remaining: Double,
    overdue: Boolean,
    color: Color,
    dateFormat: SimpleDateFormat,
    showContactDialog: MutableState<Boolean>,
    showDeleteConfirm: MutableState<Boolean>,
    onRepay: () -> Unit,
    onAddContact: ((String?, String?) -> Unit)?,
    showReminderPicker: MutableState<Boolean>,
    onRemind: ((Long) -> Unit)?,
    onMarkReturned: (() -> Unit)?
) {
    // The context is read here because the intent lambdas below run outside composition. It is
    // also a remember key, so a new context yields new lambdas.
    val context = LocalContext.current
    Column(modifier = Modifier) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(12.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Clipping comes before background so the 2dp rounded corners apply to the 4dp by 44dp
            // tinted bar.
            Box(modifier = Modifier.width(4.dp).height(44.dp).clip(RoundedCornerShape(2.dp)).background(color))
            LendingScreens.GenderAvatar(entity.avatarGender, modifier = Modifier.padding(horizontal = 10.dp))
            // weight(1f) gives this text column all leftover width, which keeps the amount column
            // pinned to the right edge.
            Column(modifier = Modifier.weight(1f)) {
                Text(GoalScreenHelpers.humanizeSnakeCase(entity.personName), fontWeight = FontWeight.SemiBold)
                if (entity.reason != null) Text(GoalScreenHelpers.humanizeSnakeCase(entity.reason), style = MaterialTheme.typography.bodySmall)
                // The due line appears only when expectedReturnDate is set. In the when, overdue
                // is tested before direction: an overdue LENT entry gives "Overdue since ", an
                // overdue entry with any other direction gives "Was due ", a LENT entry that is
                // not overdue gives "Expected back ", and anything else gives "Pay back by ".
                entity.expectedReturnDate?.let { dueMs ->
                    val prefix = when {
                        overdue && entity.direction == "LENT" -> "Overdue since "
                        overdue -> "Was due "
                        entity.direction == "LENT" -> "Expected back "
                        else -> "Pay back by "
                    }
                    val dueColor = if (overdue) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.onSurfaceVariant
                    // dueMs is passed to Date as epoch milliseconds, and the caller's dateFormat
                    // pattern decides how the date reads.
                    Text("$prefix${dateFormat.format(Date(dueMs))}", color = dueColor, style = MaterialTheme.typography.labelSmall)
                }
                // Show repayment progress for partially repaid entries
                if (entity.amountRepaid > 0) {
                    // "%,.0f" groups thousands and drops decimals using the default locale. For
                    // example, amountRepaid 1500 and remaining 3500 give "₹1,500 repaid · ₹3,500
                    // left".
                    Text(
                        "₹${String.format("%,.0f", entity.amountRepaid)} repaid · ₹${String.format("%,.0f", remaining)} left",
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.labelSmall
                    )
                }
            }
            Column(horizontalAlignment = Alignment.End) {
                // This headline shows the total parameter, which may differ from the entity's own
                // amount field.
                Text(
                    "₹${String.format("%,.0f", total)}",
                    color = color,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.titleMedium
                )
                // Show original amount reference for partially repaid
                if (entity.status == "OUTSTANDING" && entity.amountRepaid > 0) {
                    // The original entity.amount is shown as a reference only when the status is
                    // "OUTSTANDING" and some repayment has been made.
                    Text(
                        "of ₹${String.format("%,.0f", entity.amount)}",
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.labelSmall
                    )
                }
                Row {
                    // The Returned or Paid back button exists only when a callback is given, and
                    // its label follows the entry's direction.
                    if (onMarkReturned != null) TextButton(onClick = onMarkReturned) {
                        Text(if (entity.direction == "LENT") "Returned" else "Paid back")
                    }
                    // remember keeps one lambda instance across recompositions. It only raises the
                    // flag, so the actual deletion happens wherever the caller reacts to
                    // showDeleteConfirm.
                    val confirmDelete = remember { { showDeleteConfirm.value = true } }
                    TextButton(onClick = confirmDelete) { Text("Delete", color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodySmall) }
                    // Repay button — always visible
                    TextButton(onClick = onRepay) {
                        Text("Repay", color = MaterialTheme.colorScheme.primary, style = MaterialTheme.typography.bodySmall)
                    }
                }
            }
        }
        // Action buttons
        if (onRemind != null) {
            // onRemind only decides whether this row exists at all. horizontalScroll lets the
            // buttons scroll sideways when they are wider than the card.
            Row(
                modifier = Modifier.fillMaxWidth()
                    .padding(start = 12.dp, end = 12.dp, bottom = 10.dp)
                    .horizontalScroll(rememberScrollState()),
                horizontalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                // Remind only raises showReminderPicker. Picking a time is left to whatever
                // observes that flag.
                val openReminder = remember { { showReminderPicker.value = true } }
                TextButton(onClick = openReminder) {
                    Text("Remind", color = MaterialTheme.colorScheme.primary, style = MaterialTheme.typography.bodySmall)
                }
                if (entity.upiVpa != null) {
                    // The lambda is keyed on context, entity and remaining, so a tap always uses
                    // the current values rather than ones captured earlier.
                    val payUpi: () -> Unit = remember(context, entity, remaining) {
                        {
                            // Uri.encode percent-escapes the VPA and the name, so spaces or '&'
                            // cannot break the query string.
                            val encodedVpa = android.net.Uri.encode(entity.upiVpa); val encodedName = android.net.Uri.encode(entity.personName)
                            // Locale.US forces a dot separator, two decimals and no grouping. For
                            // example, 1234.5 becomes "1234.50".
                            val amount = String.format(java.util.Locale.US, "%.2f", remaining)
                            // runCatching swallows any failure to start the activity, such as no
                            // app handling the link. The tap then does nothing instead of
                            // crashing.
                            runCatching { context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("upi://pay?pa=$encodedVpa&pn=$encodedName&am=$amount&cu=INR"))) }
                        }
                    }
                    TextButton(onClick = payUpi) {
                        Text("Pay UPI", color = MaterialTheme.colorScheme.primary, style = MaterialTheme.typography.bodySmall)
                    }
                }
                if (entity.phone != null) {
                    val whatsApp: () -> Unit = remember(context, entity, remaining) {
                        {
                            // Non-digits are stripped because the wa.me path takes bare digits.
                            // For example, "+1 (555) 010-2000" becomes "15550102000".
                            val phone = entity.phone.filter { it.isDigit() }; val isLent = entity.direction == "LENT"
                            // The reminder text is built from the name, the remaining amount and
                            // whether the money was lent. It is percent-encoded before it goes
                            // into the text query parameter.
                            runCatching { context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://wa.me/$phone?text=${android.net.Uri.encode(app.dashboard2.LendingScreens.buildReminderMessage(entity.personName, remaining, isLent))}"))) }
                        }
                    }
                    TextButton(onClick = whatsApp) {
                        Text("WhatsApp", color = MaterialTheme.colorScheme.primary, style = MaterialTheme.typography.bodySmall)
                    }
                    val sms: () -> Unit = remember(context, entity, remaining) {
                        {
                            val isLent = entity.direction == "LENT"
                            // smsto takes the phone exactly as stored. The sms_body extra
                            // pre-fills the same reminder message that WhatsApp uses.
                            val smsIntent = Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:${entity.phone}")).apply { putExtra("sms_body", app.dashboard2.LendingScreens.buildReminderMessage(entity.personName, remaining, isLent)) }
                            runCatching { context.startActivity(smsIntent) }
                        }
                    }
                    TextButton(onClick = sms) {
                        Text("SMS", color = MaterialTheme.colorScheme.primary, style = MaterialTheme.typography.bodySmall)
                    }
                }
                // The contact button appears only when onAddContact is given. Like Delete, it only
                // sets a flag (showContactDialog) for the caller to act on.
                if (onAddContact != null) {
                    val openContactDialog = remember { { showContactDialog.value = true } }
                    TextButton(onClick = openContactDialog) {
                        // The label reads "Add contact info" only when neither a phone nor a UPI
                        // address is stored. Otherwise it reads "Edit contact info".
                        Text(if (entity.phone == null && entity.upiVpa == null) "Add contact info" else "Edit contact info")
                    }
                }
            }
        }
    }
}
