/*
 * Draws the beta PRO unlock card. The outer call builds a tinted, bordered card, and inside it a
 * second instance with kind 0 draws the heading, the explanation, the unlock button and an
 * optional error line. The button calls unlockBetaPro on the view model. enabledState decides
 * whether the button can be tapped, and messageState supplies the error text. All three states are
 * read during composition, so changing any of them redraws the card.
 */
package app.paywall

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.loan.ui.DashboardSectionRenderer
import app.ui.theme.Accent
import app.ui.theme.AccentText
import app.ui.theme.OnAccent

class BetaCardLambda(
    val viewModel: PaywallViewModel,
    val enabledState: MutableState<Boolean>,
    val messageState: MutableState<String?>,
    val kind: Int
) {
    // kind 0 draws the card body; any other kind wraps that body in the tinted card
    @Composable
    fun invoke(): Unit {
        when (this.kind) {
            0 -> {
                Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    Text("PRO is free during the beta", color = AccentText, fontWeight = FontWeight.Bold)
                    Text(
                        "While Rupee Radar AI is in beta, every feature above is free \u2014 no code, no card. Tap below to switch PRO on for this account.",
                        style = MaterialTheme.typography.bodySmall
                    )
                    // The button is enabled only while enabledState is false, so a true value
                    // blocks repeated taps until it is set back.
                    Button(
                        onClick = { viewModel.unlockBetaPro() },
                        modifier = Modifier.fillMaxWidth(),
                        enabled = !enabledState.value,
                        colors = ButtonDefaults.buttonColors(containerColor = Accent, contentColor = OnAccent)
                    ) {
                        // The button label is drawn by DashboardSectionRenderer in the button's
                        // row scope. The unchecked cast only widens the static type of the Boolean
                        // state. The same state object is passed, so the label sees the same value
                        // the button's enabled check reads.
                        @Suppress("UNCHECKED_CAST") DashboardSectionRenderer(12, enabledState as MutableState<Any?>)(this)
                    }
                    // The value is copied to a local so the null check smart-casts it to String
                    // for Text. When it is null, no error line is drawn.
                    val message = messageState.value
                    if (message != null) {
                        Text(message, color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodySmall)
                    }
                }
            }
            else -> {
                // The container is the accent colour at 14% alpha, with a 1 dp border in full
                // accent. The card stays readable while standing out from other sections.
                Card(
                    modifier = Modifier.fillMaxWidth(),
                    colors = CardDefaults.cardColors(containerColor = Accent.copy(alpha = 0.14f)),
                    border = BorderStroke(1.dp, Accent)
                ) {
                    // A fresh instance with kind 0 and the same three states draws the body. The
                    // content logic lives only in the first branch, and the wrapper just adds the
                    // card around it.
                    BetaCardLambda(viewModel, enabledState, messageState, 0).invoke()
                }
            }
        }
    }
}
