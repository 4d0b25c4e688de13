/*
 * Keeps the full argument list of a LendingScreens.LentMoneyForm call, the entity, amount and six
 * callbacks, so that Compose can run the call again with a new Composer. invoke copies each field
 * into a local and passes the fields in the order the form expects: back, name change, amount
 * change, date change, save, note. The flag word comes from $changed with its low bit set, passed
 * through i0.h_2.z.
 */
package app.lending.ui;

import com.pritalia.app.data.local.LentMoneyEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.dashboard2.LendingScreens;
import androidx.compose.runtime.Composer;

public final class LentMoneyFormLambda implements Function2 {
    public final double $amount;
    public final int $changed;
    public final LentMoneyEntity $entity;
    public final Function0 $onBack;
    public final Function1 $onDateChange;
    public final Function1 $onNameChange;
    public final Function1 $onNote;
    public final Function2 $onSave;
    public final Function2 $onAmountChange;

    /**
     * The three Function1 and two Function2 parameters are told apart only by position. Swapping
     * two of the same arity still compiles but wires the wrong callback into the form.
     */
    public LentMoneyFormLambda(LentMoneyEntity lentMoneyEntity, double d, Function0 function0, Function1 function1, Function2 function2, Function1 function12, Function2 function22, Function1 function13, int i) {
        this.$entity = lentMoneyEntity;
        this.$amount = d;
        this.$onBack = function0;
        this.$onNameChange = function1;
        this.$onAmountChange = function2;
        this.$onDateChange = function12;
        this.$onSave = function22;
        this.$onNote = function13;
        this.$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LentMoneyEntity entity;
        double amount;
        Function0 function0;
        Function1 function1;
        Function2 function2;
        Function1 function12;
        Function2 function22;
        Function1 function13;
        // Only the first argument is used and it must be a Composer. The second argument is
        // ignored.
        Composer composer = (Composer) obj;
        entity = this.$entity;
        amount = this.$amount;
        function0 = this.$onBack;
        function1 = this.$onNameChange;
        function2 = this.$onAmountChange;
        function12 = this.$onDateChange;
        function22 = this.$onSave;
        function13 = this.$onNote;
        // The stored change word with its lowest bit set goes through i0.h_2.z, and the result is
        // the last argument LentMoneyForm receives.
        int i = i0.h_2.z(this.$changed | 1);
        LendingScreens.LentMoneyForm(entity, amount, function0, function1, function2, function12, function22, function13, composer, i);
        return Unit.INSTANCE;
    }
}
