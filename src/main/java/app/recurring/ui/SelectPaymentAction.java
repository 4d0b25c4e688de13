/*
 * Click action that makes a given recurring payment the current selection. It writes the entity
 * into a shared Compose state, so anything reading that state recomposes with the chosen payment.
 * The caller supplies the entity and state at construction and invokes the action later.
 */
package app.recurring.ui;

import com.pritalia.app.data.local.RecurringPaymentEntity;

import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SelectPaymentAction implements Function0 {
    public final int variant;
    public final RecurringPaymentEntity entity;
    public final MutableState state;

    public SelectPaymentAction(RecurringPaymentEntity entity, MutableState state, int variant) {
        this.variant = variant;
        this.entity = entity;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        RecurringPaymentEntity entity = this.entity;
        MutableState state = this.state;
        // Case 0 and default perform the same write, so the variant number does not change the
        // effect. Any int, including values other than 0 and 1, gives the same result.
        switch (variant) {
            case 0: {
                List list = RecurringScreenKt.emptyList;
                state.setValue(entity);
                return Unit.INSTANCE;
            }
            default: {
                List list = RecurringScreenKt.emptyList;
                state.setValue(entity);
                return Unit.INSTANCE;
            }
        }
    }
}
