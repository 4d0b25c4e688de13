/*
 * Defers one of two composables that take a label and a modifier. Kind 0 calls
 * ComposeUiUtils.BugButton, and any other kind calls LendingScreens.GenderAvatar.
 */
package app.charts;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import app.dashboard2.LendingScreens;
import app.ui.screens2.ComposeUiUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DualLambda implements Function2 {
    public final int kind;
    public final String label;
    public final Modifier modifier;

    /**
     * Only the last int sets kind; the third argument is not stored.
     */
    public DualLambda(String str, Modifier modifier2, int i, int i2) {
        this.kind = i2;
        this.label = str;
        this.modifier = modifier2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int iZ;
        int i = this.kind;
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        switch (i) {
            case 0:
                iZ = i0.h_2.z(1);
                ComposeUiUtils.BugButton(this.label, this.modifier, composer, iZ);
                break;
            default:
                iZ = i0.h_2.z(49);
                LendingScreens.GenderAvatar(this.label, this.modifier, composer, iZ);
                break;
        }
        return Unit.INSTANCE;
    }
}
