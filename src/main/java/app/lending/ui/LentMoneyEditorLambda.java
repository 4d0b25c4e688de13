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
 * Calls LendingScreens.LentMoneyEditor again with everything captured at construction. The first
 * invoke argument is cast to the composer, and the second is ignored.
 */
public final class LentMoneyEditorLambda implements Function2 {
    public final int $changed;
    public final LentMoneyEntity $entity;
    public final Function4 $floatingActionButton;
    public final Function1 $onAmountChange;
    public final Function0 $onBack;
    public final Function0 $onClose;
    public final Function2 $onDateChange;
    public final Function1 $onDone;
    public final Function1 $onNameChange;
    public final Function1 $content;
    public final Function2 $onPick;
    public final Function2 $onSelect;
    public final Modifier $modifier;

    /**
     * Parameters arrive in the same order the LendingScreens.LentMoneyEditor call uses. Several
     * share a function type, so moving one only in the constructor still compiles but wires
     * callbacks to the wrong slots.
     */
    public LentMoneyEditorLambda(LentMoneyEntity lentMoneyEntity, Function0 function0, Function0 function02, Function1 function1, Function1 function12, Function2 function2, Function4 function4, Function2 function22, Function1 function13, Function2 function23, Function1 function14, Modifier modifier, int i) {
        this.$entity = lentMoneyEntity;
        this.$onBack = function0;
        this.$onClose = function02;
        this.$onNameChange = function1;
        this.$onAmountChange = function12;
        this.$onDateChange = function2;
        this.$floatingActionButton = function4;
        this.$onSelect = function22;
        this.$onDone = function13;
        this.$onPick = function23;
        this.$content = function14;
        this.$modifier = modifier;
        this.$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Function0 function0;
        Function0 function02;
        Function1 function1;
        Function1 function12;
        Function2 function2;
        Function4 function4;
        Function2 function22;
        Function1 function13;
        Function2 function23;
        Function1 function14;
        Modifier modifier;
        Composer composer = (Composer) obj;
        function0 = this.$onBack;
        function02 = this.$onClose;
        function1 = this.$onNameChange;
        function12 = this.$onAmountChange;
        function2 = this.$onDateChange;
        function4 = this.$floatingActionButton;
        function22 = this.$onSelect;
        function13 = this.$onDone;
        function23 = this.$onPick;
        function14 = this.$content;
        modifier = this.$modifier;
        // Bit 0 of the passed mask is always set, whatever value the creator stored in $changed.
        int i = i0.h_2.z(this.$changed | 1);
        // Entity and modifier are passed exactly as captured, with no null check here.
        LendingScreens.LentMoneyItem(this.$entity, function0, function02, function1, function12, function2, function4, function22, function13, function23, function14, modifier, composer, i, 0);
        return Unit.INSTANCE;
    }
}
