/*
 * Composable modifier factory that runs during composition. It gets an interaction source through
 * the composer and applies the stored indication with that source on the base n_2.b through
 * n0_2.a. It then appends an a_2 element built from the stored selection flag, enabled flag, role
 * and click callback.
 */
package L;

import C.l_2;

import composeruntime.L_2;
import composeruntime.m_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import w.J_2;

import y.n0_2;

import y0.n_2;
import y0.q_2;

public final class b_2 implements Function3 {
    public final androidx.compose.material3.c_2 a;
    public final boolean b;
    public final boolean c;
    public final g1.j_2 d;
    public final Function0 e;

    public b_2(androidx.compose.material3.c_2 indication, boolean selected, boolean enabled, g1.j_2 role, Function0 onClick) {
        this.a = indication;
        this.b = selected;
        this.c = enabled;
        this.d = role;
        this.e = onClick;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object modifier, Object composerArg, Object changed) {
        L_2 composer = (L_2) composerArg;
        composer.b0(-1525724089);
        Object rememberedValue = composer.Q();
        // An interaction source is created only when none was remembered yet.
        l_2 interactionSource = (l_2) (rememberedValue == m_2.a ? J_2.c(composer) : rememberedValue);
        q_2 indicated = n0_2.a(n_2.b, interactionSource, this.a);
        // a_2 gets a null indication because the indication was already applied in the previous
        // step, and both steps receive the same interaction source instance.
        q_2 result = indicated.d(new a_2(this.b, interactionSource, null, false, this.c, this.d, this.e));
        composer.q(false);
        return result;
    }
}
