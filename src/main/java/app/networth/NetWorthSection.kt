/*
 * Adds one explanatory card to a lazy list: a title, a Show/Hide button and the net worth formula,
 * with the breakdown from SummaryComposables animated in below when details are open. The caller's
 * showDetailsState is the only state. The button's click flips it, and both the button label and
 * the AnimatedVisibility read it, so one click updates both together. NetWorthSection is a plain
 * LazyListScope builder, not a composable, and each call adds one more item to the list it is
 * given.
 */
package app.networth

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.material3.Button
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.layout.Arrangement
import app.charts.GlassCard
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.Composable
import app.loan.ui.SummaryComposables

internal fun NetWorthSection(
        showDetailsState: MutableState<Boolean>,
        breakdown: NetWorthBreakdown,
        parent: LazyListScope
    ) {
        parent.item {
            GlassCard(modifier = Modifier.fillMaxWidth()) {
                Column(Modifier.padding(16.dp)) {
                    Row(
                        Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceEvenly,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text("How this is calculated", fontWeight = FontWeight.SemiBold)
                        Button(
                            {
                                // Reads the current value before writing its negation, so each
                                // click toggles between showing and hiding the details.
                                val value = showDetailsState.value
                                showDetailsState.value = value.not()
                            }
                        ) {
                            DetailsToggleLabel(showDetailsState)
                        }
                    }
                    Text(
                        text = "Net worth = everything you own − everything you owe.",
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodySmall
                    )
                    // Details expand and fade in when showDetailsState becomes true, and shrink
                    // and fade out when it turns false, so the card's height changes with them.
                    AnimatedVisibility(
                        visible = showDetailsState.value,
                        enter = expandVertically() + fadeIn(),
                        exit = shrinkVertically() + fadeOut()
                    ) {
                        // The lambda returned by SummaryComposables for breakdown is invoked
                        // directly, with this AnimatedVisibility scope as receiver, plus the
                        // current composer and 0.
                        SummaryComposables(breakdown, 3).invoke(this, currentComposer, 0)
                    }
                }
            }
        }
    }

/** Label of the details toggle in the "How this is calculated" card. */
@Composable
internal fun DetailsToggleLabel(showDetailsState: MutableState<Boolean>) {
    Text(if (showDetailsState.value) "Hide" else "Show")
}
