package app.widgets

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.compose.ComposeBridge
import app.networth.RunwayStanding
import app.ui.screens2.AdviceTips
import com.pritalia.app.data.remote.RunwayResponse

/** The income-loss runway card's pieces, called compiled-form with the card's composer. */
object RunwayWidgets {
    @JvmStatic
    fun formatAmount(amount: Double): String = AdviceTips.formatAmount(amount)

    /** The calculation's error, in the error colour. */
    @JvmStatic
    fun ErrorText(error: String, composer: Composer, changed: Int) = ComposeBridge.emit(composer) {
        Text(error, Modifier.padding(top = 8.dp), color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodySmall)
    }

    /** The standing's headline in [color], its explanation and its tips. */
    @JvmStatic
    fun RunwayStandingSummary(standing: RunwayStanding, color: Long, composer: Composer, changed: Int) = ComposeBridge.emit(composer) {
        Text(standing.headline, Modifier.padding(top = 8.dp), color = Color(color.toULong()), fontWeight = FontWeight.SemiBold)
        Text(standing.explanation, style = MaterialTheme.typography.bodySmall)
        standing.tips.forEach { Text("\u2022 $it", style = MaterialTheme.typography.bodySmall) }
    }

    /** The figures the runway rests on, per month except the liquid net worth. */
    @JvmStatic
    fun RunwayBreakdown(runway: RunwayResponse, composer: Composer, changed: Int) = ComposeBridge.emit(composer) {
        val small = MaterialTheme.typography.bodySmall
        Column(Modifier.padding(top = 8.dp)) {
            Text("Liquid net worth: ${formatAmount(runway.liquidNetWorth)}", style = small)
            Text("Essentials: ${formatAmount(runway.avgMonthlyEssentialSpend)}/mo", style = small)
            Text("Committed EMIs/loans: ${formatAmount(runway.monthlyCommittedPayments)}/mo", style = small)
            Text("Burn: ${formatAmount(runway.avgMonthlyBurn)}/mo", style = small)
        }
    }

    /** The nudge towards the shock simulator once a runway is known. */
    @JvmStatic
    fun IncomeShockPrompt(runway: RunwayResponse, prompt: String, composer: Composer, changed: Int) = ComposeBridge.emit(composer) {
        Text(prompt, Modifier.padding(top = 8.dp), color = MaterialTheme.colorScheme.tertiary, style = MaterialTheme.typography.bodySmall)
    }
}
