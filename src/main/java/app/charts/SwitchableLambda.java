/*
 * Defers a call to ScreenComposablesKt.ProtectedContent with a stored boolean and a stored s0.e_2
 * lambda.
 */
package app.charts;

import androidx.compose.runtime.Composer;

import app.ui.screens2.ScreenComposablesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SwitchableLambda implements Function2 {
    public final int kind;

    public final boolean flag;
    public final s0.e_2 content;

    /**
     * kind comes from the last int and the third int is not stored. Both switch branches make the
     * identical call, so kind does not change the result.
     */
    public SwitchableLambda(boolean z, s0.e_2 composableLambda, int i, int i2) {
        this.kind = i2;
        this.flag = z;
        this.content = composableLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int iZ;
        int i = this.kind;
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        switch (i) {
            case 0:
                iZ = i0.h_2.z(49);
                ScreenComposablesKt.ProtectedContent(this.flag, this.content, composer, iZ);
                break;
            default:
                iZ = i0.h_2.z(49);
                ScreenComposablesKt.ProtectedContent(this.flag, this.content, composer, iZ);
                break;
        }
        return Unit.INSTANCE;
    }
}
