/*
 * M_2 subclass whose only addition is writing the boolean Y into the configuration under v_2.J.
 * Every constructor argument is forwarded unchanged to M_2.
 */
package L;

import C.l_2;

import g1.v_2;
import g1.x_2;
import g1.z_2;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

import y.M_2;
import y.q0_2;

public final class d_2 extends M_2 {
    /**
     * The constructor does not set this, so it reads false until it is assigned.
     */
    public boolean Y;

    public d_2(l_2 interactionSource, q0_2 indicationFactory, boolean localIndication, boolean enabled, String label, g1.j_2 role, Function0 onClick) {
        super(interactionSource, indicationFactory, localIndication, enabled, label, role, onClick);
    }

    @Override // y.M_2
    public final void V0(z_2 config) {
        boolean selected = this.Y;
        KProperty[] properties = x_2.a;
        config.a(v_2.J, Boolean.valueOf(selected));
    }
}
