/*
 * Entry points that take a Composer and hand their content to ComposeBridge.emit. ChallengeRow
 * wraps onJoin in a lambda and calls the composable ChallengeRow. BillCard lays out its card
 * directly. The changed argument is accepted but not passed on by either.
 */
package app.ui.screens2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.charts.GlassCard
import app.compose.ComposeBridge
import app.dashboard.UpcomingBill
import app.wallet.formatRupees
import com.pritalia.app.data.remote.ChallengeDto
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

// Compiled-form entries of list rows (ComposeDispatchLambda's restart lambdas).

fun ChallengeRow(challenge: ChallengeDto, onJoin: Function0<*>, modifier: Modifier, composer: Composer, changed: Int) =
    ComposeBridge.emit(composer) { ChallengeRow(challenge, { onJoin.invoke() }, modifier) }

/** An upcoming bill or EMI: its name and type, the amount and the due date; tapping it calls [onClick]. */
fun BillCard(bill: UpcomingBill, modifier: Modifier, onClick: Function0<*>, composer: Composer, changed: Int) =
    ComposeBridge.emit(composer) {
        // fillMaxWidth and the click are added after the caller's modifier, so the whole card is
        // the tap target.
        GlassCard(modifier.fillMaxWidth().clickable { onClick.invoke() }) {
            Row(Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
                // The weighted column takes the spare width, keeping the amount against the right
                // edge.
                Column(Modifier.weight(1f)) {
                    Text(bill.name, fontWeight = FontWeight.Medium)
                    // The due date is formatted as "d MMM" in the device locale from epoch millis.
                    // For example, type "EMI" due on 5 March reads "EMI · due 5 Mar" in English.
                    Text(
                        bill.type + " · due " + SimpleDateFormat("d MMM", Locale.getDefault()).format(Date(bill.dueDateMillis)),
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
                // The amount is formatted by formatRupees and sits at the right in semi-bold.
                Text(formatRupees(bill.amount), fontWeight = FontWeight.SemiBold)
            }
        }
    }
