/*
 * Shows a button whose content is the draggable bug report icon. The click action is a
 * StateUpdateAction built around the given state. The icon composable is BugReportContent, which
 * receives the two offset states and the density.
 */
package app.charts;

import androidx.compose.runtime.State;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import app.settings.StateUpdateAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BugReportButton implements Function2 {
    public final MutableState state;
    public final State offsetX;
    public final State offsetY;
    public final float density;

    public BugReportButton(MutableState mutableState, State f2, State f22, float f) {
        this.state = mutableState;
        this.offsetX = f2;
        this.offsetY = f22;
        this.density = f;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
            composer.startReplaceGroup(-1804569696);
            Object objQ = composer.rememberedValue();
            // Created only when the remembered value equals i0.m_2.a. Unlike the icon's drag
            // modifier there is no change check, so the first action created is kept for the life
            // of this group.
            if (objQ == i0.m_2.a) {
                objQ = new StateUpdateAction(24, this.state);
                composer.updateRememberedValue(objQ);
            }
            Function0 function0 = (Function0) objQ;
            composer.endReplaceGroup();
            app.lambdas.I2_2.g(function0, null, false, null, null, s0.f_2.e(-1411202632, new BugReportContent(this.offsetX, this.offsetY, this.density), composer), composer, 1572870, 62);
        } else {
            composer.skipToGroupEnd();
        }
        return unit;
    }
}
