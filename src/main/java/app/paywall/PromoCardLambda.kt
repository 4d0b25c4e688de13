/*
 * Draws the promo code card. The outer call wraps the body in a full-width GlassCard and draws it
 * through a second instance with kind 0. The text field writes every edit into promoCodeState, and
 * the Redeem button passes that value to redeemPromoCode on the view model. proEnabledState both
 * disables the button and shows a progress spinner, so the two always change together. errorState
 * adds a red message line under the row when it is not null.
 */
package app.paywall

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.loan.ui.DashboardSectionRenderer
import app.charts.GlassCard

class PromoCardLambda(
    val promoCodeState: MutableState<String>,
    val viewModel: PaywallViewModel,
    val proEnabledState: MutableState<Boolean>,
    val errorState: MutableState<String?>,
    val kind: Int
) {
    // kind 0 draws the card body; any other kind wraps that body in a full-width GlassCard
    @Composable
    fun invoke(): Unit {
        when (this.kind) {
            0 -> {
                Column(modifier = Modifier.padding(12.dp)) {
                    Text("Have a promo code?", fontWeight = FontWeight.SemiBold)
                    Text("Enter a Rupee Radar AI promo code to unlock PRO.", style = MaterialTheme.typography.bodySmall)
                    // The field is fully controlled by promoCodeState. Each keystroke stores the
                    // new text, and the next composition reads it back.
                    OutlinedTextField(
                        value = promoCodeState.value,
                        onValueChange = { promoCodeState.value = it },
                        modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
                        label = { Text("Promo code") }
                    )
                    Row(modifier = Modifier.padding(top = 8.dp)) {
                        // The button is enabled only when proEnabledState is false and the code
                        // has a non-whitespace character. For example, "   " keeps it disabled,
                        // while " AB1 " enables it. The raw text is passed, spaces included.
                        Button(
                            onClick = { viewModel.redeemPromoCode(promoCodeState.value) },
                            enabled = !proEnabledState.value && promoCodeState.value.isNotBlank()
                        ) {
                            // The label comes from DashboardSectionRenderer. The cast only changes
                            // the static type; the same proEnabledState object is handed over.
                            @Suppress("UNCHECKED_CAST") DashboardSectionRenderer(13, proEnabledState as MutableState<Any?>)(this)
                        }
                        // A 20 dp spinner with a 2 dp stroke appears 12 dp to the right of the
                        // button. It shows while proEnabledState is true, the same condition that
                        // disables the button.
                        if (proEnabledState.value) {
                            CircularProgressIndicator(
                                modifier = Modifier.padding(start = 12.dp).size(20.dp),
                                strokeWidth = 2.dp
                            )
                        }
                    }
                    // The value is copied to a local so the null check smart-casts it for Text.
                    val message = errorState.value
                    if (message != null) {
                        Text(message, modifier = Modifier.padding(top = 6.dp), color = MaterialTheme.colorScheme.error)
                    }
                }
            }
            else -> {
                GlassCard(modifier = Modifier.fillMaxWidth()) {
                    // Reuses the kind 0 body with the same states, so the wrapper only contributes
                    // the glass card.
                    PromoCardLambda(promoCodeState, viewModel, proEnabledState, errorState, 0).invoke()
                }
            }
        }
    }
}
