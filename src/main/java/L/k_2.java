/*
 * Tri-state counterpart of the toggle node. V0 writes the i1.a_2 state held in Y, a toggle data
 * type, an autofill toggle value and a g_2 with kind 1 into the configuration.
 */
package L;

import C.l_2;

import android.view.autofill.AutofillValue;

import g1.v_2;
import g1.x_2;
import g1.z_2;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

import y.M_2;
import y.q0_2;

public final class k_2 extends M_2 {
    public i1.a_2 Y;

    public k_2(l_2 interactionSource, q0_2 indicationFactory, boolean localIndication, boolean enabled, String label, g1.j_2 role, Function0 onClick) {
        super(interactionSource, indicationFactory, localIndication, enabled, label, role, onClick);
    }

    @Override // y.M_2
    public final void V0(z_2 config) {
        x_2.g(config, this.Y);
        z0.d_2 dataType = z0.k_2.b;
        KProperty[] properties = x_2.a;
        config.a(v_2.s, dataType);
        // The autofill flag is true for both On and Off and false only for Indeterminate; for
        // example, Off gives forToggle(true).
        config.a(v_2.t, new z0.f_2(AutofillValue.forToggle(this.Y != i1.a_2.Indeterminate)));
        x_2.b(config, new g_2(config, 1));
    }
}
