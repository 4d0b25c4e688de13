/*
 * Packs the arguments of one of two composable calls into a single Function2 so the call can run
 * later with a Composer. Each constructor fixes kind and spreads its arguments over shared untyped
 * fields. invoke switches on kind, casts the fields back and forwards them, either to
 * AdviceTips.TipCard or to a stored s0.e_2 lambda. The int passed to invoke is read but unused, so
 * the stored values alone decide the call.
 */
package app.charts;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.ui.screens2.AdviceTips;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionLambda implements Function2 {
    /**
     * 0 after the first constructor and 1 after the second; invoke sends 0 to TipCard and any
     * other value to the stored lambda.
     */
    public final int kind;
    public final String label;
    public final String detail;
    /**
     * Holds a Modifier in kind 0 and the s0.e_2 lambda to call in kind 1; invoke casts it to
     * match.
     */
    public final Object content;
    public final String hint;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object badge;
    public final Object action;
    public final int flags;

    public ActionLambda(String action, String badge, Modifier first, String second, Function0 third, Function0 content, Function0 action2, Integer hint, Function0 label, int detail, int flags) {
        this.kind = 0;
        this.label = action;
        this.detail = badge;
        this.content = first;
        this.hint = second;
        this.first = third;
        this.second = content;
        this.third = action2;
        this.badge = hint;
        this.action = label;
        this.flags = detail;
    }

    public ActionLambda(s0.e_2 action, String label, String detail, String hint, Long content, Double badge, String first, Object third, Object action2, int flags) {
        this.kind = 1;
        this.content = action;
        this.label = label;
        this.detail = detail;
        this.hint = hint;
        this.first = content;
        this.second = badge;
        this.third = first;
        this.action = third;
        // The parameter named third lands in action and action2 lands in badge. invoke passes
        // action before badge, so the caller's order is kept.
        this.badge = action2;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        switch (i) {
            case 0:
                int iZ = i0.h_2.z(1572865);
                AdviceTips.TipCard(this.label, this.detail, (Modifier) this.content, this.hint, (Function0<Unit>) this.first, (Function0<Unit>) this.second, (Function0<Unit>) this.third, (Integer) this.badge, (Function0) this.action, this.flags, composer, iZ, 0);
                break;
            default:
                int iZ2 = i0.h_2.z(this.flags) | 1;
                s0.e_2 composableLambda = (s0.e_2) this.content;
                Long l = (Long) this.first;
                Object obj3 = this.action;
                Object obj4 = this.badge;
                composableLambda.invoke(this.label, this.detail, this.hint, l, (Double) this.second, (String) this.third, obj3, obj4, composer, iZ2);
                break;
        }
        return unit;
    }
}
