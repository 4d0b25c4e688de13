/*
 * Builds the profile screen in Compose from a ProfileViewModel state stream, along with the edit
 * dialog, the salary form and the score banner it uses. ProfileScreen collects uiState, shows
 * toasts and then clears them, asks the view model to refresh on resume, and keeps dialog
 * visibility in local flags. Edits flow one way: each child keeps its own draft text in remembered
 * state and passes the values up through a callback. ProfileScreen forwards them to a view model
 * method and closes the dialog, and the saved values come back only through uiState.
 */
package app.creditscore

import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.hilt.navigation.compose.hiltViewModel as viewModel
import androidx.navigation.NavHostController
import app.ui.screens.AppCard
import app.ui.screens.PhotoDialog
import app.ui.screens2.PersonaPickerDialog
import app.ui.screens2.StyledText

// ─────────────────────────────────────────────────────────────────────────────
// ── Profile Screen ────────────────────────────────────────────────────────────
// ─────────────────────────────────────────────────────────────────────────────

val genders = listOf("Male", "Female", "Other")
/**
 * Income bracket labels in ascending order, ending with an open-ended top bracket.
 */
val incomeBrackets = listOf(
    "<5L", "5-10L", "10-20L", "20-40L",
    "40-60L", "60-75L", "75L-1Cr", "1Cr+"
)

// ─────────────────────────────────────────────────────────────────────────────
// ── Edit Profile Sheet ────────────────────────────────────────────────────────
// ─────────────────────────────────────────────────────────────────────────────

@Composable
fun EditProfileSheet(
    name: String,
    email: String,
    gender: String,
    identityUpdateError: String?,
    onDismiss: () -> Unit,
    onSave: (name: String, email: String, gender: String) -> Unit,
) {
    // The drafts are remembered without keys, so they are seeded once when the dialog enters
    // composition; changes to name, email or gender while it is open do not overwrite what the
    // user typed.
    var editName by remember { mutableStateOf(name) }
    var editEmail by remember { mutableStateOf(email) }
    var editGender by remember { mutableStateOf(gender) }

    // Save and Cancel only invoke the callbacks; closing is up to the caller, which decides
    // whether this composable is composed at all.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = {
                onSave(
                    editName,
                    editEmail,
                    editGender
                )
            }) {
                Text("Save")
            }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) {
                Text("Cancel")
            }
        },
        title = { Text("Edit profile") },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                OutlinedTextField(
                    value = editName,
                    onValueChange = { editName = it },
                    label = { Text("Name") },
                )
                OutlinedTextField(
                    value = editEmail,
                    onValueChange = { editEmail = it },
                    label = { Text("Email") },
                )
                // One radio button is drawn for each entry in genders; a starting gender that is
                // not in that list leaves no button selected until one is tapped.
                genders.forEach { option ->
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        RadioButton(
                            selected = editGender == option,
                            onClick = { editGender = option },
                        )
                        Text(option)
                    }
                }
                // The error line appears only while the caller passes a non-null message, under
                // the fields.
                identityUpdateError?.let {
                    Text(it, color = MaterialTheme.colorScheme.error)
                }
            }
        },
    )
}

// ─────────────────────────────────────────────────────────────────────────────
// ── Salary Day Section (read + inline edit) ──────────────────────────────────
// ─────────────────────────────────────────────────────────────────────────────

@Composable
fun SalaryDaySection(
    city: String,
    incomeBracket: String,
    salaryDay: String,
    payCycleDayLabel: String,
    onEdit: (city: String, income: String, day: String) -> Unit,
) {
    // The drafts are keyed on the incoming values, so when the profile reloads with a different
    // value the draft resets to it and any unsaved typing in that field is lost.
    var editCity by remember(city) { mutableStateOf(city) }
    var editIncome by remember(incomeBracket) { mutableStateOf(incomeBracket) }
    var localDay by remember(salaryDay) { mutableStateOf(salaryDay) }

    // A blank day is allowed; otherwise it must be a day from 1 to 28
    val isDayValid = localDay.isBlank() || localDay.toIntOrNull()?.let { it in 1..28 } == true

    AppCard(modifier = Modifier.fillMaxWidth()) {
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            OutlinedTextField(
                value = editCity,
                onValueChange = { editCity = it },
                label = { Text("City") },
            )
            OutlinedTextField(
                value = editIncome,
                onValueChange = { editIncome = it },
                label = { Text("Income") },
            )
            // Examples of the day check: "15" passes, while "31" fails the range and "abc" fails
            // because toIntOrNull gives null and null == true is false; a failing value marks the
            // field as an error and disables Save.
            OutlinedTextField(
                value = localDay,
                onValueChange = { localDay = it },
                label = { Text(payCycleDayLabel) },
                isError = !isDayValid,
            )
            // The day is passed up as the raw string, blank included, and converting it to a
            // number is left to the receiver of onEdit.
            Button(
                onClick = { onEdit(editCity, editIncome, localDay) },
                enabled = isDayValid,
            ) {
                Text("Save")
            }
        }
    }
}


/**
 * The view model defaults to the Hilt-provided instance, imported under the alias viewModel,
 * scoped to the current navigation destination.
 */
@Composable
fun ProfileScreen(navController: NavHostController, viewModel: ProfileViewModel = viewModel()) {
    val uiState by viewModel.uiState.collectAsState()

    var showPersonaPicker by remember { mutableStateOf(false) }
    var showEditSheet by remember { mutableStateOf(false) }

    val context = LocalContext.current

    // The effect restarts whenever the message value changes, and a null message does nothing;
    // after a toast is shown the view model is told to clear it, so each message is acted on once.
    LaunchedEffect(uiState.toastMessage) {
        uiState.toastMessage?.let { message ->
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
            viewModel.clearToast()
        }
    }

    val lifecycleOwner = LocalLifecycleOwner.current
    // Adding an observer replays the events up to the current state, so refresh runs once when the
    // screen first appears resumed and again on every later resume; removing the observer in
    // onDispose stops refreshes once the screen leaves composition or the owner changes.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                viewModel.refresh()
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }

    // The dialog flags use remember rather than rememberSaveable, so an open dialog closes when a
    // configuration change recreates the activity.
    var showPhotoDialog by remember { mutableStateOf(false) }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Text(
            "Profile",
            style = MaterialTheme.typography.headlineSmall,
            fontWeight = FontWeight.Bold,
        )

        AppCard(modifier = Modifier.fillMaxWidth()) {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                // A missing profile, for example while loading, renders blank text.
                Text(uiState.profile?.name ?: "")
                Text(uiState.profile?.email ?: "")
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    TextButton(onClick = { showPhotoDialog = true }) {
                        Text("Change photo")
                    }
                    TextButton(onClick = { showEditSheet = true }) {
                        Text("Edit profile")
                    }
                }
            }
        }

        // The whole score card is left out while healthScore is null.
        uiState.healthScore?.let { score ->
            AppCard(
                modifier = Modifier.fillMaxWidth(),
                containerColor = MaterialTheme.colorScheme.primary,
            ) {
                StreakBanner(
                    score = score,
                    streak = uiState.healthScoreStreak
                )
            }
        }

        AppCard(modifier = Modifier.fillMaxWidth()) {
            TextButton(onClick = { showPersonaPicker = true }) {
                Text(uiState.persona.name)
            }
        }

        // The salary form is offered only to authenticated sessions; a missing salaryDayOfMonth
        // becomes an empty string, which the form treats as a valid day.
        if (uiState.isAuthenticated) {
            SalaryDaySection(
                city = uiState.profile?.city ?: "",
                incomeBracket = uiState.profile?.incomeBracket ?: "",
                salaryDay = uiState.profile?.salaryDayOfMonth?.toString() ?: "",
                payCycleDayLabel = uiState.persona.payCycleDayLabel,
                onEdit = { city, income, day -> viewModel.updateSalaryDetails(city, income, day) }
            )
        }

        AppCard(modifier = Modifier.fillMaxWidth()) {
            // Navigation uses the route string "settings", which has to match a destination in the
            // nav graph.
            TextButton(onClick = { navController.navigate("settings") }) {
                Text("Settings")
            }
        }
    }

    // Each dialog is shown from its local flag and resets that flag itself after forwarding a
    // choice to the view model.
    if (showPersonaPicker) {
        PersonaPickerDialog(
            uiState.persona,
            "How you earn",
            null,
            "Cancel",
            onDismiss = { showPersonaPicker = false },
            onSelect = { persona ->
                viewModel.setPersona(persona)
                showPersonaPicker = false
            }
        )
    }
    // Dismissing also asks the view model to clear the identity error, so the sheet reopens
    // without it; saving hides the sheet as soon as updateIdentity returns.
    if (showEditSheet) {
        EditProfileSheet(
            name = uiState.profile?.name ?: "",
            email = uiState.profile?.email ?: "",
            gender = uiState.profile?.gender ?: "",
            identityUpdateError = uiState.identityUpdateError,
            onDismiss = {
                viewModel.clearIdentityError()
                showEditSheet = false
            },
            onSave = { n, e, g ->
                viewModel.updateIdentity(n, e, g)
                showEditSheet = false
            }
        )
    }
    // A locally stored avatar path takes precedence over the profile's remote photo URL.
    if (showPhotoDialog) {
        PhotoDialog(
            uiState.localAvatarPath ?: uiState.profile?.photoUrl,
            onDismiss = { showPhotoDialog = false },
            onPhotoSelected = { photo ->
                viewModel.updatePhoto(photo)
                showPhotoDialog = false
            }
        )
    }
}

/**
 * Shows the score, and a streak label only when streak is above zero: score 712 with streak 3
 * gives "712" and "3-month streak 🔥", while streak 0 shows the number alone.
 */
@Composable
fun StreakBanner(score: Int, streak: Int) {
    Row(
        modifier = Modifier.padding(top = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            "$score",
            style = MaterialTheme.typography.headlineSmall,
            fontWeight = FontWeight.Bold,
        )
        if (streak > 0) {
            StyledText("$streak-month streak 🔥")
        }
    }
}
