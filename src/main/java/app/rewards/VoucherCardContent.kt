/*
 * Builds a voucher card body as a ColumnScope lambda, so it must be invoked inside a Column-scoped
 * container; the function itself is not composable and only captures its arguments. The button's
 * enabled state, spinner and label depend only on canAfford and redeeming, which the caller
 * supplies.
 */
package app.rewards

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DragIndicator
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.pritalia.app.data.remote.VoucherDto

/** Body of a voucher's glass card: details on the left, redeem button on the right. */
internal fun voucherCardContent(
    onRedeem: () -> Unit,
    canAfford: Boolean,
    redeeming: Boolean,
    voucher: VoucherDto,
): @Composable ColumnScope.() -> Unit = {
    Row(
        modifier = Modifier.fillMaxWidth().padding(12.dp),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) measures this column after the button and gives it the remaining width, so
        // long text wraps instead of squeezing the button.
        Column(modifier = Modifier.weight(1f)) {
            Text(voucher.title, fontWeight = FontWeight.SemiBold)
            // Copied into a local so the null check below smart-casts it to a non-null String.
            val description = voucher.description
            if (description != null) {
                Text(description, style = MaterialTheme.typography.bodySmall)
            }
            Text(
                "${voucher.coinCost} coins",
                color = MaterialTheme.colorScheme.primary,
                style = MaterialTheme.typography.bodySmall,
            )
            // This extra line appears only for instant vouchers.
            if (voucher.instant) {
                Text(
                    "Instant \u2014 code shown right away",
                    color = MaterialTheme.colorScheme.tertiary,
                    style = MaterialTheme.typography.labelSmall,
                )
            }
        }
        // Redeeming is only possible when affordable and no redemption is in flight.
        Button(onClick = onRedeem, enabled = canAfford && !redeeming) {
            // While a redemption runs, the button is disabled and shows a small spinner in place
            // of its label.
            if (redeeming) {
                CircularProgressIndicator(modifier = Modifier.size(18.dp), strokeWidth = 2.dp)
            } else {
                // The disabled label also gives the reason: when redeeming and canAfford are both
                // false, the button reads "Need more coins".
                Text(if (canAfford) "Redeem" else "Need more coins")
            }
        }
    }
}
