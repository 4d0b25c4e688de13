/*
 * Composable building blocks for the mall and wallet screens: a card recommendation row, a slider
 * wrapper, a pull-to-refresh wrapper and a month-end spend projection card. Each draws only from
 * its parameters, so callers own all data and state. The only remembered value is the
 * pull-to-refresh state, which is shared between the refresh box and its indicator.
 */
package app.mall

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderColors
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.charts.GlassCard
import app.insights.Projection3

// Card recommendation row: badges on the left, estimated amount on the right.
@Composable
internal fun CardRecommendationRow(
    recommendation: CardRecommendation,
    isBest: Boolean,
) {
    GlassCard {
        // SpaceBetween together with the weighted left column pins the reward amount to the right
        // edge at its natural width.
        Row(
            modifier              = Modifier.fillMaxWidth().padding(12.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment     = Alignment.CenterVertically,
        ) {
            // weight(1f) makes the badge column take only the width the amount text leaves, and
            // the end padding keeps at least 8dp between them.
            Column(Modifier.weight(1f).padding(end = 8.dp)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // The caller decides which row is best; this composable only shows the label
                    // when told to.
                    if (isBest) {
                        Text(
                            text       = "BEST",
                            modifier   = Modifier.padding(end = 6.dp),
                            color      = MaterialTheme.colorScheme.primary,
                            fontWeight = FontWeight.Bold,
                            style      = MaterialTheme.typography.labelSmall,
                        )
                    }
                    // Issuer and card name are kept to one line with an ellipsis, so a long name
                    // truncates instead of pushing the row taller.
                    Text(
                        text       = "${recommendation.issuer} ${recommendation.cardName}",
                        fontWeight = FontWeight.SemiBold,
                        overflow   = TextOverflow.Ellipsis,
                        maxLines   = 1,
                    )
                }
                // Each badge is independent, so this row can show both, either one, or nothing at
                // all.
                Row {
                    if (recommendation.inWallet) {
                        Text(
                            text     = "In your wallet",
                            modifier = Modifier.padding(end = 8.dp),
                            color    = MaterialTheme.colorScheme.onSurfaceVariant,
                            style    = MaterialTheme.typography.labelSmall,
                        )
                    }
                    if (recommendation.bonusCategory) {
                        Text(
                            text  = "Bonus category",
                            color = MaterialTheme.colorScheme.primary,
                            style = MaterialTheme.typography.labelSmall,
                        )
                    }
                }
            }
            // "%,.0f" rounds to a whole number with grouping separators from the default locale,
            // so an estimatedReward of 12345.6 shows as ₹12,346.
            Text(
                text       = "₹${"%,.0f".format(recommendation.estimatedReward)}",
                fontWeight = FontWeight.Bold,
                style      = MaterialTheme.typography.labelMedium,
            )
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun TrackSlider(
    value: Float,
    onValueChange: (Float) -> Unit,
    enabled: Boolean,
    colors: SliderColors,
    modifier: Modifier = Modifier,
) {
    // The same enabled flag and colors go to both the slider and its custom track, so the track's
    // colours stay in step with the thumb's state.
    Slider(
        value         = value,
        onValueChange = onValueChange,
        modifier      = modifier,
        enabled       = enabled,
        colors        = colors,
        track         = { sliderState ->
            SliderDefaults.Track(
                sliderState = sliderState,
                enabled     = enabled,
                colors      = colors,
            )
        },
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun PullRefresh(
    refreshing: Boolean,
    onRefresh: () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable BoxScope.() -> Unit,
) {
    // The state is remembered across recompositions and handed to both the box and the indicator,
    // so the indicator follows the same pull progress.
    val state = rememberPullToRefreshState()
    // Whether the spinner shows depends only on the caller's refreshing value; onRefresh is
    // invoked on a pull, and the caller has to flip refreshing back to false to hide the
    // indicator.
    PullToRefreshBox(
        isRefreshing = refreshing,
        onRefresh    = onRefresh,
        modifier     = modifier,
        state        = state,
        indicator    = {
            PullToRefreshDefaults.Indicator(
                state        = state,
                isRefreshing = refreshing,
                modifier     = Modifier.align(Alignment.TopCenter),
            )
        },
        content      = content,
    )
}

// Month-end spend projection; the warning line shows only when over budget.
@Composable
internal fun MonthEndProjectionCard(
    projection: Projection3,
    overBudget: Boolean,
) {
    GlassCard {
        Column(Modifier.padding(16.dp)) {
            Text(
                text       = "Month-end projection",
                fontWeight = FontWeight.Bold,
                style      = MaterialTheme.typography.titleSmall,
            )
            // Both figures are rounded to whole rupees with the same "%,.0f" pattern used for
            // rewards.
            Text(
                text     = "At your current rate of ₹${"%,.0f".format(projection.dailyRate)}/day, " +
                    "you're on track to spend ₹${"%,.0f".format(projection.projectedMonthEnd)} by month-end.",
                modifier = Modifier.padding(top = 4.dp),
                style    = MaterialTheme.typography.bodySmall,
            )
            // overBudget comes from the caller and is not derived from the projection here, so
            // overBudgetBy and crossDay are only shown when the caller passes true.
            if (overBudget) {
                Text(
                    text       = "That's ₹${"%,.0f".format(projection.overBudgetBy)} over your usual budget — " +
                        "you'll likely cross it around day ${projection.crossDay}.",
                    modifier   = Modifier.padding(top = 6.dp),
                    color      = MaterialTheme.colorScheme.error,
                    fontWeight = FontWeight.Bold,
                    style      = MaterialTheme.typography.bodySmall,
                )
            }
        }
    }
}
