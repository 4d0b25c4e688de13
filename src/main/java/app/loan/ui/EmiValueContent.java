package app.loan.ui;

import app.lambdas.I2_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class EmiValueContent implements Function2 {
    public final Function4 content;
    public final Double emi;
    public final int term;
    public final Double rate;
    public final boolean enabled;
    public final i0.i0_2 state;

    public EmiValueContent(Function4 function4, Double emi, int term, Double rate, boolean enabled, i0.i0_2 mutableState) {
        this.content = function4;
        this.emi = emi;
        this.term = term;
        this.rate = rate;
        this.enabled = enabled;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        composeruntime.L_2 composer = (composeruntime.L_2) obj;
        // When the low two bits of the second argument equal 2 and composer.F() is true, only
        // composer.W() runs.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.F()) {
            composer.b0(-1752052237);
            // The DashboardState action is rebuilt only when content, emi, term or rate change, or
            // when the remembered value is i0.m_2.a. state and enabled are not part of this check,
            // and enabled is passed on fresh on every call.
            boolean changed = composer.g(this.content) | composer.g(this.emi) | composer.e(this.term) | composer.g(this.rate);
            Object remembered = composer.Q();
            if (changed || remembered == i0.m_2.a) {
                DashboardState action = new DashboardState(this.content, this.emi, this.term, this.rate, this.state);
                composer.m0(action);
                remembered = action;
            }
            Function0 onClick = (Function0) remembered;
            composer.q(false);
            I2_2.m(onClick, null, this.enabled, null, null, null, LoanComposables.emiButtonContent, composer, 805306368, 506);
        } else {
            composer.W();
        }
        return Unit.INSTANCE;
    }
}
