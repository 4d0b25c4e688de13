/*
 * Zero-argument callback bound to one MutableState, whose kind selects a fixed action on it: write
 * false, write true, write null, flip the stored Boolean, or read the value back. Setter and
 * toggle kinds return Unit.a, kind 13 returns the Boolean itself, and kinds 21 and 22 return the
 * non-null value. Because every call uses the same state object, repeated calls of a toggle kind
 * alternate the value.
 */
package app.creditscore;

import app.recurring.ui.BillScreens;
import app.ui.savings.SavingsUiKt;

import androidx.compose.runtime.MutableState;

import logging.Logger;


import java.util.List;

import kotlin.KotlinNothingValueException;
import shrunk.Unit;
import kotlin.jvm.functions.Function0;

public final class StateToggleAction implements Function0 {
    public final int kind;
    public final MutableState state;

    public StateToggleAction(int i, MutableState state) {
        this.kind = i;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Each branch works only on this one state.
        MutableState state = this.state;
        switch (kind) {
            case 0: {
                // Kinds 0, 1, 23, 24, 25 and the default all write false.
                state.setValue(Boolean.FALSE);
                return Unit.a;
            }
            case 1: {
                state.setValue(Boolean.FALSE);
                return Unit.a;
            }
            case 2: {
                List genders = ProfileScreens.genders;
                // Kinds 2 to 5, 14, 15, 20 and 26 to 28 all write true.
                state.setValue(Boolean.TRUE);
                return Unit.a;
            }
            case 3: {
                List genders = ProfileScreens.genders;
                state.setValue(Boolean.TRUE);
                return Unit.a;
            }
            case 4: {
                List genders = ProfileScreens.genders;
                state.setValue(Boolean.TRUE);
                return Unit.a;
            }
            case 5: {
                List genders = ProfileScreens.genders;
                state.setValue(Boolean.TRUE);
                return Unit.a;
            }
            case 6: {
                // Kinds 6, 8, 10, 16, 17 and 19 clear the state to null.
                state.setValue(null);
                return Unit.a;
            }
            case 7: {
                // Flip: the stored value is cast to Boolean and unboxed, so true becomes false and
                // false becomes true; if another action cleared the same state to null this throws
                // NullPointerException, and a non-Boolean value throws ClassCastException. Kinds
                // 9, 11, 12 and 18 flip the same way.
                state.setValue(!(boolean) (Boolean) state.getValue());
                return Unit.a;
            }
            case 8: {
                state.setValue(null);
                return Unit.a;
            }
            case 9: {
                List categoryNames = BillScreens.categoryNames;
                state.setValue(!(boolean) (Boolean) state.getValue());
                return Unit.a;
            }
            case 10: {
                List categoryNames = BillScreens.categoryNames;
                state.setValue(null);
                return Unit.a;
            }
            case 11: {
                List categoryNames = BillScreens.categoryNames;
                state.setValue(!(boolean) (Boolean) state.getValue());
                return Unit.a;
            }
            case 12: {
                List categoryNames = BillScreens.categoryNames;
                state.setValue(!(boolean) (Boolean) state.getValue());
                return Unit.a;
            }
            case 13: {
                // Returns the Boolean object itself instead of Unit.a.
                Boolean value = (Boolean) state.getValue();
                // fails when the state holds no value
                value.booleanValue();
                return value;
            }
            case 14: {
                state.setValue(Boolean.TRUE);
                return Unit.a;
            }
            case 15: {
                state.setValue(Boolean.TRUE);
                return Unit.a;
            }
            case 16: {
                state.setValue(null);
                return Unit.a;
            }
            case 17: {
                state.setValue(null);
                return Unit.a;
            }
            case 18: {
                List instrumentTypes = SavingsUiKt.allInstrumentTypes;
                state.setValue(!(boolean) (Boolean) state.getValue());
                return Unit.a;
            }
            case 19: {
                List instrumentTypes = SavingsUiKt.allInstrumentTypes;
                state.setValue(null);
                return Unit.a;
            }
            case 20: {
                List instrumentTypes = SavingsUiKt.allInstrumentTypes;
                state.setValue(Boolean.TRUE);
                return Unit.a;
            }
            case 21: {
                Object value = state.getValue();
                // Kinds 21 and 22 require a value: null is reported to Logger.fail and then
                // KotlinNothingValueException is thrown, so callers never receive null.
                if (value == null) {
                    Logger.fail("Required value was null.");
                    throw new KotlinNothingValueException();
                } else {
                    return value;
                }
            }
            case 22: {
                Object value = state.getValue();
                if (value == null) {
                    Logger.fail("Required value was null.");
                    throw new KotlinNothingValueException();
                } else {
                    return value;
                }
            }
            case 23: {
                state.setValue(Boolean.FALSE);
                return Unit.a;
            }
            case 24: {
                state.setValue(Boolean.FALSE);
                return Unit.a;
            }
            case 25: {
                state.setValue(Boolean.FALSE);
                return Unit.a;
            }
            case 26: {
                state.setValue(Boolean.TRUE);
                return Unit.a;
            }
            case 27: {
                state.setValue(Boolean.TRUE);
                return Unit.a;
            }
            case 28: {
                state.setValue(Boolean.TRUE);
                return Unit.a;
            }
            default: {
                // Any kind outside 0 to 28, negatives included, writes false as kind 0 does.
                state.setValue(Boolean.FALSE);
                return Unit.a;
            }
        }
    }
}
