/*
 * Two-state toggle node. Its constructor passes M_2 a click action that inverts the initial value.
 * V0 writes On or Off from Y, a toggle data type and an autofill toggle value into the
 * configuration, then adds a g_2 with kind 0.
 */
package L;

import C.l_2;

import android.view.autofill.AutofillValue;

import g1.v_2;
import g1.x_2;
import g1.z_2;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

import y.M_2;

public final class i extends M_2 {
    public boolean Y;
    public Function1 Z;
    public final A6.d_2 a0;

    public i(boolean value, l_2 interactionSource, boolean enabled, g1.j_2 role, Function1 onValueChange) {
        // No indication factory or label is given. The h_2 action keeps the value passed to this
        // constructor, not later assignments to Y.
        super(interactionSource, null, false, enabled, null, role, new h_2(onValueChange, value, 0));
        this.Y = value;
        this.Z = onValueChange;
        this.a0 = new A6.d_2(this, 12);
    }

    @Override // y.M_2
    public final void V0(z_2 config) {
        i1.a_2 toggleState;
        if (this.Y) {
            toggleState = i1.a_2.On;
        } else {
            toggleState = i1.a_2.Off;
        }
        x_2.g(config, toggleState);
        z0.d_2 dataType = z0.k_2.b;
        KProperty[] properties = x_2.a;
        config.a(v_2.s, dataType);
        config.a(v_2.t, new z0.f_2(AutofillValue.forToggle(this.Y)));
        x_2.b(config, new g_2(config, 0));
    }
}
