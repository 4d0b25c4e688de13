package app.expense.ui;

import androidx.compose.runtime.Composer;
import com.pritalia.app.data.local.SmsTransactionEntity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

/** The SMS screen's dialogs called with the caller's Composer, as the compiled-form callers pass it. */
public final class SmsScreenCallsBridge {

    private SmsScreenCallsBridge() {
    }

    public static void editTransactionDialog(SmsTransactionEntity entity, Function0 onDismiss, Function4 onSave, Function0 onDelete,
                                             Composer composer, int changed) {
        SmsScreenKtKt.EditTransactionDialog(entity, onDismiss, onSave, onDelete, composer, changed);
    }

    public static void transactionDetailDialog(SmsTransactionEntity entity, Function0 onEdit, Function0 onDelete, Function0 onDismiss,
                                               Function0 onReport, Function0 onAddToSavings, Composer composer, int changed) {
        SmsScreenKtKt.TransactionDetailDialog(entity, onEdit, onDelete, onDismiss, onReport, onAddToSavings, composer, changed);
    }
}
