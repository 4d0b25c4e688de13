/*
 * Composables for the dashboard's sections: a section title, one active challenge, the headline
 * stats card and the upcoming dues. Money goes through the private rupees formatter, and optional
 * numbers that are null show an en dash instead. Taps go out through callbacks, except on the dues
 * card, which navigates to the "recurring" route itself on the NavHostController it is given.
 */
package app.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.charts.GlassCard
import app.charts.PressableCard
import app.dashboard.UpcomingBill
import com.pritalia.app.data.remote.UserChallengeDto
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Adds the rupee sign and groups thousands with no decimals, rounding, so 1234567.8 gives
 * "₹1,234,568"; the separators follow the default locale.
 */
private fun rupees(amount: Double) = "\u20b9" + String.format("%,.0f", amount)

/** Title of a dashboard section. */
@Composable
fun CelebrationScreen(title: String, accent: Int, modifier: Modifier = Modifier) {
    // The caller's modifier goes on the text itself, which uses the semi-bold small title style in
    // the surface colour.
    Text(
        title,
        modifier = modifier,
        color = MaterialTheme.colorScheme.onSurface,
        fontWeight = FontWeight.SemiBold,
        style = MaterialTheme.typography.titleSmall,
    )
}

/** One active challenge; tapping it opens the challenges screen. */
@Composable
fun ChallengeProgress(challenge: UserChallengeDto, onClick: () -> Unit) {
    // The whole full-width card is the tap target, and onClick is passed through unchanged.
    PressableCard(Modifier.fillMaxWidth(), onClick = onClick) {
        Column(Modifier.padding(14.dp)) {
            // The title and description come from the nested challenge object, with the
            // description muted and smaller.
            Text(challenge.challenge.title, fontWeight = FontWeight.SemiBold)
            Text(
                challenge.challenge.description,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall,
            )
        }
    }
}

/**
 * The dashboard's headline numbers: this month's spend against the limit, the health score, net
 * worth and coins. The score opens its detail, the spend opens the budgets.
 */
@Composable
fun StatCard(
    monthlyLimit: Double?,
    healthScore: Int?,
    thisMonthSpend: Double,
    latestNetWorth: Double?,
    coinBalance: Int?,
    onHealthScoreClick: () -> Unit,
    onSpendClick: () -> Unit,
) {
    GlassCard(Modifier.fillMaxWidth()) {
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // The first row holds spend and health score as two separate buttons, pushed to
            // opposite ends.
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                TextButton(onClick = onSpendClick) {
                    // With a limit this reads like "Spent ₹12,000 / ₹20,000"; with a null limit
                    // the slash part is dropped, giving "Spent ₹12,000".
                    Text(
                        "Spent " + rupees(thisMonthSpend) + (monthlyLimit?.let { " / " + rupees(it) } ?: ""),
                        fontWeight = FontWeight.Bold,
                    )
                }
                TextButton(onClick = onHealthScoreClick) {
                    // A null score shows "Health –", and the button can still be tapped.
                    Text("Health " + (healthScore?.toString() ?: "\u2013"), fontWeight = FontWeight.Bold)
                }
            }
            // The second row is plain text with no tap actions.
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                // A null net worth shows an en dash; otherwise it is formatted like the spend.
                Text(
                    "Net worth " + (latestNetWorth?.let(::rupees) ?: "\u2013"),
                    style = MaterialTheme.typography.bodySmall,
                )
                Text(
                    "Coins " + (coinBalance?.toString() ?: "\u2013"),
                    style = MaterialTheme.typography.bodySmall,
                )
            }
        }
    }
}

/** Bills and EMIs due soon, with their total; tapping opens the recurring payments. */
@Composable
fun UpcomingBills(bills: List<UpcomingBill>, total: Double, navController: NavHostController) {
    // With no bills nothing is emitted, so the section is left out rather than drawn as an empty
    // card.
    if (bills.isEmpty()) return
    // A new formatter is built on each composition; "dd MMM" writes the day and short month name
    // in the default locale.
    val format = SimpleDateFormat("dd MMM", Locale.getDefault())
    GlassCard(Modifier.fillMaxWidth(), onClick = { navController.navigate("recurring") }) {
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
                Text("Upcoming dues", fontWeight = FontWeight.SemiBold)
                // The total comes from the caller and is not recomputed from bills here.
                Text(rupees(total), fontWeight = FontWeight.Bold)
            }
            bills.forEach { bill ->
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                    // Each line is the name, a middle dot and the due date taken from its epoch
                    // milliseconds, like "Rent · 01 Apr".
                    Text(bill.name + " \u00b7 " + format.format(Date(bill.dueDateMillis)), style = MaterialTheme.typography.bodySmall)
                    Text(rupees(bill.amount), style = MaterialTheme.typography.bodySmall)
                }
            }
        }
    }
}
