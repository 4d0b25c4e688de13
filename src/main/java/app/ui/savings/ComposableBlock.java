package app.ui.savings;

import app.dashboard.SpendHeaderComposables;
import app.gesture.ActionThunk;
import app.mall.LabelText;

import C.k_2;

import E.A_2;
import E.y_2;

import F0.S_2;

import N.Q_2;

import app.lambdas.I2_2;
import app.lambdas.L3_2;
import app.lambdas.P3;
import app.lambdas.t2_2;

import composeruntime.A0_2;
import composeruntime.L_2;
import composeruntime.i0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Three composables in one class, picked by index. Case 0 is a column of one or two text fields,
 * case 1 forwards to P3.a.a, and case 2 is a button whose click runs an ActionThunk.
 */
public final class ComposableBlock implements Function2 {
    public final boolean flag;
    public final int index;
    public final Object payload;
    public final Object state;
    public final Object extra;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.index) {
            case 0:
                L_2 c = (L_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && c.F()) {
                    c.W();
                } else {
                    E.h_2 arrangement = E.j_2.g(8);
                    y0.n_2 companion = y0.n_2.b;
                    A_2 measurePolicy = y_2.a(arrangement, y0.b_2.m, c, 6);
                    int hashCode = Long.hashCode(c.T);
                    A0_2 localMap = c.m();
                    y0.q_2 composedModifier = y0.a_2.c(c, companion);
                    Y0.g_2 factory = Y0.h_2.b;
                    c.f0();
                    if (c.S) {
                        c.l(factory);
                    } else {
                        c.p0();
                    }
                    i0.h_2.y(c, measurePolicy, Y0.h_2.f);
                    i0.h_2.y(c, localMap, Y0.h_2.e);
                    i0.h_2.y(c, hashCode, Y0.h_2.g);
                    i0.h_2.v(c, Y0.h_2.h);
                    i0.h_2.y(c, composedModifier, Y0.h_2.d);
                    // state must hold a String here. When flag is set, extra must also hold a
                    // String and payload the second field's label text.
                    i0_2 mutableState = (i0_2) this.state;
                    String value = (String) mutableState.getValue();
                    Q_2 keyboardOptions = new Q_2(0, 9, 123);
                    y0.q_2 c2 = androidx.compose.foundation.layout.b_2.c(companion, 1.0f);
                    c.b0(1897017355);
                    // The updater is created only while nothing is stored, with no dependency
                    // check. It stays bound to the first mutableState seen, and a later state
                    // object is not picked up.
                    Object rememberedValue = c.Q();
                    i0.d_2 empty = i0.m_2.a;
                    if (rememberedValue == empty) {
                        rememberedValue = new TextFieldUpdater(5, mutableState);
                        c.m0(rememberedValue);
                    }
                    c.q(false);
                    t2_2.a(value, (Function1) rememberedValue, c2, false, false, null, StyleTokens.captionStyle, null, null, null, null, false, null, keyboardOptions, null, false, 0, 0, null, null, c, 1573296, 196608, 8355768);
                    // This b0 is always matched by the q(false) after the if, whether or not flag
                    // is set.
                    c.b0(1897029437);
                    // The second field appears only when flag is true.
                    if (this.flag) {
                        i0_2 mutableState2 = (i0_2) this.extra;
                        String value2 = (String) mutableState2.getValue();
                        Q_2 keyboardOptions2 = new Q_2(0, 9, 123);
                        y0.q_2 c3 = androidx.compose.foundation.layout.b_2.c(companion, 1.0f);
                        c.b0(1897032301);
                        Object rememberedValue2 = c.Q();
                        if (rememberedValue2 == empty) {
                            rememberedValue2 = new TextFieldUpdater(6, mutableState2);
                            c.m0(rememberedValue2);
                        }
                        c.q(false);
                        t2_2.a(value2, (Function1) rememberedValue2, c3, false, false, null, s0.f_2.e(80025106, new LabelText((String) this.payload, 6), c), null, null, null, null, false, null, keyboardOptions2, null, false, 0, 0, null, null, c, 1573296, 196608, 8355768);
                    }
                    // q(false) closes the group opened before the if; q(true) pairs with the
                    // earlier f0.
                    c.q(false);
                    c.q(true);
                }
                return Unit.INSTANCE;
            case 1:
                L_2 c4 = (L_2) obj;
                int intValue = ((Number) obj2).intValue();
                // P3.a.a receives the fields cast to fixed types, so callers of the generic
                // constructor must pass a k_2, an L3_2 and an S_2 in that order.
                if (logging.T(intValue & 1, (intValue & 3) != 2)) {
                    P3.a.a(this.flag, (k_2) this.state, (L3_2) this.extra, (S_2) this.payload, c4, 114822144);
                } else {
                    logging.W();
                }
                return Unit.INSTANCE;
            default:
                L_2 c5 = (L_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && app.insights.F()) {
                    app.insights.W();
                } else {
                    c5.b0(933677354);
                    Function1 function1 = (Function1) this.payload;
                    // Rebuilt only when payload changes or nothing is stored; state and extra are
                    // not part of that check.
                    boolean changed = c5.g(function1);
                    Object rememberedValue3 = app.insights.Q();
                    if (changed || rememberedValue3 == i0.m_2.a) {
                        rememberedValue3 = new ActionThunk(function1, (i0_2) this.state, (i0_2) this.extra, 27);
                        c5.m0(rememberedValue3);
                    }
                    c5.q(false);
                    I2_2.m((Function0) rememberedValue3, null, this.flag, null, null, null, SpendHeaderComposables.headerStyle, c5, 805306368, 506);
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Generic form. state, extra and payload are untyped and cast per case, so each caller must
     * pass the types its index expects.
     */
    public ComposableBlock(boolean z, Object obj, Object obj2, Object obj3, int i) {
        this.index = i;
        this.flag = z;
        this.state = obj;
        this.extra = obj2;
        this.payload = obj3;
    }

    /**
     * Always case 2. The argument order differs from the generic constructor.
     */
    public ComposableBlock(Function1 function1, boolean z, i0_2 mutableState, i0_2 mutableState2) {
        this.index = 2;
        this.payload = function1;
        this.flag = z;
        this.state = mutableState;
        this.extra = mutableState2;
    }
}
