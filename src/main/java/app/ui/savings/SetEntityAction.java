/*
 * Click action that writes the captured SavingsInstrumentEntity into the MutableState
 * target$delegate and returns Unit.
 */
package app.ui.savings;

import com.pritalia.app.data.local.SavingsInstrumentEntity;

import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SetEntityAction implements Function0 {
    public final int index;
    public final MutableState target$delegate;
    public final SavingsInstrumentEntity x;

    @Override
    public final Object invoke() {
        // Both index values run the same write, so index does not change the outcome.
        switch (this.index) {
            case 0:
                List list = SavingsUiKt.allInstrumentTypes;
                this.target$delegate.setValue(this.x);
                return Unit.INSTANCE;
            default:
                List list2 = SavingsUiKt.allInstrumentTypes;
                this.target$delegate.setValue(this.x);
                return Unit.INSTANCE;
        }
    }

    /**
     * Entity comes first, state second and index third; the entity is stored as given.
     */
    public SetEntityAction(SavingsInstrumentEntity savingsInstrumentEntity, MutableState mutableState, int i) {
        this.index = i;
        this.x = savingsInstrumentEntity;
        this.target$delegate = mutableState;
    }
}
