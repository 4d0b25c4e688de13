package details

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.compose.ComposeBridge
import app.expense.ui.categories
import app.wallet.formatRupees
import com.pritalia.app.data.local.SmsTransactionEntity
import java.text.SimpleDateFormat
import java.util.Date

/**
 * The category dialog's body: the transaction (merchant, amount, date) and the category menu; picking
 * "Custom" adds a field for the category's name.
 */
class DialogBody(
    @JvmField val entity: SmsTransactionEntity?,
    @JvmField val format: SimpleDateFormat,
    @JvmField val expanded: MutableState<Any?>,
    @JvmField val selection: MutableState<Any?>,
    @JvmField val customText: MutableState<Any?>,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            ComposeBridge.emit(composer) { Content() }
        }
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    private fun Content() {
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            if (entity != null) {
                Text(entity.merchant ?: "Unknown", fontWeight = FontWeight.SemiBold)
                Text(formatRupees(entity.amount), style = MaterialTheme.typography.bodyMedium)
                Text(format.format(Date(entity.txnDate)), color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall)
            }
            ExposedDropdownMenuBox(expanded = expanded.value as Boolean, onExpandedChange = { expanded.value = it }) {
                OutlinedTextField(
                    value = selection.value as String,
                    onValueChange = {},
                    modifier = Modifier.menuAnchor().fillMaxWidth(),
                    readOnly = true,
                    label = { Text("Category") },
                    trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded.value as Boolean) },
                )
                ExposedDropdownMenu(expanded = expanded.value as Boolean, onDismissRequest = { expanded.value = false }) {
                    (categories + "Custom").forEach { option ->
                        DropdownMenuItem(
                            text = { Text(option) },
                            onClick = {
                                selection.value = option
                                expanded.value = false
                            },
                        )
                    }
                }
            }
            if (selection.value == "Custom") {
                OutlinedTextField(
                    value = customText.value as String,
                    onValueChange = { customText.value = it },
                    modifier = Modifier.fillMaxWidth(),
                    label = { Text("Category name") },
                    singleLine = true,
                )
            }
        }
    }
}
