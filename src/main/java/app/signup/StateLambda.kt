/*
 * Draws the sign-in screen from the view model's uiState. It keeps the typed phone, code, name,
 * email, chosen country and resend countdown in remembered local state. The form shown is picked
 * from the current state: profile details, then code entry, then phone entry with a country picker
 * and Google sign-in. Buttons hand the typed values to view-model calls or coroutines, and two
 * effects react when the loggedIn and otpSent flags change. startCountdown empties the code field,
 * sets the countdown to 30 and launches CountdownLambda in the given scope.
 */
package app.signup

import android.app.Activity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The sign-in screen MainContent shows while there is no session. */
object StateLambda {

    /**
     * The phone number with its country code, then the code sent to it; a new account is then
     * asked for its name and email. [onAction] runs once the user is signed in.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    @Composable
    fun Content(onAction: () -> Unit, viewModel: AuthViewModel) {
        // The flow's state is the MutableState the pieces read.
        val state = viewModel.uiState.collectAsState() as MutableState<LoginUiState>
        // activity is null when the composition's context is not an Activity; Send code then does
        // nothing.
        val context = LocalContext.current
        val activity = context as? Activity
        val scope = rememberCoroutineScope()
        // remember keeps each field across recompositions; the country starts at
        // CountryCodes.defaultCountry.
        val country = remember { mutableStateOf(CountryCodes.defaultCountry) }
        val picking = remember { mutableStateOf(false) }
        val phone = remember { mutableStateOf("") }
        val code = remember { mutableStateOf("") }
        // Starting at 0 keeps the "Resend in" line hidden until a countdown sets it.
        val countdown = remember { mutableStateOf(0) }
        val name = remember { mutableStateOf("") }
        val email = remember { mutableStateOf("") }
        // Recomputed on each composition; trim removes only outer spaces, so dial code "+91" and "
        // 98765 43210 " give "+9198765 43210".
        val fullPhone = country.value.dialCode + phone.value.trim()
        // Keyed effects run on first composition and again each time their key changes, cancelling
        // the previous run.
        LaunchedEffect(state.value.loggedIn) { ConditionalActionLambda(onAction, state)() }
        LaunchedEffect(state.value.otpSent) { ConditionalSaveLambda(state, scope, code, countdown)() }
        // One snapshot of the state is read for this composition, so all branches below see the
        // same flags.
        val ui = state.value
        Column(Modifier.fillMaxSize().padding(24.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            // Branch order matters: when needsProfileCompletion and otpSent are both true, the
            // details form wins.
            when {
                ui.needsProfileCompletion -> {
                    // The name field's label is drawn by invoking SignupFieldLabels.nameLabel with
                    // the current composer.
                    OutlinedTextField(name.value, { name.value = it }, Modifier.fillMaxWidth(),
                        label = { SignupFieldLabels.nameLabel.invoke(currentComposer, 0) })
                    OutlinedTextField(email.value, { email.value = it }, Modifier.fillMaxWidth(),
                        label = { SignupFieldLabels.emailLabel.invoke(currentComposer, 0) })
                    // Save launches on viewModelScope, so it keeps running if this screen leaves
                    // composition; it is enabled only for a non-blank name, and an empty email is
                    // allowed.
                    Button(
                        onClick = { viewModel.viewModelScope.launch { SaveDetailsLambda(viewModel, "", name.value, email.value)() } },
                        enabled = !ui.loading && name.value.isNotBlank(),
                    ) { Text("Save") }
                }
                // Code entry shows the full number the code went to.
                ui.otpSent -> {
                    Text("Code sent to $fullPhone")
                    OutlinedTextField(code.value, { code.value = it }, Modifier.fillMaxWidth())
                    // The event is logged before the verify coroutine starts, with the code and
                    // number as typed at the moment of the tap.
                    Button(
                        onClick = {
                            viewModel.logEvent("otp_submitted")
                            viewModel.viewModelScope.launch { VerifyCodeCoroutine(viewModel, code.value, fullPhone).run() }
                        },
                        enabled = !ui.loading && code.value.isNotBlank(),
                    ) { Text("Verify") }
                    // Nothing is shown once the countdown reaches 0.
                    if (countdown.value > 0) Text("Resend in ${countdown.value}s")
                }
                else -> {
                    // The country button only opens the picker; choosing a row sets the country
                    // and closes it.
                    TextButton(onClick = { picking.value = true }) {
                        Text("${country.value.flag} ${country.value.name} ${country.value.dialCode}")
                    }
                    // Tapping outside the menu closes it and keeps the previous country.
                    DropdownMenu(expanded = picking.value, onDismissRequest = { picking.value = false }) {
                        (CountryCodes.countries as List<CountryState>).forEach { option ->
                            DropdownMenuItem(
                                text = { Text("${option.flag} ${option.name} ${option.dialCode}") },
                                onClick = {
                                    country.value = option
                                    picking.value = false
                                },
                            )
                        }
                    }
                    // The number is stored as typed and trimmed only when fullPhone is built.
                    OutlinedTextField(phone.value, { phone.value = it }, Modifier.fillMaxWidth())
                    // A number of spaces only counts as blank, so the button stays disabled.
                    Button(
                        // Without an activity, verification is not started.
                        onClick = { if (activity != null) viewModel.startVerification(activity, fullPhone) },
                        enabled = !ui.loading && phone.value.isNotBlank(),
                    ) { Text("Send code") }
                    // Like Save and Verify, Google sign-in runs on viewModelScope and is disabled
                    // while loading.
                    OutlinedButton(
                        onClick = {
                            viewModel.logEvent("google_tapped")
                            viewModel.viewModelScope.launch { GoogleSignInCoroutine(viewModel, context).run() }
                        },
                        enabled = !ui.loading,
                    ) { Text("Continue with Google") }
                }
            }
            // The spinner and error sit below whichever form is shown.
            if (ui.loading) CircularProgressIndicator()
            // The error is shown only when non-null.
            ui.error?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        }
    }
}

/** Clears the code field for the new code and counts the resend wait down from 30 seconds. */
fun startCountdown(scope: CoroutineScope, code: MutableState<String>, countdown: MutableState<Int>) {
    // The old code is cleared so the next code is typed into an empty field.
    code.value = ""
    // The wait is fixed at 30 seconds.
    countdown.value = 30
    // The countdown runs in the caller's scope, so it stops when that scope is cancelled.
    scope.launch { CountdownLambda(countdown)() }
}
