/*
 * Composable body of the recurring-payment detection screen. It builds a modifier with padding 16
 * and a spacedBy(10) arrangement. It then remembers a SuspendAction that captures the view model,
 * the navigation controller and thirteen MutableState fields, and passes that action as the
 * content lambda of AppStrings.lazyColumn. The action is rebuilt only when a keyed input changes,
 * so it is reused across recompositions.
 */
package app.recurring.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.MutableState;

import composelayout.Arrangements;
import composelayout.PaddingModifiers;
import androidx.compose.foundation.layout.Arrangement;

import androidx.compose.ui.Modifier;

import androidx.navigation.NavHostController;

import app.common.AppStrings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DetectionScreenContent implements Function2 {
    /**
     * SuspendAction receives these same MutableState references, not new state objects.
     */
    public final MutableState accountState;
    public final RecurringViewModel viewModel;
    public final MutableState amountState;
    public final MutableState dateState;
    public final MutableState tolerance;
    public final MutableState merchant;
    public final MutableState frequency;
    public final MutableState fuzzyMatch;
    public final NavHostController provider;
    public final MutableState occurrences;
    public final MutableState detectionMode;
    public final MutableState dueDays;
    public final MutableState loanAmount;
    public final MutableState rate;
    public final MutableState emiFlag;

    public DetectionScreenContent(final RecurringViewModel viewModel, final NavHostController provider, final MutableState accountState, final MutableState amountState, final MutableState dateState, final MutableState tolerance, final MutableState merchant, final MutableState frequency, final MutableState fuzzyMatch, final MutableState occurrences, final MutableState detectionMode, final MutableState dueDays, final MutableState loanAmount, final MutableState rate, final MutableState emiFlag) {
        this.accountState = accountState;
        this.viewModel = viewModel;
        this.amountState = amountState;
        this.dateState = dateState;
        this.tolerance = tolerance;
        this.merchant = merchant;
        this.frequency = frequency;
        this.fuzzyMatch = fuzzyMatch;
        this.provider = provider;
        this.occurrences = occurrences;
        this.detectionMode = detectionMode;
        this.dueDays = dueDays;
        this.loanAmount = loanAmount;
        this.rate = rate;
        this.emiFlag = emiFlag;
    }

    @Override
    public final Object invoke(final Object composer, final Object p1) {
        final Composer composer2 = (Composer)composer;
        final int n = ((Number)p1).intValue();
        // When the low two bits of the changed flags equal 2 and the composer allows skipping, the
        // whole body is skipped and the earlier layout is kept.
        if ((n & 3) == 2 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        }
        else {
            final Modifier modifier = PaddingModifiers.padding(androidx.compose.foundation.layout.b_2.c(Modifier.Companion, 1.0f), 16);
            final Arrangement.HorizontalOrVertical arrangement = Arrangements.spacedBy(10);
            // The remembered slot sits in its own replace group; startReplaceGroup and
            // endReplaceGroup must stay paired around it, or later slots shift.
            composer2.startReplaceGroup(-107500570);
            final RecurringViewModel viewModel = this.viewModel;
            // Non-short-circuit ORs: every state must be checked so the composer's slots stay in step
            final boolean changed = composer2.changed(this.accountState) | composer2.changedInstance(viewModel)
                    | composer2.changed(this.amountState) | composer2.changed(this.dateState)
                    | composer2.changed(this.tolerance) | composer2.changed(this.merchant)
                    | composer2.changed(this.frequency) | composer2.changed(this.fuzzyMatch)
                    | composer2.changedInstance(this.provider);
            // Only the nine inputs checked above act as keys. occurrences, detectionMode, dueDays,
            // loanAmount, rate and emiFlag are captured but not compared, so a new object for one
            // of them alone keeps the cached action.
            Object remembered = composer2.rememberedValue();
            // Composer.Empty marks a slot that was never written, so the first composition always
            // builds the action even if no input reported a change.
            if (changed || remembered == Composer.Companion.getEmpty()) {
                final SuspendAction function1 = new SuspendAction(viewModel, this.provider, this.occurrences, this.detectionMode, this.accountState, this.amountState, this.dateState, this.tolerance, this.merchant, this.frequency, this.fuzzyMatch, this.dueDays, this.loanAmount, this.rate, this.emiFlag);
                composer2.updateRememberedValue(function1);
                remembered = function1;
            }
            composer2.endReplaceGroup();
            // The remembered value is cast to Function1 and given to lazyColumn along with the
            // modifier and arrangement built above.
            AppStrings.lazyColumn(24582, 494, null, arrangement, null, null, composer2, (Function1)remembered, null, null, modifier, false);
        }
        return Unit.INSTANCE;
    }
}
