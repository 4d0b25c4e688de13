/*
 * Shows onboarding as two steps in one column, chosen by a saveable flag. The first step is a
 * persona chip row with Skip and Next; the second is a referral code field with Redeem, the latest
 * message and Get started. Every change goes through OnboardingViewModel, and the screen redraws
 * from each OnboardingUiState it collects.
 */
package app.onboarding

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.FilterChip
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.type.Persona

/**
 * First run, after a sign-in (MainContent leaves it once the state is done): the persona, then a
 * referral code to redeem. Skip and Get started finish.
 */
@Composable
fun OnboardingScreen(viewModel: OnboardingViewModel) {
    val state = viewModel.uiState.collectAsState().value
    // rememberSaveable keeps the step across configuration changes. Only Next sets it, and nothing
    // on this screen sets it back to the persona step.
    val referralStep = rememberSaveable { mutableStateOf(false) }
    Column(Modifier.fillMaxSize().padding(24.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
        if (!referralStep.value) {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                Persona.entries.forEach { persona ->
                    FilterChip(
                        selected = state.persona == persona,
                        onClick = { viewModel.selectPersona(persona) },
                        label = { Text(persona.name) },
                    )
                }
            }
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // Skip calls finish directly, so the flow can end without a persona or a code.
                TextButton(onClick = viewModel::finish) { SampleLambdas.skipButton.invoke(this, currentComposer, 0) }
                // Next stays disabled until a persona has been picked.
                Button(onClick = { referralStep.value = true }, enabled = state.persona != null) {
                    SampleLambdas.nextButton.invoke(this, currentComposer, 0)
                }
            }
        } else {
            SampleLambdas.icon.invoke(currentComposer, 0)
            OutlinedTextField(
                value = state.referralCode,
                onValueChange = viewModel::setReferralCode,
                label = { SampleLambdas.referralCodeLabel.invoke(currentComposer, 0) },
            )
            // Redeem is disabled while a redeem runs or while the code is blank, such as "  ". The
            // view model trims the code and rejects the same cases again.
            Button(onClick = viewModel::redeemReferral, enabled = !state.redeeming && state.referralCode.isNotBlank()) {
                SampleLambdas.redeemButton.invoke(this, currentComposer, 0)
            }
            // Typing a new code clears this message, because setReferralCode resets it.
            state.message?.let { Text(it) }
            Button(onClick = viewModel::finish) { SampleLambdas.getStartedButton.invoke(this, currentComposer, 0) }
        }
    }
}
