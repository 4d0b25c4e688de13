/*
 * Adapts the tax nudges screen to a two-argument composable function, so it can be called again
 * with a Composer and a changed mask. Both kind branches make the same call with the stored
 * navigation controller and view model.
 */
package app.tax.viewmodel;

import androidx.navigation.NavHostController;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.background.UiHelpers;

public final class ModeDispatch implements Function2 {
    public final int kind;
    public final NavHostController owner;
    public final TaxViewModel action;

    /**
     * The third argument is not stored; only kind, owner and action are kept for invoke.
     */
    public ModeDispatch(NavHostController owner, TaxViewModel action, int unused, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.action = action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (this.kind) {
            case 0:
                // The screen gets the constant 1 after updateChangedFlags, not the incoming mask,
                // which is only unboxed and otherwise ignored.
                int i = RecomposeScopeImplKt.updateChangedFlags(1);
                TaxViewModel actionCallback = this.action;
                UiHelpers.TaxNudgesScreen(this.owner, actionCallback, composer, i);
                return Unit.INSTANCE;
            default:
                int i2 = RecomposeScopeImplKt.updateChangedFlags(1);
                UiHelpers.TaxNudgesScreen(this.owner, this.action, composer, i2);
                return Unit.INSTANCE;
        }
    }
}
