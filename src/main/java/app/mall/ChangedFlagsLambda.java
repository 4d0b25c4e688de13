/*
 * Wraps saved arguments in the two-argument callback shape, so invoking it with a Composer re-runs
 * a composable with the same state, callback and adjusted flags. A kind of 0 or 1 calls
 * AppStrings.MallModeScreen, and a kind of 2 or any other value calls MallModeUi.CategoryList. The
 * second invoke argument is ignored and Unit is returned.
 */
package app.mall;

import composeruntime.ComposerUtils;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import ui.AppStrings;

// Restart lambda for a composable: re-invokes it with the captured state and callback,
// forcing the changed-flag bit. 'kind' selects which composable is called.
public final class ChangedFlagsLambda implements Function2 {

    public final int kind;
    public final MallModeUiState target;
    public final Function1 block;
    public final int changedBits;

    public ChangedFlagsLambda(MallModeUiState target, Function1 block, int changedBits, int kind) {
        this.kind = kind;
        this.target = target;
        this.block = block;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composerObj, Object pFlag) {
        Composer composer = (Composer) composerObj;
        // The low bit is OR-ed in before conversion, so changedBits 0 passes updateChangedFlags(1)
        // and changedBits 6 passes updateChangedFlags(7).
        int snapshotBits = ComposerUtils.updateChangedFlags(changedBits | 1);
        switch (kind) {
            case 2: MallModeUi.CategoryList(target, block, composer, snapshotBits); break;
            case 1: AppStrings.MallModeScreen(target, block, composer, snapshotBits); break;
            case 0: AppStrings.MallModeScreen(target, block, composer, snapshotBits); break;
            default: MallModeUi.CategoryList(target, block, composer, snapshotBits); break;
        }
        return Unit.INSTANCE;
    }
}
