/*
 * Renders the credit score form: text fields for PAN, full name and mobile number, and a
 * date-of-birth picker. Their values live in MutableState holders owned by the caller, so input
 * survives recomposition. The header, the submit button and the error line all read uiState, so
 * they follow the latest, refreshing and error fields that the view model writes. Date of birth is
 * kept as epoch milliseconds and formatted with the passed dateFormat, both for display and for
 * the request. Item wraps the same form in a GlassCard so it can be a lazy list item.
 */
package app.creditscore2

import android.app.DatePickerDialog
import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import app.charts.GlassCard
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

internal object CreditScoreContent {
    @Composable
    fun Card(
        context: Context,
        viewModel: CreditScoreViewModel,
        dateFormat: SimpleDateFormat,
        uiState: State<CreditScoreUiState>,
        pan: MutableState<String>,
        fullName: MutableState<String>,
        dateOfBirth: MutableState<Long?>,
        mobileNumber: MutableState<String>,
    ) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // The header switches wording only on whether a snapshot has been loaded yet.
            Text(
                text = if (uiState.value.latest == null) "Fetch your credit score" else "Refresh your credit score",
                fontWeight = FontWeight.SemiBold,
            )
            OutlinedTextField(
                value = pan.value,
                onValueChange = { pan.value = it },
                modifier = Modifier.fillMaxWidth(),
                label = { Text("PAN") },
                placeholder = { Text("ABCDE1234F") },
                keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Characters),
            )
            OutlinedTextField(
                value = fullName.value,
                onValueChange = { fullName.value = it },
                modifier = Modifier.fillMaxWidth(),
                label = { Text("Full name") },
                placeholder = { Text("As on your PAN card") },
                keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Words),
            )
            // The picker opens on the stored date when one exists, and on today otherwise.
            OutlinedButton(
                onClick = {
                    val calendar = Calendar.getInstance()
                    dateOfBirth.value?.let { calendar.timeInMillis = it }
                    DatePickerDialog(
                        context,
                        { _, year, month, dayOfMonth ->
                            calendar.set(year, month, dayOfMonth)
                            // calendar.set changes only year, month and day, so the stored millis
                            // keep the time of day the Calendar already held. Month is zero-based,
                            // as the dialog reports it and as Calendar expects.
                            dateOfBirth.value = calendar.timeInMillis
                        },
                        calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH),
                    ).show()
                },
                modifier = Modifier.fillMaxWidth(),
            ) {
                // Shows the formatted stored date, or a prompt while dateOfBirth is still null.
                Text(dateOfBirth.value?.let { dateFormat.format(Date(it)) } ?: "Select date of birth")
            }
            OutlinedTextField(
                value = mobileNumber.value,
                onValueChange = { mobileNumber.value = it },
                modifier = Modifier.fillMaxWidth(),
                label = { Text("Mobile number") },
                placeholder = { Text("10-digit mobile number") },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
            )
            // The request is launched in viewModelScope rather than a composition scope, so it
            // keeps running if this item leaves the screen.
            Button(
                onClick = {
                    viewModel.viewModelScope.launch {
                        // An unpicked date of birth is sent as an empty string, because the null
                        // formatted value goes through orEmpty.
                        viewModel.refreshCreditScore(
                            fullName = fullName.value,
                            dateOfBirth = dateOfBirth.value?.let { dateFormat.format(Date(it)) }.orEmpty(),
                            pan = pan.value,
                            mobileNumber = mobileNumber.value,
                        )
                    }
                },
                modifier = Modifier.fillMaxWidth(),
                enabled = !uiState.value.refreshing,
            ) {
                // refreshing is set before the request and cleared after it inside
                // refreshCreditScore, so the button stays disabled and shows this label for the
                // whole call.
                Text(if (uiState.value.refreshing) "Fetching..." else "Fetch score")
            }
            // The error line appears only when error is non-null, and refreshCreditScore clears it
            // at the start of each attempt.
            uiState.value.error?.let { error ->
                Text(
                    text = error,
                    color = MaterialTheme.colorScheme.error,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
        }
    }

    @Composable
    @JvmStatic
    fun LazyItemScope.Item(
        context: Context,
        viewModel: CreditScoreViewModel,
        dateFormat: SimpleDateFormat,
        uiState: State<CreditScoreUiState>,
        pan: MutableState<String>,
        fullName: MutableState<String>,
        dateOfBirth: MutableState<Long?>,
        mobileNumber: MutableState<String>,
    ) {
        GlassCard(modifier = Modifier.fillMaxWidth()) {
            Card(context, viewModel, dateFormat, uiState, pan, fullName, dateOfBirth, mobileNumber)
        }
    }
}
