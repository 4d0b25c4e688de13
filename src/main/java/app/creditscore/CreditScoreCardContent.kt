/*
 * Renders a card body for either financial health or a credit score, choosing the layout from the
 * integer mode. The state holder is untyped and is cast on each read. Mode 0 reads it as
 * ProfileUiState, and every other mode reads it as CreditScoreUiState, so a state of the other
 * type fails the cast at composition. The default mode wraps the mode 1 body in a GlassCard by
 * building a second instance.
 */
package app.creditscore

import app.charts.GlassCard
import app.charts.drawArcGauge
import app.creditscore2.CreditScoreUiState
import app.ui.screens2.ratingColor
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class CreditScoreCardContent(
    private val score: Int,
    private val uiState: State<*>,
    private val mode: Int
) {
    /**
     * Leaving out the mode gives 2, which falls to the else branch and shows the GlassCard
     * wrapper.
     */
    constructor(score: Int, uiState: State<*>) : this(score, uiState, 2)

    // Mode 0: financial health card body, mode 1: credit score card body, otherwise: the credit score list item.
    // The scope is the receiver of the hosting composable and is not used here.
    @Composable
    operator fun invoke(scope: Any) {
        when (mode) {
            0 -> {
                Column(
                    modifier = Modifier.padding(16.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = "Financial health",
                        style = MaterialTheme.typography.titleSmall
                    )
                    StreakBanner(
                        score = score,
                        streak = (uiState.value as ProfileUiState).healthScoreStreak
                    )
                }
            }
            1 -> {
                Column(
                    modifier = Modifier.fillMaxWidth().padding(20.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // A missing snapshot or band shows an empty label, while ratingColor gets the
                    // raw, possibly null, band.
                    val scoreBand = (uiState.value as CreditScoreUiState).snapshot?.scoreBand ?: ""
                    val bandColor = ratingColor((uiState.value as CreditScoreUiState).snapshot?.scoreBand)
                    drawArcGauge(
                        score.toFloat(),
                        900f,
                        scoreBand,
                        bandColor,
                        Modifier.height(180.dp),
                        0,
                        textStyle = MaterialTheme.typography.displaySmall
                    )
                    // The source line appears only when the snapshot has a bureau.
                    val bureau = (uiState.value as CreditScoreUiState).snapshot?.bureau
                    if (bureau != null) {
                        Text(
                            text = "Source: $bureau",
                            style = MaterialTheme.typography.bodySmall
                        )
                    }
                    // Each factor becomes its own bullet row, and a null snapshot, null list or
                    // empty list adds no rows.
                    val factors = (uiState.value as CreditScoreUiState).snapshot?.factors
                    if (factors != null) {
                        for (factor in factors) {
                            Text(
                                text = "\u2022 $factor",
                                style = MaterialTheme.typography.bodySmall
                            )
                        }
                    }
                }
            }
            else -> {
                // The snapshot is read once here and only sets the card's accent color.
                val snapshot = (uiState.value as CreditScoreUiState).snapshot
                GlassCard(
                    Modifier.fillMaxWidth(),
                    accentColor = ratingColor(snapshot?.scoreBand)
                ) {
                    // This must be mode 1, because mode 2 would build this wrapper again inside
                    // itself without end. The card's receiver is passed as the unused scope.
                    CreditScoreCardContent(score, uiState, 1)(this)
                }
            }
        }
    }
}
