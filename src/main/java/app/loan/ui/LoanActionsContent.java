/*
 * Supplies the per-row content of a lazy list of loans. invoke receives the item scope, the row
 * index, the Composer and the change flags, looks up the LoanEntity at that index and draws it
 * with LoanScreensKt.LoanCard. Each button callback is a LoanActionRunner or LoanUpdateLambda
 * bound to the view model and the loan; it is stored in the composition and rebuilt only when
 * either of those changes. caseIndex 0 wires runner kinds 2, 3 and 4 plus update kind 1. Any other
 * value wires kinds 0 and 1, passes null for the third action and uses update kind 0.
 */
package app.loan.ui;

import com.pritalia.app.data.local.LoanEntity;

import java.util.ArrayList;

import androidx.compose.runtime.Composer;
import app.compose.ComposeBridge;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

public final class LoanActionsContent implements Function4 {
    /**
     * Picks the card variant in invoke. Only 0 is told apart; every other value takes the default
     * branch.
     */
    public final int caseIndex;
    /**
     * Indexed by the row index passed to invoke on each composition of a row. It must hold
     * LoanEntity objects and cover every index the list asks for.
     */
    public final ArrayList loans;
    /**
     * Receives every card callback. Its instance identity is part of the check that decides when
     * each stored callback is rebuilt.
     */
    public final LoanViewModel handlers;

    public LoanActionsContent(ArrayList list, LoanViewModel viewModel, int i) {
        this.caseIndex = i;
        this.loans = list;
        this.handlers = viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.caseIndex) {
            case 0:
                LazyItemScope lazyItemScope = (LazyItemScope) obj;
                int intValue = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int intValue2 = ((Number) obj4).intValue();
                // Derive the change flags for the item scope and the index.
                int i;
                // Mask 6 covers the scope argument's bits. When the caller left them 0, the
                // composer is asked and 4 (changed) or 2 (same) is merged in; otherwise the
                // caller's bits are kept.
                if ((intValue2 & 6) == 0) {
                    i = (composer.changed(lazyItemScope) ? 4 : 2) | intValue2;
                } else {
                    i = intValue2;
                }
                // Mask 48 does the same for the index: 32 if it changed, 16 if not.
                if ((intValue2 & 48) == 0) {
                    i |= composer.changed(intValue) ? 32 : 16;
                }
                // Skipping is allowed only when i & 147 equals 146, which means 2 and 16 (both
                // arguments unchanged) plus bit 128, with bit 0 clear. For example, i = 146 may
                // skip, while i = 148 (scope changed) masks to 144 and runs the body.
                if (composer.shouldExecute((i & 147) != 146, i & 1)) {
                    // Throws IndexOutOfBoundsException when the index lies outside the list.
                    LoanEntity loan = (LoanEntity) this.loans.get(intValue);
                    // Each startReplaceGroup is closed by a matching endReplaceGroup. The outer
                    // group closes after LoanCard, and each inner group wraps one stored callback,
                    // so adding or removing a callback needs its own start/end pair with a
                    // distinct key.
                    composer.startReplaceGroup(-187675989);
                    composer.startReplaceGroup(271042260);
                    // rememberedValue returns this sentinel for a slot that has never been
                    // written, so the first composition always builds the callback.
                    Object empty = Composer.Companion.getEmpty();
                    LoanViewModel viewModel = this.handlers;
                    // The non-short-circuit | runs both change checks on every pass, so the
                    // composer reads the same slots each time.
                    boolean changed = composer.changedInstance(viewModel) | composer.changed(loan);
                    Object objQ = composer.rememberedValue();
                    if (changed || objQ == empty) {
                        // Kind 2 runner. The stored object is cast back to Function0 below, so
                        // LoanActionRunner must implement that interface.
                        objQ = new LoanActionRunner(viewModel, loan, 2);
                        composer.updateRememberedValue(objQ);
                    }
                    Function0 function0 = (Function0) objQ;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(271044629);
                    boolean changed2 = composer.changedInstance(viewModel) | composer.changed(loan);
                    Object objQ2 = composer.rememberedValue();
                    if (changed2 || objQ2 == empty) {
                        objQ2 = new LoanActionRunner(viewModel, loan, 3);
                        composer.updateRememberedValue(objQ2);
                    }
                    Function0 function02 = (Function0) objQ2;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(271046868);
                    boolean changed3 = composer.changedInstance(viewModel) | composer.changed(loan);
                    Object objQ3 = composer.rememberedValue();
                    if (changed3 || objQ3 == empty) {
                        objQ3 = new LoanActionRunner(viewModel, loan, 4);
                        composer.updateRememberedValue(objQ3);
                    }
                    Function0 function03 = (Function0) objQ3;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(271049051);
                    boolean changed4 = composer.changedInstance(viewModel) | composer.changed(loan);
                    Object objQ4 = composer.rememberedValue();
                    if (changed4 || objQ4 == empty) {
                        // The fourth callback is a Function4 rather than a Function0, and
                        // LoanUpdateLambda supplies it.
                        objQ4 = new LoanUpdateLambda(viewModel, loan, 1);
                        composer.updateRememberedValue(objQ4);
                    }
                    Function4 function04 = (Function4) objQ4;
                    composer.endReplaceGroup();
                    // The final 0 passes no change information for any of LoanCard's arguments.
                    LoanScreensKt.LoanCard(loan, function0, function02, function03, function04, ComposeBridge.animateItem(lazyItemScope, Modifier.Companion), composer, 0);
                    composer.endReplaceGroup();
                } else {
                    // Skipping keeps the row's previous output and builds no callbacks.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                LazyItemScope lazyItemScope2 = (LazyItemScope) obj;
                int intValue3 = ((Number) obj2).intValue();
                Composer composer2 = (Composer) obj3;
                int intValue4 = ((Number) obj4).intValue();
                int i2;
                if ((intValue4 & 6) == 0) {
                    i2 = (composer2.changed(lazyItemScope2) ? 4 : 2) | intValue4;
                } else {
                    i2 = intValue4;
                }
                if ((intValue4 & 48) == 0) {
                    i2 |= composer2.changed(intValue3) ? 32 : 16;
                }
                if (composer2.shouldExecute((i2 & 147) != 146, i2 & 1)) {
                    LoanEntity loan2 = (LoanEntity) this.loans.get(intValue3);
                    composer2.startReplaceGroup(-186051992);
                    composer2.startReplaceGroup(271094676);
                    Object empty2 = Composer.Companion.getEmpty();
                    LoanViewModel viewModel2 = this.handlers;
                    boolean changed5 = composer2.changedInstance(viewModel2) | composer2.changed(loan2);
                    Object objQ5 = composer2.rememberedValue();
                    if (changed5 || objQ5 == empty2) {
                        // In the default variant, kinds 0 and 1 fill the first two action slots
                        // instead of kinds 2, 3 and 4.
                        objQ5 = new LoanActionRunner(viewModel2, loan2, 0);
                        composer2.updateRememberedValue(objQ5);
                    }
                    Function0 function05 = (Function0) objQ5;
                    composer2.endReplaceGroup();
                    composer2.startReplaceGroup(271097045);
                    boolean changed6 = composer2.changedInstance(viewModel2) | composer2.changed(loan2);
                    Object objQ6 = composer2.rememberedValue();
                    if (changed6 || objQ6 == empty2) {
                        objQ6 = new LoanActionRunner(viewModel2, loan2, 1);
                        composer2.updateRememberedValue(objQ6);
                    }
                    Function0 function06 = (Function0) objQ6;
                    composer2.endReplaceGroup();
                    composer2.startReplaceGroup(271100539);
                    boolean changed7 = composer2.changedInstance(viewModel2) | composer2.changed(loan2);
                    Object objQ7 = composer2.rememberedValue();
                    if (changed7 || objQ7 == empty2) {
                        objQ7 = new LoanUpdateLambda(viewModel2, loan2, 0);
                        composer2.updateRememberedValue(objQ7);
                    }
                    Function4 function07 = (Function4) objQ7;
                    composer2.endReplaceGroup();
                    // 3072 is 3 shifted left by 10, which lands in the flag bits of LoanCard's
                    // fourth argument and marks the null passed there as a constant.
                    LoanScreensKt.LoanCard(loan2, function05, function06, null, function07, ComposeBridge.animateItem(lazyItemScope2, Modifier.Companion), composer2, 3072);
                    composer2.endReplaceGroup();
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
