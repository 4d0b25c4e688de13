/*
 * Click handler that calls SmsScreenKt.requestSmsScan with a SpendGroupsViewModel, the permissions
 * to request, a Context and two MutableStates. The mode fixed at construction decides only the
 * final boolean: true for mode 0 and false for any other value.
 */
package app.expense.ui;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SmsPermissionAction implements Function0 {
    public final int mode;
    public final Context context;
    public final String[] permissions;
    public final MutableState onDenied;
    public final SpendGroupsViewModel owner;
    public final MutableState onGranted;

    /**
     * The fourth argument becomes onGranted and the fifth becomes onDenied. invoke passes them to
     * requestSmsScan in that same order, so swapping them at a call site swaps their roles.
     */
    public SmsPermissionAction(SpendGroupsViewModel spendGroupsViewModel, String[] strArr, Context context, MutableState mutableState, MutableState mutableState2, int i2) {
        this.mode = i2;
        this.owner = spendGroupsViewModel;
        this.permissions = strArr;
        this.context = context;
        this.onGranted = mutableState;
        this.onDenied = mutableState2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i2 = this.mode;
        MutableState mutableState = this.onDenied;
        MutableState mutableState2 = this.onGranted;
        String[] strArr = this.permissions;
        SpendGroupsViewModel spendGroupsViewModel = this.owner;
        switch (i2) {
            case 0:
                SmsScreenKt.requestSmsScan(spendGroupsViewModel, strArr, this.context, mutableState2, mutableState, true);
                return Unit.INSTANCE;
            default:
                SmsScreenKt.requestSmsScan(spendGroupsViewModel, strArr, this.context, mutableState2, mutableState, false);
                return Unit.INSTANCE;
        }
    }
}
