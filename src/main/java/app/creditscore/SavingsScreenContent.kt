/*
 * Compose building blocks for a personal-finance app's screens: editable profile fields, a savings
 * instrument's detail and contribution history, four finance inputs, an export date range picker,
 * a submit button, and a callable wrapper that draws the savings details. The editors keep no
 * state of their own. Each one reads and writes the MutableState objects its caller passes in, so
 * every keystroke or picked date lands in the caller's state and triggers recomposition wherever
 * that state is read. The wrapper class stores the arguments for the details view and passes them
 * to it when invoked.
 */
package app.creditscore

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextFieldLabelPosition
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.creditscore.ProfileScreens.emailLabelLambda
import app.creditscore.ProfileScreens.emailPlaceholderLambda
import app.creditscore.ProfileScreens.nameLabelLambda
import app.dates.pickExportDate
import app.export.pickFromLabel
import app.export.pickToLabel
import app.finance.FinanceFieldTexts
import app.savings.DetailRow
import app.savings.GRAM_TYPES
import app.savings.UNIT_TYPES
import app.savings.formatGrams
import app.savings.instrumentTypeLabel
import app.savings.scheduleLabel
import app.submit.SubmitState
import app.submit.SubmitViewModel
import app.submit.submitButtonLabel
import app.ui.LabeledDropdown
import com.pritalia.app.data.local.SavingsContribution
import com.pritalia.app.data.local.SavingsInstrumentEntity
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Each keystroke is written straight into the caller's name and email states, and a dropdown
 * choice replaces gender.value. No validation happens here; the caller works out the message and
 * passes it back through error.
 */
@Composable
fun ProfileEditFields(
    name: MutableState<String>,
    email: MutableState<String>,
    gender: MutableState<String>,
    error: String?,
) {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        OutlinedTextField(
            value = name.value,
            onValueChange = { name.value = it },
            modifier = Modifier.fillMaxWidth(),
            label = nameLabelLambda,
            keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Words),
        )
        OutlinedTextField(
            value = email.value,
            onValueChange = { email.value = it },
            modifier = Modifier.fillMaxWidth(),
            label = emailLabelLambda,
            placeholder = emailPlaceholderLambda,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
        )
        // The arguments are positional: visible label, current selection, the options to offer,
        // and the callback that stores the chosen option.
        LabeledDropdown("Gender (optional)", gender.value, genderOptions, { gender.value = it })
        // Only null hides the message line; an empty string still adds an empty Text below the
        // fields.
        if (error != null) {
            Text(
                error,
                color = MaterialTheme.colorScheme.error,
                style = MaterialTheme.typography.bodySmall,
            )
        }
    }
}

/**
 * Builds one DetailRow per populated field, so nullable fields that are unset simply produce no
 * row. Dates are formatted with the two SimpleDateFormat instances the caller supplies, so the
 * caller decides the pattern and locale.
 */
@Composable
fun SavingsInstrumentDetails(
    entity: SavingsInstrumentEntity,
    contributions: List<SavingsContribution>,
    maturityFormat: SimpleDateFormat,
    contributionDateFormat: SimpleDateFormat,
) {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        DetailRow("Type", instrumentTypeLabel(entity.type))
        entity.institution?.let { DetailRow("Institution", it) }
        // "%,.0f" rounds to whole rupees and adds grouping separators in the default locale, e.g.
        // 125000.6 becomes "₹125,001" under US English.
        DetailRow("Total contributed", "\u20b9" + "%,.0f".format(entity.principalInr))
        entity.currentValueInr?.let { DetailRow("Current value", "\u20b9" + "%,.0f".format(it)) }
        // The weight row needs both a gram-based type and a recorded quantity; a gram type with no
        // quantity shows nothing.
        if (entity.type in GRAM_TYPES && entity.quantityGrams != null) {
            DetailRow("Weight held", formatGrams(entity.quantityGrams!!))
        }
        // Units always show three decimals, e.g. 12.5 becomes "12.500".
        if (entity.type in UNIT_TYPES && entity.quantityUnits != null) {
            DetailRow("Units held", "%.3f".format(entity.quantityUnits))
        }
        // The rate is printed as stored, e.g. 7.1 becomes "7.1% p.a.", with no rounding.
        entity.interestRatePct?.let { DetailRow("Interest rate", "$it% p.a.") }
        // maturityDate holds epoch milliseconds, which is why it is wrapped in a Date before
        // formatting.
        entity.maturityDate?.let { DetailRow("Maturity date", maturityFormat.format(Date(it))) }
        // scheduleLabel returns null when there is no schedule to show, and that null suppresses
        // the row.
        scheduleLabel(entity.contributionSchedule, entity.customIntervalDays)?.let { DetailRow("Schedule", it) }
        entity.notes?.let { DetailRow("Notes", it) }
        // The history section, divider included, is drawn only when there is at least one
        // contribution. Rows follow the list's order, since nothing here sorts them.
        if (contributions.isNotEmpty()) {
            HorizontalDivider(Modifier.padding(vertical = 4.dp))
            Text(
                "Contribution history",
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.titleSmall,
            )
            for (contribution in contributions) {
                Row(
                    Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top,
                ) {
                    Column {
                        Text(
                            contributionDateFormat.format(Date(contribution.contributedAtMillis)),
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.bodySmall,
                        )
                        // A non-null sourceTransactionId marks a contribution recorded from an
                        // existing expense rather than entered directly.
                        if (contribution.sourceTransactionId != null) {
                            Text(
                                "Converted from an expense",
                                color = MaterialTheme.colorScheme.primary,
                                style = MaterialTheme.typography.labelSmall,
                            )
                        }
                    }
                    Column(horizontalAlignment = Alignment.End) {
                        Text(
                            "\u20b9" + "%,.0f".format(contribution.amountInr),
                            fontWeight = FontWeight.Medium,
                            style = MaterialTheme.typography.bodySmall,
                        )
                        // A contribution without a quantity shows only its amount. For example,
                        // 2.5 on a unit-based type reads "2.500 units".
                        contribution.quantity?.let { quantity ->
                            // Metals show a weight, everything else a unit count
                            val quantityText = if (entity.type in GRAM_TYPES) formatGrams(quantity)
                            else "%.3f units".format(quantity)
                            Text(
                                quantityText,
                                color = MaterialTheme.colorScheme.onSurfaceVariant,
                                style = MaterialTheme.typography.labelSmall,
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Lays out four text fields whose labels and placeholders come from FinanceFieldTexts, inside a
 * column that scrolls on its own remembered scroll state. The caller's four states receive the raw
 * text, so any number parsing happens elsewhere.
 */
@Composable
fun FinanceInputsSection(
    first: MutableState<String>,
    second: MutableState<String>,
    third: MutableState<String>,
    fourth: MutableState<String>,
) {
    Column(
        Modifier.verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        Text(
            "These feed every figure on this screen \u2014 the same values also power Net Worth and your Profile.",
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodySmall,
        )
        OutlinedTextField(
            value = first.value,
            onValueChange = { first.value = it },
            modifier = Modifier.fillMaxWidth(),
            label = FinanceFieldTexts.firstFieldLabel,
            placeholder = FinanceFieldTexts.firstFieldPlaceholder,
        )
        OutlinedTextField(
            value = second.value,
            onValueChange = { second.value = it },
            modifier = Modifier.fillMaxWidth(),
            label = FinanceFieldTexts.secondFieldLabel,
            placeholder = FinanceFieldTexts.secondFieldPlaceholder,
        )
        OutlinedTextField(
            value = third.value,
            onValueChange = { third.value = it },
            modifier = Modifier.fillMaxWidth(),
            label = FinanceFieldTexts.thirdFieldLabel,
            placeholder = FinanceFieldTexts.thirdFieldPlaceholder,
        )
        OutlinedTextField(
            value = fourth.value,
            onValueChange = { fourth.value = it },
            modifier = Modifier.fillMaxWidth(),
            label = FinanceFieldTexts.fourthFieldLabel,
            placeholder = FinanceFieldTexts.fourthFieldPlaceholder,
        )
    }
}

/**
 * Shows the export explanation and two date rows. A null from reads "All time" and a null to reads
 * "Today", so an unset bound means an open range. Each button hands its state and the context to
 * pickExportDate, which is expected to write the chosen millis back into that state.
 */
@Composable
fun ExportDateRange(
    context: Context,
    from: MutableState<Long?>,
    to: MutableState<Long?>,
    dateFormat: SimpleDateFormat,
) {
    Column {
        Text(
            "CSV opens in Excel/Sheets; PDF is a printable summary table \u2014 both sharable via any app.",
            style = MaterialTheme.typography.bodySmall,
        )
        Text(
            "\"Transaction SMS\" exports the raw bank/card SMS on this phone (ignoring the date range) so you can keep your own copy.",
            modifier = Modifier.padding(top = 4.dp),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodySmall,
        )
        Row(
            Modifier.fillMaxWidth().padding(top = 12.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // SimpleDateFormat.format accepts a Number and treats it as epoch milliseconds, so the
            // Long is passed without building a Date.
            Text("From: " + (from.value?.let { dateFormat.format(it) } ?: "All time"))
            TextButton(onClick = { pickExportDate(from, context) }, content = pickFromLabel)
        }
        Row(
            Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text("To: " + (to.value?.let { dateFormat.format(it) } ?: "Today"))
            TextButton(onClick = { pickExportDate(to, context) }, content = pickToLabel)
        }
    }
}

/**
 * While the state is Submitting, a spinner takes the place of the button, so a second submit
 * cannot start until the state moves on.
 */
@Composable
fun SubmitActionButton(
    state: MutableState<SubmitState>,
    viewModel: SubmitViewModel,
    input: MutableState<String>,
    extra: MutableState<String>,
) {
    if (state.value is SubmitState.Submitting) {
        CircularProgressIndicator(Modifier.padding(8.dp).size(20.dp))
    } else {
        // The button is disabled while input is empty or whitespace-only. Extra is not checked, so
        // it may be blank when submit runs.
        TextButton(
            onClick = { viewModel.submit(input, extra) },
            enabled = !input.value.isBlank(),
            content = submitButtonLabel,
        )
    }
}

/**
 * The savings details dialog's text slot in compiled form (kind 1, the only one its callers build): the instrument's
 * details as [SavingsInstrumentDetails] draws them.
 */
class SavingsScreenContent(
    @JvmField val entity: SavingsInstrumentEntity,
    @JvmField val contributions: List<*>,
    @JvmField val maturityFormat: SimpleDateFormat,
    @JvmField val contributionDateFormat: SimpleDateFormat,
    @JvmField val kind: Int,
) : Function2<androidx.compose.runtime.Composer, Int, Unit> {
    /**
     * The cast of contributions is unchecked. A list holding other element types fails only when
     * an element is read as a SavingsContribution.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) {
        // In Compose's changed-flag convention, low bits equal to 2 mean the parent reports no
        // changed parameters. Combined with composer.skipping, this lets the previous output stand
        // instead of drawing the details again.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Drawing goes through ComposeBridge.emit with this composer. The details view gets
            // exactly the four values stored in this instance, so recreating the instance is how
            // new data reaches it.
            app.compose.ComposeBridge.emit(composer) {
                SavingsInstrumentDetails(entity, contributions as List<SavingsContribution>, maturityFormat, contributionDateFormat)
            }
        }
    }
}
