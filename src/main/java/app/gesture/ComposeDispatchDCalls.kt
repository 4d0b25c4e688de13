/*
 * These are Compose pieces for the app's screens: a permission row, an EMI-to-loan form, a
 * wishlist amount dialog, an offline or server error card, and wrappers for save, form and planner
 * screens. Each is an extension on a holder object and takes an explicit Composer and changed
 * flag. Most wrap a body in ComposeBridge.emit(composer), so that body composes inside the
 * caller's composition. Two pieces instead pass composer and changed straight to another
 * function's compiled form. Callbacks arrive as untyped FunctionN values and are cast to concrete
 * lambda types, or through composableAs, before they are invoked. The forms keep their inputs in
 * remembered mutable state and parse them only when they are used.
 */
package app.gesture

import android.content.Context
import android.content.pm.PackageManager
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CloudOff
import androidx.compose.material.icons.filled.ErrorOutline
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import app.background.UiHelpers
import app.charts.ConnectionMode
import app.charts.SaveDialog
import app.charts.ScreenUtils
import app.compose.ComposeBridge
import app.dashboard2.LendingScreens
import app.dates.showDatePicker
import app.network.ComposeUtils
import app.recurring.ui.BillScreens
import app.recurring.ui.RecurringUiContent
import app.recurring.ui.SettingsLabelContent
import app.ui.screens2.ComposeUiUtils
import app.ui.screens2.EmptyStateCard
import app.ui.screens2.UiComponents
import app.wallet.formatRupees
import app.wishlist.WishlistItemDialogText
import com.pritalia.app.data.local.ParkingTicketEntity
import com.pritalia.app.data.local.RecurringPaymentEntity
import com.pritalia.app.data.local.WishlistItemEntity
import com.pritalia.app.data.remote.RedemptionHistoryDto
import com.pritalia.app.data.remote.TaxMatchedTransaction
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import app.compiled.composableAs

// The compiled-form calls ComposeDispatchLambda's restart lambdas make on the app's holders, where the
// holder has the piece only in source form or not at all: each runs the piece in the caller's composer.

/** A permission's row: its label and whether the app holds [permission]. */
fun ComposeUtils.PermissionStatusRow(context: Context, label: String, permission: String, composer: Composer, changed: Int) =
    ComposeBridge.emit(composer) {
        // The permission is checked again every time this body runs, because the result is not
        // remembered, so the row shows the current state on each recomposition.
        val granted = ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
        // SpaceBetween puts the label at the start and the status at the end of the full-width
        // row.
        Row(Modifier.fillMaxWidth().padding(vertical = 4.dp), horizontalArrangement = Arrangement.SpaceBetween) {
            Text(label, style = MaterialTheme.typography.bodyMedium)
            // The wording and the colour both follow granted: the primary colour for "Allowed" and
            // the error colour for "Not allowed".
            Text(
                if (granted) "Allowed" else "Not allowed",
                color = if (granted) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.error,
                style = MaterialTheme.typography.labelMedium,
            )
        }
    }

/**
 * The inner call is the three-argument form, so changed is not used here.
 */
fun ComposeUtils.RedemptionHistoryItem(context: Context, item: RedemptionHistoryDto, modifier: Modifier, composer: Composer, changed: Int) =
    ComposeBridge.emit(composer) { ComposeUtils.RedemptionHistoryItem(context, item, modifier) }

/** The add / edit parking or toll payment form (app.charts.ParkingTicketCard) as a ScreenUtils piece. */
@Suppress("UNCHECKED_CAST")
fun ScreenUtils.ParkingTicketCard(ticket: ParkingTicketEntity?, onSave: Function5<*, *, *, *, *, *>, onDismiss: Function0<*>, composer: Composer, changed: Int) =
    app.charts.ParkingTicketCard(ticket, onSave.composableAs<Function5<Any?, Any?, Any?, Any?, Any?, Any?>>(), onDismiss.composableAs<Function0<Any?>>(), composer, changed)

/**
 * Turning a detected EMI into a loan: the EMI, the loan's total and rate, and its start date;
 * [onSubmit] gets the total (0 when not a number), the start date and the rate (-1 when not a
 * number).
 */
@Suppress("UNCHECKED_CAST")
fun BillScreens.PaymentEntryCard(payment: RecurringPaymentEntity, onDismiss: Function0<*>, onSubmit: Function3<*, *, *, *>, composer: Composer, changed: Int) =
    ComposeBridge.emit(composer) {
        // The context is captured here for the date button, because showDatePicker is called from
        // an onClick lambda, not from composition.
        val context = LocalContext.current
        // Because the formatter is remembered, it is built once and reused on every recomposition;
        // it renders the day number, short month name and four-digit year in the default locale.
        val dateFormat = remember { SimpleDateFormat("d MMM yyyy", Locale.getDefault()) }
        // Both fields keep raw text, so any typing is accepted and the parsing happens only when
        // Add loan is pressed.
        val principal = remember { mutableStateOf("") }
        val rate = remember { mutableStateOf("") }
        // The start date falls back to the current time when firstDetectedAt is null, and remember
        // fixes that fallback at first composition.
        val startDate = remember { mutableStateOf(payment.firstDetectedAt ?: System.currentTimeMillis()) }
        // Submit sends the total, then the start millis, then the rate. For example, "250000"
        // gives 250000.0, while "abc" gives 0.0 for the total and -1.0 for the rate.
        AlertDialog(
            onDismissRequest = { onDismiss.invoke() },
            title = { Text(payment.name) },
            text = {
                Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
                    Text("EMI " + formatRupees(payment.amount))
                    // The label comes from SettingsLabelContent.totalLoanLabel, invoked with the
                    // current composer and 0.
                    OutlinedTextField(
                        principal.value, { principal.value = it }, modifier = Modifier.fillMaxWidth(),
                        label = { SettingsLabelContent.totalLoanLabel.invoke(currentComposer, 0) },
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
                    )
                    OutlinedTextField(
                        rate.value, { rate.value = it }, modifier = Modifier.fillMaxWidth(),
                        label = { SettingsLabelContent.rateLabel.invoke(currentComposer, 0) },
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
                    )
                    // The picker opens on the current start date, and the chosen millis replace
                    // it, which recomposes the button text below.
                    OutlinedButton(onClick = { showDatePicker(context, startDate.value) { startDate.value = it } }) {
                        Text(dateFormat.format(Date(startDate.value)))
                    }
                }
            },
            confirmButton = {
                TextButton(onClick = {
                    onSubmit.composableAs<Function3<Any?, Any?, Any?, Any?>>().invoke(principal.value.toDoubleOrNull() ?: 0.0, startDate.value, rate.value.toDoubleOrNull() ?: -1.0)
                }) { RecurringUiContent.addLoanButton(this) }
            },
            dismissButton = { TextButton(onClick = { onDismiss.invoke() }) { RecurringUiContent.cancelButton(this) } },
        )
    }

/**
 * This call forwards to the compiled form with the same composer and changed, so there is no emit
 * wrapper here.
 */
fun UiHelpers.Companion.MatchedTransactionItem(item: TaxMatchedTransaction, onSection: Function1<*, *>, modifier: Modifier, composer: Composer, changed: Int) =
    app.mall.MatchedTransactionItem(item, onSection, modifier, composer, changed)

/**
 * onSave and onCancel are passed on untyped to the source-form WishlistItemForm inside emit.
 */
@Suppress("UNCHECKED_CAST")
fun ComposeUiUtils.Companion.WishlistItemForm(entity: WishlistItemEntity?, onSave: Function5<*, *, *, *, *, *>, onCancel: Function0<*>, composer: Composer, changed: Int) =
    ComposeBridge.emit(composer) { app.wishlist.WishlistItemForm(entity, onSave, onCancel) }

/** Adding to a wish: "Add to “name”" with the amount; Add (for a positive amount) hands it to [onAdd]. */
@Suppress("UNCHECKED_CAST")
fun ComposeUiUtils.Companion.WishlistItemDialog(entity: WishlistItemEntity, onAdd: Function1<*, *>, onDismiss: Function0<*>, composer: Composer, changed: Int) =
    ComposeBridge.emit(composer) {
        // The amount text starts empty and is kept across recompositions.
        val amount = remember { mutableStateOf("") }
        // The value is parsed again on every recomposition: "" or "abc" gives 0.0, and "500" gives
        // 500.0.
        val value = amount.value.toDoubleOrNull() ?: 0.0
        // Add is enabled only for a value above 0.0. Its click casts onAdd to a Double consumer
        // and passes the parsed value.
        AlertDialog(
            onDismissRequest = { onDismiss.invoke() },
            confirmButton = { Button(onClick = { (onAdd as (Double) -> Any?).invoke(value) }, enabled = value > 0.0) { Text("Add") } },
            dismissButton = { TextButton(onClick = { onDismiss.invoke() }) { Text("Cancel") } },
            title = { WishlistItemDialogText(entity, 0).invoke(currentComposer, 0) },
            text = {
                OutlinedTextField(
                    amount.value, { amount.value = it }, Modifier.fillMaxWidth(),
                    label = { Text("Amount (₹)") },
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                    singleLine = true,
                )
            },
        )
    }

@Suppress("UNCHECKED_CAST")
fun SaveDialog.ShowSaveDialog(currentEmoji: String, onDismiss: Function0<*>, onSave: Function1<*, *>, composer: Composer, changed: Int) =
    ComposeBridge.emit(composer) {
        // The cast checks at runtime only that onSave is a one-argument function, not that it
        // takes a Bitmap.
        ShowSaveDialog(currentEmoji, { onDismiss.invoke() }, onSave as (android.graphics.Bitmap) -> Unit)
    }

/** A load that failed with nothing to show: offline or server trouble, with Retry. */
fun UiComponents.ErrorState(mode: ConnectionMode, onRetry: Function0<*>, modifier: Modifier?, composer: Composer, changed: Int) =
    ComposeBridge.emit(composer) {
        // Only ConnectionMode.OFFLINE shows the offline text and CloudOff icon; any other mode
        // shows the server message with ErrorOutline.
        val offline = mode == ConnectionMode.OFFLINE
        // The action label is always "Retry", and a null modifier is passed to EmptyStateCard
        // unchanged.
        EmptyStateCard(
            icon = if (offline) Icons.Filled.CloudOff else Icons.Filled.ErrorOutline,
            title = if (offline) "You're offline" else "Couldn't load",
            message = if (offline) "Check your connection and try again." else "Something went wrong on our side. Try again.",
            actionLabel = "Retry",
            onAction = { onRetry.invoke() },
            modifier = modifier,
        )
    }

@Suppress("UNCHECKED_CAST")
fun LendingScreens.InstallmentPlanner(onDismiss: Function0<*>, onAdd: Function2<*, *, *>, onSchedule: Function1<*, *>, composer: Composer, changed: Int) =
    ComposeBridge.emit(composer) {
        // onAdd is cast to take a Long and a Double, and onSchedule to take a list of Long and
        // Double pairs; only the arity of each cast is checked at runtime.
        InstallmentPlanner(
            { onDismiss.invoke() },
            onAdd as (Long, Double) -> Unit,
            onSchedule as (List<Pair<Long, Double>>) -> Unit,
        )
    }
