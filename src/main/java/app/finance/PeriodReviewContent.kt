/*
 * Builds the lazy-list items that pick a review period and step through periods, reading the
 * shared uiState and forwarding taps to the view model. Both lambdas read uiState.value while
 * composing, so Compose redraws them whenever that state changes. Taps only call selectPeriod,
 * previousPeriod or nextPeriod. The new period or offset reaches the screen through the view
 * model's updated state, not through any local change here.
 */
package app.finance

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.FilterChip
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

internal class PeriodReviewContent(
    private val viewModel: FinancialReviewViewModel,
    private val uiState: State<FinancialReviewUiState>,
) {

    val periodChips: @Composable LazyItemScope.() -> Unit = {
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // Draws one chip per PeriodReview entry in declaration order. Exactly the chip equal
            // to the state's period shows as selected.
            PeriodReview.entries.forEach { period ->
                FilterChip(
                    selected = uiState.value.period == period,
                    onClick = { viewModel.selectPeriod(period) },
                    label = { Text(period.label) },
                )
            }
        }
    }

    val periodNavigator: @Composable LazyItemScope.() -> Unit = {
        Row(
            Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            IconButton(
                onClick = { viewModel.previousPeriod() },
                content = PeriodNavigationIcons.previous,
            )
            // While review is null, an ellipsis stands in for the period label, so the title keeps
            // its space.
            val label = uiState.value.review?.label ?: "\u2026"
            // weight(1f) lets the label take all width left between the two buttons, keeping them
            // at the row's edges.
            Text(
                label,
                Modifier.weight(1f),
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.titleMedium,
            )
            // Next is enabled only while periodOffset is negative. At an offset of 0 or above it
            // is disabled, while previous is never disabled here.
            IconButton(
                onClick = { viewModel.nextPeriod() },
                enabled = uiState.value.periodOffset < 0,
                content = PeriodNavigationIcons.next,
            )
        }
    }
}
