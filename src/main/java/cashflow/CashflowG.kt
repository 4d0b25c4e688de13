// Cash-flow calendar names the held-out mall sections use.
package cashflow

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** How a projected balance stands: comfortable, running low, or below zero. */
enum class BalanceTone { POSITIVE, LOW, NEGATIVE }

val IncomeGreen = Color(0xFF2E7D32)

@Composable
fun balanceColor(tone: BalanceTone): Color = when (tone) {
    BalanceTone.POSITIVE -> IncomeGreen
    BalanceTone.LOW -> Color(0xFFF9A825)
    BalanceTone.NEGATIVE -> MaterialTheme.colorScheme.error
}

fun formatRupees(amount: Double): String = app.wallet.formatRupees(amount)
