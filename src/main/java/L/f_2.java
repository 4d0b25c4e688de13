/*
 * Composable modifier factory for a toggle state. During composition it gets an interaction source
 * through the composer and applies the stored indication with it on n_2.b through n0_2.a. It then
 * appends a j_2 element that holds the state, the enabled flag, the role and the click callback.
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

public final class f_2 implements Function3 {
    public final androidx.compose.material3.c_2 a;
    public final i1.a_2 b;
    public final boolean c;
    public final g1.j_2 d;
    public final Function0 e;

    /**
     * The fields are assigned in a different order from the parameters: b holds the state and c
     * holds the enabled flag.
     */
    public f_2(androidx.compose.material3.c_2 indication, g1.j_2 role, i1.a_2 state, Function0 onClick, boolean enabled) {
        this.a = indication;
        this.b = state;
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
        // The indication is passed to j_2 as null because the previous step already applied it,
        // and both steps share one interaction source.
        q_2 result = indicated.d(new j_2(this.b, interactionSource, null, this.c, this.d, this.e));
        composer.q(false);
        return result;
    }
}
