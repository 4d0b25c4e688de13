/*
 * Holds six captured arguments and a flags value so that a Function2 can replay one of two
 * many-argument composables against a Composer. Case 0 renders LoanCard from a loan entity, three
 * Function0 callbacks, a Function4 and a Modifier. Case 2 renders PersonaPickerDialog. Any other
 * caseIndex renders nothing and still returns Unit.
 */
package app.loan.ui;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

import app.type.Persona;
import app.ui.screens2.GoalScreenHelpers;

import com.pritalia.app.data.local.LoanEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class ComposableWrapper implements Function2 {
    public final int caseIndex;
    public final int flags;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;

    /**
     * General constructor where the caller supplies the caseIndex, so each field's runtime type
     * must match what that case casts it to in invoke.
     */
    public ComposableWrapper(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, int flags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int i = this.caseIndex;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (i) {
            case 0:
                LoanScreensKt.LoanCard((LoanEntity) this.first, (Function0) this.second, (Function0) this.third, (Function0) this.fourth, (Function4) this.fifth, (Modifier) this.sixth, composer, i0.h_2.z(this.flags | 1));
                return Unit.INSTANCE;
            case 2:
                // Arguments are not passed in field order: second, the Function0, comes after the
                // three strings, which matches how the dedicated constructor below fills the
                // fields.
                GoalScreenHelpers.PersonaPickerDialog((Persona) this.first, (String) this.third, (String) this.fourth, (String) this.fifth, (Function0) this.second, (Function1) this.sixth, composer, i0.h_2.z(this.flags | 1));
                return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }

    /**
     * Fixes caseIndex at 2 for PersonaPickerDialog and puts each parameter into the field that
     * invoke reads for that case.
     */
    public ComposableWrapper(Persona persona, String third, String fourth, String fifth, Function0 second, Function1 sixth, int flags) {
        this.caseIndex = 2;
        this.first = persona;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.second = second;
        this.sixth = sixth;
        this.flags = flags;
    }
}
