package app.networth

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.charts.PressableCard
import app.charts.drawArcGauge
import app.paywall.ProFeatureGate
import app.ui.screens2.AdviceTips.formatAmount
import com.pritalia.app.data.remote.RunwayResponse

/**
 * The income-loss runway card, as RunwayCardContent (kind 1) draws it inside SectionContentLambda's
 * PRO gate: Calculate asks the view model for the runway, then the standing and the figures show.
 * [standing] is the graded reading of the runway, worked out by the screen.
 */
@Composable
internal fun RunwayCard(viewModel: NetWorthViewModel, navController: NavController, standing: RunwayStanding?) {
    val isPro by viewModel.isPro.collectAsState()
    if (!isPro) {
        ProFeatureGate(
            "Income-loss runway is a PRO feature",
            "See how many months your liquid net worth would cover essentials + EMIs if your income stopped.",
            navController,
        )
        return
    }
    val loading by viewModel.isLoading.collectAsState()
    val runway by viewModel.runwayResult.collectAsState()
    val error by viewModel.errorMessage.collectAsState()
    val colors = MaterialTheme.colorScheme
    PressableCard(Modifier.fillMaxWidth(), tint = colors.primary) {
        Column(Modifier.padding(12.dp)) {
            Text("Income-loss runway", fontWeight = FontWeight.SemiBold)
            Button(onClick = { viewModel.calculateRunway() }, Modifier.padding(top = 8.dp), enabled = !loading) {
                if (loading) {
                    CircularProgressIndicator(Modifier.size(16.dp), strokeWidth = 2.dp)
                    Spacer(Modifier.width(8.dp))
                }
                Text(if (runway == null) "Calculate" else "Recalculate")
            }
            error?.let { Text(it, color = colors.error, style = MaterialTheme.typography.bodySmall) }
            // An error and a standing never show together.
            if (standing != null && error == null) {
                val color = when (standing.level) {
                    RunwayLevel.HEALTHY -> colors.primary
                    RunwayLevel.LOW -> colors.tertiary
                    RunwayLevel.NEGATIVE -> colors.error
                    RunwayLevel.UNKNOWN_BURN -> colors.onSurfaceVariant
                }
                val months = standing.monthsCovered
                if (standing.level == RunwayLevel.HEALTHY && months != null) {
                    drawArcGauge(months.toFloat(), 24f, "months", colors.primary, Modifier.size(160.dp).padding(top = 8.dp))
                }
                StandingSummary(standing, color)
            }
            runway?.let { RunwayFigures(it) }
        }
    }
}

@Composable
private fun StandingSummary(standing: RunwayStanding, color: Color) {
    Text(standing.headline, Modifier.padding(top = 8.dp), color = color, fontWeight = FontWeight.SemiBold)
    Text(standing.explanation, style = MaterialTheme.typography.bodySmall)
    standing.tips.forEach { Text("• $it", style = MaterialTheme.typography.bodySmall) }
}

/** The figures the runway rests on, per month except the liquid net worth. */
@Composable
private fun RunwayFigures(runway: RunwayResponse) {
    val small = MaterialTheme.typography.bodySmall
    Column(Modifier.padding(top = 8.dp)) {
        Text("Liquid net worth: ${formatAmount(runway.liquidNetWorth)}", style = small)
        Text("Essentials: ${formatAmount(runway.avgMonthlyEssentialSpend)}/mo", style = small)
        Text("Committed EMIs/loans: ${formatAmount(runway.monthlyCommittedPayments)}/mo", style = small)
        Text("Burn: ${formatAmount(runway.avgMonthlyBurn)}/mo", style = small)
    }
}
