/*
 * Composable callback that dispatches on kind to one of three screens, passing its stored
 * arguments and the Composer. Kind 0 shows ProfileScreens.EditProfileSheet, kind 1
 * BillScreens.PaymentItem, and any other kind SmsScreenKt.showTransactionDetail. The fields are
 * typed Object and cast only inside invoke, so arguments that do not match the chosen kind fail
 * with ClassCastException when the lambda runs, not when it is built.
 */
package app.creditscore;

import app.expense.ui.SmsScreenKt;
import app.recurring.ui.BillScreens;

import com.pritalia.app.data.local.RecurringPaymentEntity;
import com.pritalia.app.data.local.SmsTransactionEntity;

import androidx.compose.runtime.Composer;
import composeruntime.ComposerUtils;

import shrunk.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.ui.Modifier;

public final class ScreenActionLambda implements Function2 {
    public final int kind;
    public final Object payload;
    public final Function0 onConfirm;
    public final Object onCancel;
    public final Object onDelete;
    public final Object onSelect;
    public final Object extra;

    /**
     * General constructor; for kind 1 and above, invoke casts onCancel, onDelete and onSelect back
     * to Function0, and extra to Modifier or Function0.
     */
    public ScreenActionLambda(Object payload, Function0 onConfirm, Function0 onCancel, Function0 onDelete, Function0 onSelect, Object extra, int flags, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.onDelete = onDelete;
        this.onSelect = onSelect;
        this.extra = extra;
    }

    /**
     * Fixes kind at 0; here onCancel, onDelete and onSelect carry strings and extra a Function3,
     * matching the EditProfileSheet call.
     */
    public ScreenActionLambda(String payload, String onCancel, String onDelete, String onSelect, Function0 onConfirm, Function3 extra, int flags) {
        this.kind = 0;

        this.payload = payload;
        this.onCancel = onCancel;
        this.onDelete = onDelete;
        this.onSelect = onSelect;
        this.onConfirm = onConfirm;
        this.extra = extra;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                // Kinds 0 and 1 both build their changed mask from the constant 1.
                int flags = ComposerUtils.updateChangedFlags(1);
                ProfileScreens.EditProfileSheet((String) payload, (String) onCancel, (String) onDelete, (String) onSelect, onConfirm, (Function3) extra, composer, flags);
                return Unit.a;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                int flags = ComposerUtils.updateChangedFlags(1);
                // Payload must be a RecurringPaymentEntity and extra a Modifier.
                BillScreens.PaymentItem((RecurringPaymentEntity) payload, onConfirm, (Function0) onCancel, (Function0) onDelete, (Function0) onSelect, (Modifier) extra, composer, flags);
                return Unit.a;
            }
            default: {
                Composer composer = (Composer) composerArg;
                int flags = ComposerUtils.updateChangedFlags(3073);
                // Payload must be an SmsTransactionEntity and extra a Function0; this branch
                // builds its mask from 3073 instead of 1.
                SmsScreenKt.showTransactionDetail((SmsTransactionEntity) payload, onConfirm, (Function0) onCancel, (Function0) onDelete, (Function0) onSelect, (Function0) extra, composer, flags);
                return Unit.a;
            }
        }
    }
}
