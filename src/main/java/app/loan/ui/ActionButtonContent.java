/*
 * Supplies the body for one of two buttons, chosen by kind and handed to I2_2.m. Kind 0 wraps
 * onClick in a remembered DismissCallback that also clears shownState. Any other kind passes
 * onClick straight through and uses shownState only to compute the third argument. Both paths
 * return Unit and skip emission when Compose reports that nothing changed.
 */
package app.loan.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import app.charts.BodyStyles;

import app.lambdas.I2_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionButtonContent implements Function2 {
    /**
     * 0 selects the DismissCallback branch in invoke; every other value selects the direct branch.
     */
    public final int kind;
    public final Function0 onClick;
    public final MutableState shownState;

    public ActionButtonContent(Function0 function0, MutableState mutableState, int i) {
        this.kind = i;
        this.onClick = function0;
        this.shownState = mutableState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Function0 function0;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // When the low two bits of the change mask equal 2 and getSkipping is true, no
                // input changed, so the group is skipped rather than emitted again.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    composer.startReplaceGroup(-220722170);
                    Function0 function02 = this.onClick;
                    // Keyed only on onClick: a new DismissCallback is built when onClick changes
                    // or the slot still holds i0.m_2.a, and shownState is captured at that moment.
                    boolean changed = composer.changed(function02);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == i0.m_2.a) {
                        function0 = new DismissCallback(function02, this.shownState, 0);
                        composer.updateRememberedValue(function0);
                    } else {
                        function0 = (Function0) remembered;
                    }
                    composer.endReplaceGroup();
                    I2_2.m(function0, null, false, null, null, null, LoanComposables.closeButtonContent, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    // The third argument is the negation of shownState, so it is true only while
                    // shownState holds false.
                    boolean z = !((Boolean) this.shownState.getValue()).booleanValue();
                    I2_2.m(this.onClick, null, z, null, null, null, BodyStyles.confirmButtonContent, composer2, 805306368, 506);
                } else {
                    composer2.skipToGroupEnd();
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
