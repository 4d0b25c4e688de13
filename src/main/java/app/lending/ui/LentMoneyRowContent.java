/*
 * Renders one row of a lazy list from a list of LentMoneyEntity records, with variant choosing
 * between two row setups. invoke receives the item scope, the row index, the Composer and a
 * change-flag word, works out whether the row must recompose, then reads the entity at that index.
 * It builds the row's callbacks, each held in its own remembered slot and bound to the actions
 * view model and that entity, and hands them with an animated item modifier to
 * LendingScreens.LentMoneyItem. Variant 0 fills ten callback parameters; any other variant fills
 * five and passes null for the rest.
 */
package app.lending.ui;

import com.pritalia.app.data.local.LentMoneyEntity;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import app.dashboard2.LendingScreens;
import androidx.compose.runtime.Composer;
import app.compose.ComposeBridge;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.lazy.LazyItemScope;

public final class LentMoneyRowContent implements Function4 {
    /**
     * Held by reference, not copied, and indexed each time a row composes; an index at or past its
     * size makes get throw IndexOutOfBoundsException.
     */
    public final ArrayList entries;
    /**
     * Captured, together with the row's entity, by every callback built in invoke; a different
     * instance, compared by identity through changedInstance, forces all of the row's callbacks to
     * be rebuilt.
     */
    public final LentMoneyViewModel actions;
    /**
     * Picks the branch in invoke: 0 selects the ten-callback row, every other value the
     * five-callback row.
     */
    public final int variant;

    public LentMoneyRowContent(ArrayList entries, LentMoneyViewModel actions, int variant) {
        this.variant = variant;
        this.entries = entries;
        this.actions = actions;
    }

    /** For a filtered list, which is an ArrayList at run time. */
    public LentMoneyRowContent(java.util.List entries, LentMoneyViewModel actions, int variant) {
        // The cast throws ClassCastException for any List that is not an ArrayList, such as one
        // from List.of, before the main constructor runs.
        this((ArrayList) entries, actions, variant);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Only 0 is matched; 1, negatives and every other value fall to default.
        switch (this.variant) {
            case 0:
                LazyItemScope scope = (LazyItemScope) obj;
                int index = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int changed = ((Number) obj4).intValue();

                // Compose change flags for the item scope and the index
                int dirty;
                // Bits 6 describe the scope argument: if the caller left them 0, the scope is
                // compared here and 4 (changed) or 2 (same) is set, otherwise the caller's bits
                // are kept. Example: changed = 0 and an unchanged scope give dirty = 2.
                if ((changed & 6) == 0) {
                    dirty = (composer.changed(scope) ? 4 : 2) | changed;
                } else {
                    dirty = changed;
                }
                // The index gets the same treatment in bits 0x30: 32 when it changed, 16 when not,
                // so an unchanged index continues the example to dirty = 2 | 16 = 18.
                if ((changed & 0x30) == 0) {
                    dirty |= composer.changed(index) ? 32 : 16;
                }
                // The body runs unless the bits under mask 147 equal 146, which needs bit 128 that
                // only the caller can supply; with dirty = 18, 18 & 147 = 18, so the first
                // argument is true.
                if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
                    // The index must be below entries.size(), and the cast throws
                    // ClassCastException if the element is not a LentMoneyEntity.
                    LentMoneyEntity lentMoneyEntity = (LentMoneyEntity) this.entries.get(index);
                    // Outer group for the whole row, closed after LentMoneyItem; every start has a
                    // matching end so the composition's groups stay balanced.
                    composer.startReplaceGroup(-1784153422);
                    // Each block below repeats one pattern: its own replace group, a check of both
                    // keys, then reuse or rebuild of the remembered callback. Their order must
                    // stay fixed, because remembered values are matched by position in the
                    // composition.
                    composer.startReplaceGroup(1327921461);
                    LentMoneyViewModel lentMoneyViewModel = this.actions;
                    // The non-short-circuit | makes both changed calls run on every pass, so the
                    // same number of slots is read whether or not the view model changed.
                    boolean invalid1 = composer.changedInstance(lentMoneyViewModel) | composer.changed(lentMoneyEntity);
                    Object cached1 = composer.rememberedValue();
                    // A callback is built on first composition, when the slot holds
                    // Composer.Companion.getEmpty(), or when either key changed; otherwise the
                    // stored object is reused and LentMoneyItem gets the same instance as before.
                    if (invalid1 || cached1 == Composer.Companion.getEmpty()) {
                        cached1 = new LentMoneyActionLambda(lentMoneyViewModel, lentMoneyEntity, 0);
                        composer.updateRememberedValue(cached1);
                    }
                    Function0 callback1 = (Function0) cached1;
                    composer.endReplaceGroup();

                    // Same as the previous block with LentMoneyActionLambda built with 1; its own
                    // group keeps its slot apart from the first callback's.
                    composer.startReplaceGroup(1327923695);
                    boolean invalid2 = composer.changedInstance(lentMoneyViewModel) | composer.changed(lentMoneyEntity);
                    Object cached2 = composer.rememberedValue();
                    if (invalid2 || cached2 == Composer.Companion.getEmpty()) {
                        cached2 = new LentMoneyActionLambda(lentMoneyViewModel, lentMoneyEntity, 1);
                        composer.updateRememberedValue(cached2);
                    }
                    Function0 callback2 = (Function0) cached2;
                    composer.endReplaceGroup();

                    composer.startReplaceGroup(1327925953);
                    boolean invalid3 = composer.changedInstance(lentMoneyViewModel) | composer.changed(lentMoneyEntity);
                    Object cached3 = composer.rememberedValue();
                    if (invalid3 || cached3 == Composer.Companion.getEmpty()) {
                        cached3 = new LentMoneyItemCallback(lentMoneyViewModel, lentMoneyEntity, 1);
                        composer.updateRememberedValue(cached3);
                    }
                    Function1 callback3 = (Function1) cached3;
                    composer.endReplaceGroup();

                    composer.startReplaceGroup(1327928884);
                    boolean invalid4 = composer.changedInstance(lentMoneyViewModel) | composer.changed(lentMoneyEntity);
                    Object cached4 = composer.rememberedValue();
                    if (invalid4 || cached4 == Composer.Companion.getEmpty()) {
                        cached4 = new LentMoneyItemCallback(lentMoneyViewModel, lentMoneyEntity, 2);
                        composer.updateRememberedValue(cached4);
                    }
                    Function1 callback4 = (Function1) cached4;
                    composer.endReplaceGroup();

                    composer.startReplaceGroup(1327932342);
                    boolean invalid5 = composer.changedInstance(lentMoneyViewModel) | composer.changed(lentMoneyEntity);
                    Object cached5 = composer.rememberedValue();
                    if (invalid5 || cached5 == Composer.Companion.getEmpty()) {
                        cached5 = new LentMoneyInstallmentCallback(lentMoneyViewModel, lentMoneyEntity, 0);
                        composer.updateRememberedValue(cached5);
                    }
                    Function2 callback5 = (Function2) cached5;
                    composer.endReplaceGroup();

                    composer.startReplaceGroup(1327935688);
                    boolean invalid6 = composer.changedInstance(lentMoneyViewModel) | composer.changed(lentMoneyEntity);
                    Object cached6 = composer.rememberedValue();
                    if (invalid6 || cached6 == Composer.Companion.getEmpty()) {
                        cached6 = new LentMoneyUpdater(lentMoneyViewModel, lentMoneyEntity, 0);
                        composer.updateRememberedValue(cached6);
                    }
                    Function4 callback6 = (Function4) cached6;
                    composer.endReplaceGroup();

                    composer.startReplaceGroup(1327942785);
                    boolean invalid7 = composer.changedInstance(lentMoneyViewModel) | composer.changed(lentMoneyEntity);
                    Object cached7 = composer.rememberedValue();
                    if (invalid7 || cached7 == Composer.Companion.getEmpty()) {
                        cached7 = new LentMoneyInstallmentCallback(lentMoneyViewModel, lentMoneyEntity, 1);
                        composer.updateRememberedValue(cached7);
                    }
                    Function2 callback7 = (Function2) cached7;
                    composer.endReplaceGroup();

                    composer.startReplaceGroup(1327946933);
                    boolean invalid8 = composer.changedInstance(lentMoneyViewModel) | composer.changed(lentMoneyEntity);
                    Object cached8 = composer.rememberedValue();
                    if (invalid8 || cached8 == Composer.Companion.getEmpty()) {
                        cached8 = new LentMoneyItemCallback(lentMoneyViewModel, lentMoneyEntity, 3);
                        composer.updateRememberedValue(cached8);
                    }
                    Function1 callback8 = (Function1) cached8;
                    composer.endReplaceGroup();

                    composer.startReplaceGroup(1327950599);
                    boolean invalid9 = composer.changedInstance(lentMoneyViewModel) | composer.changed(lentMoneyEntity);
                    Object cached9 = composer.rememberedValue();
                    if (invalid9 || cached9 == Composer.Companion.getEmpty()) {
                        cached9 = new LentMoneyInstallmentCallback(lentMoneyViewModel, lentMoneyEntity, 2);
                        composer.updateRememberedValue(cached9);
                    }
                    Function2 callback9 = (Function2) cached9;
                    composer.endReplaceGroup();

                    composer.startReplaceGroup(1327954778);
                    boolean invalid10 = composer.changedInstance(lentMoneyViewModel) | composer.changed(lentMoneyEntity);
                    Object cached10 = composer.rememberedValue();
                    if (invalid10 || cached10 == Composer.Companion.getEmpty()) {
                        cached10 = new LentMoneyItemCallback(lentMoneyViewModel, lentMoneyEntity, 0);
                        composer.updateRememberedValue(cached10);
                    }
                    Function1 callback10 = (Function1) cached10;
                    composer.endReplaceGroup();
                    // The ten callbacks go in fixed order after the entity, followed by the
                    // modifier from ComposeBridge.animateItem on this item scope; both trailing
                    // flag words are 0.
                    LendingScreens.LentMoneyItem(lentMoneyEntity, callback1, callback2, callback3, callback4, callback5, callback6, callback7, callback8, callback9, callback10, ComposeBridge.animateItem(scope, Modifier.Companion), composer, 0, 0);
                    // Closes the outer row group.
                    composer.endReplaceGroup();
                } else {
                    // When the body is skipped the composer jumps past this row's group and keeps
                    // what it composed last time; entries is not read on this path.
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            default:
                // Same argument unpacking and change-flag logic as case 0; only the remembered
                // callbacks and the LentMoneyItem call differ.
                LazyItemScope scope2 = (LazyItemScope) obj;
                int index2 = ((Number) obj2).intValue();
                Composer composer2 = (Composer) obj3;
                int changed2 = ((Number) obj4).intValue();

                int dirty2;
                if ((changed2 & 6) == 0) {
                    dirty2 = (composer2.changed(scope2) ? 4 : 2) | changed2;
                } else {
                    dirty2 = changed2;
                }
                if ((changed2 & 0x30) == 0) {
                    dirty2 |= composer2.changed(index2) ? 32 : 16;
                }
                if (composer2.shouldExecute((dirty2 & 147) != 146, dirty2 & 1)) {
                    LentMoneyEntity lentMoneyEntity2 = (LentMoneyEntity) this.entries.get(index2);
                    // An outer group key different from case 0's keeps the two row setups apart.
                    composer2.startReplaceGroup(-1782492008);
                    // Five remembered callbacks follow, keyed exactly as in case 0 and built from
                    // LentMoneyActionLambda with 2, LentMoneyItemCallback with 4 and 5,
                    // LentMoneyUpdater with 1 and LentMoneyInstallmentCallback with 3.
                    composer2.startReplaceGroup(1327976303);
                    LentMoneyViewModel lentMoneyViewModel2 = this.actions;
                    boolean invalid11 = composer2.changedInstance(lentMoneyViewModel2) | composer2.changed(lentMoneyEntity2);
                    Object cached11 = composer2.rememberedValue();
                    if (invalid11 || cached11 == Composer.Companion.getEmpty()) {
                        cached11 = new LentMoneyActionLambda(lentMoneyViewModel2, lentMoneyEntity2, 2);
                        composer2.updateRememberedValue(cached11);
                    }
                    Function0 callback11 = (Function0) cached11;
                    composer2.endReplaceGroup();

                    composer2.startReplaceGroup(1327979924);
                    boolean invalid12 = composer2.changedInstance(lentMoneyViewModel2) | composer2.changed(lentMoneyEntity2);
                    Object cached12 = composer2.rememberedValue();
                    if (invalid12 || cached12 == Composer.Companion.getEmpty()) {
                        cached12 = new LentMoneyItemCallback(lentMoneyViewModel2, lentMoneyEntity2, 4);
                        composer2.updateRememberedValue(cached12);
                    }
                    Function1 callback12 = (Function1) cached12;
                    composer2.endReplaceGroup();

                    composer2.startReplaceGroup(1327984480);
                    boolean invalid13 = composer2.changedInstance(lentMoneyViewModel2) | composer2.changed(lentMoneyEntity2);
                    Object cached13 = composer2.rememberedValue();
                    if (invalid13 || cached13 == Composer.Companion.getEmpty()) {
                        cached13 = new LentMoneyUpdater(lentMoneyViewModel2, lentMoneyEntity2, 1);
                        composer2.updateRememberedValue(cached13);
                    }
                    Function4 callback13 = (Function4) cached13;
                    composer2.endReplaceGroup();

                    composer2.startReplaceGroup(1327994471);
                    boolean invalid14 = composer2.changedInstance(lentMoneyViewModel2) | composer2.changed(lentMoneyEntity2);
                    Object cached14 = composer2.rememberedValue();
                    if (invalid14 || cached14 == Composer.Companion.getEmpty()) {
                        cached14 = new LentMoneyInstallmentCallback(lentMoneyViewModel2, lentMoneyEntity2, 3);
                        composer2.updateRememberedValue(cached14);
                    }
                    Function2 callback14 = (Function2) cached14;
                    composer2.endReplaceGroup();

                    composer2.startReplaceGroup(1327998522);
                    boolean invalid15 = composer2.changedInstance(lentMoneyViewModel2) | composer2.changed(lentMoneyEntity2);
                    Object cached15 = composer2.rememberedValue();
                    if (invalid15 || cached15 == Composer.Companion.getEmpty()) {
                        cached15 = new LentMoneyItemCallback(lentMoneyViewModel2, lentMoneyEntity2, 5);
                        composer2.updateRememberedValue(cached15);
                    }
                    Function1 callback15 = (Function1) cached15;
                    composer2.endReplaceGroup();
                    // Passes null in five of the ten callback positions and a fixed nonzero first
                    // flag word where case 0 passes 0; the five built callbacks fill the remaining
                    // positions in order.
                    LendingScreens.LentMoneyItem(lentMoneyEntity2, null, callback11, null, callback12, null, callback13, null, null, callback14, callback15, ComposeBridge.animateItem(scope2, Modifier.Companion), composer2, 113445936, 0);
                    composer2.endReplaceGroup();
                } else {
                    composer2.skipToGroupEnd();
                }

                return Unit.INSTANCE;
        }
    }
}
