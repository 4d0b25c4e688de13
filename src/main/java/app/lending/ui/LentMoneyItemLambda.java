package app.lending.ui;

import com.pritalia.app.data.local.LentMoneyEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import app.dashboard2.LendingScreens;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * Calls LendingScreens.LentMoneyItem again with everything captured at construction. The first
 * invoke argument is cast to the composer, and the second is ignored.
 */
public final class LentMoneyItemLambda implements Function2 {
    public final int $changed;
    public final LentMoneyEntity $entity;
    public final Function4 $onSave;
    public final Function1 $onDeleteRepayment;
    public final Function0 $onMarkReturned;
    public final Function0 $onDelete;
    public final Function2 $onUpdateContact;
    public final Function1 $onSchedule;
    public final Function1 $onRepay;
    public final Function1 $onDeleteInstallment;
    public final Function2 $onToggleInstallment;
    public final Function2 $onAddInstallment;
    public final Modifier $modifier;

    /**
     * Parameters arrive in the same order the LendingScreens.LentMoneyItem call uses. Several
     * share a function type, so moving one only in the constructor still compiles but wires
     * callbacks to the wrong slots.
     */
    public LentMoneyItemLambda(LentMoneyEntity lentMoneyEntity, Function0 function0, Function0 function02, Function1 function1, Function1 function12, Function2 function2, Function4 function4, Function2 function22, Function1 function13, Function2 function23, Function1 function14, Modifier modifier, int i) {
        this.$entity = lentMoneyEntity;
        this.$onMarkReturned = function0;
        this.$onDelete = function02;
        this.$onRepay = function1;
        this.$onDeleteRepayment = function12;
        this.$onUpdateContact = function2;
        this.$onSave = function4;
        this.$onAddInstallment = function22;
        this.$onSchedule = function13;
        this.$onToggleInstallment = function23;
        this.$onDeleteInstallment = function14;
        this.$modifier = modifier;
        this.$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Bit 0 of the passed mask is always set, whatever value the creator stored in $changed.
        int i = i0.h_2.z(this.$changed | 1);
        // Entity and modifier are passed exactly as captured, with no null check here.
        LendingScreens.LentMoneyItem(this.$entity, this.$onMarkReturned, this.$onDelete, this.$onRepay, this.$onDeleteRepayment, this.$onUpdateContact, this.$onSave, this.$onAddInstallment, this.$onSchedule, this.$onToggleInstallment, this.$onDeleteInstallment, this.$modifier, composer, i, 0);
        return Unit.INSTANCE;
    }
}
