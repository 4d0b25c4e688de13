/*
 * Callbacks that store the held SMS transaction as the selected entity and then change a second
 * state. Index 0 sets the second state to false through setStateValue; any other index sets it to
 * null. In every branch the selection is written before the second state changes.
 */
package app.dashboard;

import app.ui.screens2.ScreenComposablesKt;

import com.pritalia.app.data.local.SmsTransactionEntity;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SmsEntitySelectAction implements Function0 {
    // selects which callback body invoke() runs
    public final int caseIndex;
    public final SmsTransactionEntity entity;
    public final MutableState selectedEntity;
    /**
     * Receives false for index 0 and null for every other index, so it must accept null whenever a
     * nonzero index is used.
     */
    public final MutableState dialogState;

    public SmsEntitySelectAction(SmsTransactionEntity smsTransactionEntity, MutableState selectedEntity, MutableState dialogState, int i) {
        this.caseIndex = i;
        this.entity = smsTransactionEntity;
        this.selectedEntity = selectedEntity;
        this.dialogState = dialogState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                this.selectedEntity.setValue(this.entity);
                ScreenComposablesKt.setStateValue(this.dialogState, false);
                return Unit.INSTANCE;
            case 1:
                // Cases 1 and default run identical steps; which of the two numbers a caller
                // passes makes no difference.
                this.selectedEntity.setValue(this.entity);
                this.dialogState.setValue(null);
                return Unit.INSTANCE;
            default:
                this.selectedEntity.setValue(this.entity);
                this.dialogState.setValue(null);
                return Unit.INSTANCE;
        }
    }
}
