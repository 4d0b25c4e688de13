/*
 * Static factories that attach click-driven elements. a and b chain an a_2 selection element after
 * the given modifier, and c chains an e_2 element for a boolean value with a change callback. d
 * returns a j_2 element for an i1.a_2 toggle state by itself, with no receiver modifier.
 */
package L;

import C.l_2;

import app.lambdas.r1_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import y.n0_2;

import y0.n_2;
import y0.q_2;

public abstract class c_2 {
    public static final q_2 a(q_2 modifier, boolean selected, l_2 interactionSource, androidx.compose.material3.c_2 indication, boolean enabled, g1.j_2 role, Function0 onClick) {
        q_2 element;
        // The indication, or null, goes straight into a_2 together with the other arguments
        // unchanged and false as the fourth argument; b passes true in that position.
        if (indication != null) {
            element = new a_2(selected, interactionSource, indication, false, enabled, role, onClick);
        } else if (indication == null) {
            element = new a_2(selected, interactionSource, null, false, enabled, role, onClick);
        } else {
            n_2 base = n_2.b;
            if (interactionSource == null) {
                element = y0.a_2.a(base, new b_2(indication, selected, enabled, role, onClick));
            } else {
                element = n0_2.a(base, interactionSource, indication).d(new a_2(selected, interactionSource, null, false, enabled, role, onClick));
            }
        }
        return modifier.d(element);
    }

    public static q_2 b(q_2 modifier, boolean selected, Function0 onClick) {
        // Shorthand with no interaction source, no indication and no role, and with enabled fixed
        // to true.
        return modifier.d(new a_2(selected, null, null, true, true, null, onClick));
    }

    public static final q_2 c(r1_2 modifier, boolean value, l_2 interactionSource, boolean enabled, g1.j_2 role, Function1 onValueChange) {
        return modifier.d(new e_2(value, interactionSource, enabled, role, onValueChange));
    }

    /**
     * Arguments come in the order indication, role, state, onClick, enabled, which differs from a;
     * j_2 receives the state first and no interaction source.
     */
    public static final q_2 d(androidx.compose.material3.c_2 indication, g1.j_2 role, i1.a_2 state, Function0 onClick, boolean enabled) {
        if (indication != null) {
            return new j_2(state, null, indication, enabled, role, onClick);
        }
        if (indication == null) {
            return new j_2(state, null, null, enabled, role, onClick);
        }
        return y0.a_2.a(n_2.b, new f_2(indication, role, state, onClick, enabled));
    }
}
