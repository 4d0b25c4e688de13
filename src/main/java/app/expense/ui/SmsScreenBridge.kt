// The SMS screen's facade under the name its Java callers use (SmsScreenKt.kt compiles to SmsScreenKtKt).
package app.expense.ui

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import com.pritalia.app.data.local.SmsTransactionEntity
import app.compiled.composableAs

object SmsScreenKt {
    @JvmField val categories: List<String> = app.expense.ui.categories

    /** The same list under the names other lambdas of the file read it by (R8 kept those reads for the class's initialisation). */
    @JvmField val items: List<String> = categories

    @JvmField val entries: List<String> = categories

    @JvmStatic fun requestSmsScan(viewModel: SpendGroupsViewModel, permissions: Array<String>, context: Context, pendingScan: MutableState<Boolean>,
                                  showMissingPermissionsDialog: MutableState<Boolean>, fullScan: Boolean) =
        app.expense.ui.requestSmsScan(viewModel, permissions, context, pendingScan, showMissingPermissionsDialog, fullScan)

    @JvmStatic fun showDatePicker(context: Context, initialDate: Long, onDateSelected: Function1<Long, Unit>) =
        app.expense.ui.showDatePicker(context, initialDate, onDateSelected)

    @JvmStatic fun showEditTransactionDialog(entity: SmsTransactionEntity?, onDismiss: Function0<*>, onSave: Function4<*, *, *, *, *>,
                                             onDelete: Function0<*>?, composer: Composer, changed: Int) =
        SmsScreenCallsBridge.editTransactionDialog(entity, onDismiss, onSave, onDelete, composer, changed)

    @JvmStatic fun showTransactionDetail(entity: SmsTransactionEntity, onEdit: Function0<*>, onDelete: Function0<*>, onDismiss: Function0<*>,
                                         onReport: Function0<*>, onAddToSavings: Function0<*>?, composer: Composer, changed: Int) =
        SmsScreenCallsBridge.transactionDetailDialog(entity, onEdit, onDelete, onDismiss, onReport, onAddToSavings, composer, changed)

    private val permissionDialog: @androidx.compose.runtime.Composable (() -> Unit, () -> Unit) -> Unit = { onConfirm, onDismiss ->
        SmsPermissionDialog(onConfirm, onDismiss)
    }

    private val detailRow: @androidx.compose.runtime.Composable (String, String) -> Unit = { label, value -> DetailRow(label, value) }

    /** A label and its value on one row (DetailRow), in compiled form: the savings restart lambda (ActionLambda) calls it so. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun showTitleSubtitle(label: String, value: String, composer: Composer, changed: Int) =
        detailRow.composableAs<Function4<String, String, Composer, Int, Unit>>().invoke(label, value, composer, changed)

    /** The SMS-permission confirm dialog (SmsPermissionDialog), in compiled form. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun showConfirmDialog(onConfirm: Function0<*>, onDismiss: Function0<*>, composer: Composer, changed: Int) =
        permissionDialog.composableAs<Function4<Function0<*>, Function0<*>, Composer, Int, Unit>>().invoke(onConfirm, onDismiss, composer, changed)
}
