/*
 * Builds two interactive rows of the payoff screen from a shared State<AlsaFenUiState> and the
 * view model. uiState.value is read inside the composable lambdas, so these rows recompose when
 * the state changes. User input goes back through the view model, via StrategyToggleAction for the
 * method chips and setExtra for the slider, and the updated state then flows back in.
 */
package alsafen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.insights.DebtStrategy

object PayoffPlanContent {

    fun payoffMethodItem(
        viewModel: AlsaFenViewModel,
        uiState: State<AlsaFenUiState>,
    ): @Composable LazyItemScope.() -> Unit = {
        // This Column represents the payoff strategy (avalanche/snowball) selection section
        Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text(
                "Payoff method",
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.labelMedium,
            )
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                FilterChip(
                    selected = uiState.value.strategy == DebtStrategy.AVALANCHE,
                    onClick = remember(viewModel) {
                        StrategyToggleAction(viewModel, StrategyToggleAction.AVALANCHE)
                    },
                    label = { Text("Avalanche") },
                )
                FilterChip(
                    selected = uiState.value.strategy == DebtStrategy.SNOWBALL,
                    onClick = remember(viewModel) {
                        StrategyToggleAction(viewModel, StrategyToggleAction.SNOWBALL)
                    },
                    label = { Text("Snowball") },
                )
            }
            // The explanation follows the chip selection, and any strategy other than AVALANCHE
            // shows the snowball text.
            Text(
                text = if (uiState.value.strategy == DebtStrategy.AVALANCHE)
                    "Avalanche: clear the highest interest rate first — costs the least overall."
                else "Snowball: clear the smallest balance first — quick early wins for momentum.",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall,
            )
        }
    }

    fun extraPaymentItem(
        uiState: State<AlsaFenUiState>,
        viewModel: AlsaFenViewModel,
    ): @Composable LazyItemScope.() -> Unit = {
        // This Column represents the extra monthly payment slider section
        val extra = uiState.value.extraMonthlyInr
        Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text(
                "Extra per month: ₹${
                    String.format("%,.0f", extra)
                }",
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.labelMedium,
            )
            // The slider reaches up to the total EMI of all debts, but at least 5000
            val totalEmi = uiState.value.debts.sumOf { it.emi }.toFloat()
            // steps = 19 divides the range into 20 equal intervals. With a total EMI of 3,000 the
            // range is 0..5,000 and the slider moves in 250 increments, while with 12,000 it moves
            // in 600 increments. Each move calls setExtra immediately, so a drag sends many
            // updates.
            Slider(
                value = extra.toFloat(),
                onValueChange = { viewModel.setExtra(it.toDouble()) },
                valueRange = 0f..if (totalEmi < 5000f) 5000f else totalEmi,
                steps = 19,
            )
            // The savings line appears only when the state carries a computed impact, and while
            // impact is null nothing is shown below the slider.
            uiState.value.impact?.let { impact ->
                Text(
                    "That's ${impact.monthsSooner} months sooner and ₹" +
                        "${String.format("%,.0f", impact.interestSaved)} less interest.",
                    color = MaterialTheme.colorScheme.primary,
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
        }
    }
}
