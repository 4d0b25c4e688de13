/*
 * Renders one credit card's details as a list item and supplies a generic dropdown field for
 * exposed dropdown menu boxes. renderCard reads the entity for display, but all visibility and
 * text input live in MutableState holders that the caller owns, so they persist across
 * recompositions and the caller decides their initial values. Its buttons write to those states
 * directly or call the state holder. Submitting a correction launches SubmitCorrectionAction in
 * the state holder's viewModelScope, which reports the outcome through statusMessageMutable.
 * renderDropdown shares one expanded state between the text field, the trailing icon and the menu.
 */
package app.dratania

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.Button
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.unit.dp
import app.carddetails.feeRow
import app.loan.ui.SummaryComposables
import androidx.compose.runtime.currentComposer
import app.charts.BankCard
import com.pritalia.app.data.local.CreditCardEntity
import com.pritalia.app.data.remote.RedemptionPortalDto
import java.util.concurrent.TimeUnit
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/** Content of the card details list item. */
@Composable
fun LazyItemScope.renderCard(
    card: CreditCardEntity,
    context: Context,
    viewModel: DrataNiaStateHolder,
    isSaved: Boolean,
    showCorrectionForm: MutableState<Boolean>,
    history: MutableState<List<Any>>,
    showHistory: MutableState<Boolean>,
    portals: MutableState<List<RedemptionPortalDto>>,
    correctionNote: MutableState<String>
) {
    BankCard(
        bankName = card.bankName,
        cardName = card.name,
        network = card.network,
        modifier = Modifier.fillMaxWidth().padding(bottom = 16.dp)
    )

    Text(card.bankName, style = MaterialTheme.typography.labelMedium)

    Text(card.name, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.headlineSmall)

    Text("Network: ${card.network}", style = MaterialTheme.typography.bodyMedium)

    val lastVerifiedAt = card.lastVerifiedAt
    if (lastVerifiedAt != null) {
        // toDays truncates, so 90 days and 23 hours counts as 90 and is not stale, while 91 days
        // is stale. With no lastVerifiedAt the whole row is skipped.
        val daysSinceVerified = TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis() - lastVerifiedAt)
        // Data not verified for more than 90 days is flagged as stale
        val isStale = daysSinceVerified > 90L
        Row(
            modifier = Modifier.padding(top = 4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon has no content description because the text next to it gives the same
            // information.
            if (isStale) {
                Icon(
                    Icons.Filled.Warning,
                    contentDescription = null,
                    modifier = Modifier.padding(end = 4.dp),
                    tint = MaterialTheme.colorScheme.error
                )
            }
            // Only exactly 1 gets the singular, so 0 shows as "0 days ago".
            val dayLabel = if (daysSinceVerified == 1L) "1 day" else "$daysSinceVerified days"
            Text(
                "Last verified $dayLabel ago",
                color = if (isStale) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.labelSmall
            )
        }
    }

    // The fee is printed through toString with a rupee prefix and no digit grouping, so a value of
    // 2500 shows as ₹2500.
    val joiningFee = card.joiningFeeInr.toString()
    feeRow("Joining fee", "₹$joiningFee")

    val annualFee = card.annualFeeInr.toString()
    feeRow("Annual fee", "₹$annualFee")

    // Each null optional field falls back to a placeholder, so every row always renders.
    feeRow("Fee waiver", card.feeWaiverCondition ?: "No waiver on record")

    feeRow("Reward rate", card.rewardSpendPerPoint ?: "—")

    feeRow("Lounge access", card.loungeAccess ?: "—")

    feeRow("Fuel surcharge waiver", card.fuelSurchargeWaiver ?: "—")

    val applyUrl = card.applyUrl
    // The button appears only for a non-blank URL. Tapping it starts a VIEW intent from the passed
    // Context.
    if (applyUrl != null && applyUrl.isNotBlank()) {
        Button(
            onClick = { context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(applyUrl))) },
            modifier = Modifier.padding(top = 12.dp)
        ) {
            Text("Apply now")
        }
    }

    // The label follows the isSaved argument, not the toggle call, so it changes only when the
    // caller recomposes with the new saved state.
    OutlinedButton(
        onClick = { viewModel.toggleSavedCardAction(card.id) },
        modifier = Modifier.padding(top = 8.dp)
    ) {
        Text(if (isSaved) "Saved" else "Save card")
    }

    // This only opens the form. The typed text lives in correctionNote.
    OutlinedButton(
        onClick = { showCorrectionForm.value = true },
        modifier = Modifier.padding(top = 8.dp)
    ) {
        Text("Report incorrect details")
    }

    // The toggle is hidden while history is empty. LoadCardHistoryAction sets history to empty
    // when the fetch fails.
    if (history.value.isNotEmpty()) {
        OutlinedButton(
            onClick = { showHistory.value = !showHistory.value },
            modifier = Modifier.padding(top = 8.dp)
        ) {
            Text("Change history (${history.value.size})")
        }
    }

    AnimatedVisibility(
        visible = showHistory.value,
        enter = expandVertically() + fadeIn(),
        exit = shrinkVertically() + fadeOut()
    ) {
        Column {
            // History entries are untyped, so each is shown through its toString.
            for (entry in history.value) {
                Text(entry.toString(), style = MaterialTheme.typography.bodySmall)
            }
        }
    }

    val rewards = portals.value
    // The heading and list appear only when at least one portal is present.
    if (rewards.isNotEmpty()) {
        Text(
            "Where to redeem your rewards",
            modifier = Modifier.padding(top = 16.dp, bottom = 4.dp),
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.titleMedium
        )
        Column {
            for (entry in portals.value) {
                SummaryComposables(entry, 20).invoke(this, currentComposer, 0)
            }
        }
    }

    AnimatedVisibility(
        visible = showCorrectionForm.value,
        enter = expandVertically() + fadeIn(),
        exit = shrinkVertically() + fadeOut()
    ) {
        Column(modifier = Modifier.padding(top = 8.dp)) {
            OutlinedTextField(
                value = correctionNote.value,
                onValueChange = { correctionNote.value = it },
                modifier = Modifier.fillMaxWidth(),
                label = { Text("What's incorrect?") }
            )
            // The coroutine runs in viewModelScope, so it keeps going if this item leaves the
            // screen. The note is read when the coroutine runs. The form closes at once, before
            // the result arrives. correctionNote is not cleared, so reopening the form shows the
            // earlier text.
            Button(
                onClick = {
                    viewModel.viewModelScope.launch { SubmitCorrectionAction(viewModel, card.id, correctionNote.value).invoke(this) }
                    showCorrectionForm.value = false
                }
            ) {
                Text("Submit")
            }
        }
    }
}

/** Text field and option menu shown inside an exposed dropdown menu box. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun <T> ExposedDropdownMenuBoxScope.renderDropdown(
    editable: Boolean,
    placeholder: String?,
    leadingIcon: ImageVector?,
    value: String,
    onValueChange: (String) -> Unit,
    expanded: MutableState<Boolean>,
    label: String,
    options: List<T>,
    optionLabel: (T) -> String
) {
    // When not editable, the field is read-only, and the menu opens only through the box's own
    // expand handling.
    val isFrozen = !editable
    // Each keystroke is passed to the caller and, if editable, reopens the menu so the options
    // stay visible while typing.
    OutlinedTextField(
        value = value,
        onValueChange = {
            onValueChange(it)
            if (editable) expanded.value = true
        },
        modifier = Modifier.fillMaxWidth().menuAnchor(),
        readOnly = isFrozen,
        label = { Text(label) },
        placeholder = placeholder?.let { text -> { Text(text) } },
        leadingIcon = leadingIcon?.let { icon -> { Icon(icon, contentDescription = null) } },
        trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded.value) },
        keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Words),
        singleLine = true
    )

    // Dismissing the menu, for example by tapping outside it, only closes the menu and leaves the
    // value unchanged.
    DropdownMenu(
        expanded = expanded.value,
        onDismissRequest = { expanded.value = false }
    ) {
        // Options are shown exactly as given, with no filtering by the typed text. Picking one
        // writes its label string as the value, not the T itself, and then closes the menu.
        for (option in options) {
            DropdownMenuItem(
                text = { Text(optionLabel(option)) },
                onClick = {
                    onValueChange(optionLabel(option))
                    expanded.value = false
                }
            )
        }
    }
}
