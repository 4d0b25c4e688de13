/*
 * Composable content for two submit buttons, selected by kind. Each branch skips its body when the
 * composer allows it. Otherwise it remembers a DayFieldAction built from the callback and the
 * three states and passes that action to I2_2.m with an enabled flag and a label lambda. Kind 0
 * decides the enabled flag from the first text alone. Any other kind needs a positive first number
 * and a non-null second number before it enables the button.
 */
package app.creditscore;

import app.lambdas.I2_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import app.recurring.ui.ComposableLambdaCache;

public final class DayFieldContent implements Function2 {
    public final int kind;
    public final Function3 action;
    public final MutableState first;
    public final MutableState second;
    public final MutableState third;

    public DayFieldContent(Function3 action, MutableState firstState, MutableState secondState, MutableState thirdState, int kind) {
        this.kind = kind;
        this.action = action;
        this.first = firstState;
        this.second = secondState;
        this.third = thirdState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changed) {
        Object onClick;
        boolean canSubmit;
        switch (kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                // When the low two bits of changed equal 2 and the composer reports skipping, the
                // whole body is skipped.
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceGroup(-1932662847);
                    Function3 callback = this.action;
                    boolean changedInstance = composer.changed(callback);
                    Object rememberedValue = composer.rememberedValue();
                    MutableState firstState = this.first;
                    // The action is rebuilt only when the callback has changed or the stored value
                    // is i0.m_2.a. The state objects are not keys, so the ones captured first stay
                    // in use, while their values are read only on click.
                    if (changedInstance || rememberedValue == i0.m_2.a) {
                        rememberedValue = new DayFieldAction(callback, firstState, this.second, this.third, 0);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function0 submit = (Function0) rememberedValue;
                    composer.endReplaceGroup();
                    // The button is enabled unless B6.i.c0 returns true for the current first
                    // text.
                    I2_2.m(submit, null, !B6.i.c0((String) firstState.getValue()), null, null, null, ScreenComposables.editProfileTitleAltLambda, composer, 805306368, 506);
                }
                return Unit.INSTANCE;
            default:
                Composer otherComposer = (Composer) composerArg;
                if ((((Number) changed).intValue() & 3) == 2 && otherComposer.getSkipping()) {
                    otherComposer.skipToGroupEnd();
                } else {
                    MutableState firstState2 = this.first;
                    String firstText = (String) firstState2.getValue();
                    Double firstNumber = B6.g_2.I(firstText);
                    MutableState secondState = this.second;
                    // canSubmit needs a non-null first result above zero and a non-null second
                    // result. For example, a first result of 0.0 keeps it false whatever the
                    // second result is. The third state is not checked here.
                    if (firstNumber != null) {
                        String firstTextAgain = (String) firstState2.getValue();
                        Double firstNumberAgain = B6.g_2.I(firstTextAgain);
                        double firstValue = firstNumberAgain != null ? firstNumberAgain.doubleValue() : 0.0d;
                        String secondText = (String) secondState.getValue();
                        Double secondNumber = B6.g_2.I(secondText);
                        canSubmit = false;
                        if (firstValue > 0.0d && secondNumber != null) {
                            canSubmit = true;
                        }
                    } else {
                        canSubmit = false;
                    }
                    otherComposer.startReplaceGroup(-237420033);
                    Function3 otherCallback = this.action;
                    boolean otherChangedInstance = otherComposer.changed(otherCallback);
                    Object otherRememberedValue = otherComposer.rememberedValue();
                    if (otherChangedInstance || otherRememberedValue == i0.m_2.a) {
                        // The states are passed in the order first, third, second. In kind 2 this
                        // means this content's second state is parsed as a double, and its third
                        // state must hold a Number that is used as the long.
                        otherRememberedValue = new DayFieldAction(otherCallback, firstState2, this.third, secondState, 2);
                        otherComposer.updateRememberedValue(otherRememberedValue);
                    }
                    onClick = (Function0) otherRememberedValue;
                    otherComposer.endReplaceGroup();
                    I2_2.m((Function0) onClick, null, canSubmit, null, null, null, ComposableLambdaCache.subtitleLambda, otherComposer, 805306368, 506);
                }
                return Unit.INSTANCE;
        }
    }
}
