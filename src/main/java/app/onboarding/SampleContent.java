package app.onboarding;

import a.a_2;

import androidx.compose.foundation.layout.b_2;

import app.lambdas.Y3_2;
import app.lambdas.b1;
import app.lambdas.k0_2;
import app.lambdas.m0_2;

import E.d_2;

import composeruntime.L_2;

import L0.f_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import y0.n_2;

/**
 * One class backs two content slots, chosen by kind. Kind 0 draws the tinted icon; any other value
 * draws the "Referral code" label.
 */
public final class SampleContent implements Function2 {
    public static final SampleContent iconContent = new SampleContent(0);
    public static final SampleContent referralCodeLabel = new SampleContent(1);
    public final int kind;

    public SampleContent(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                L_2 composer = (L_2) composerArg;
                // Drawing is skipped only when the low two bits of the flags equal 2 and
                // composer.F() also holds. For example, flags 6 give 6 & 3 = 2.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.F()) {
                    composer.W();
                } else {
                    f_2 icon = a_2.z();
                    long tint = ((k0_2) composer.k(m0_2.a)).a;
                    b1.a(icon, null, b_2.j(d_2.u(n_2.b, 20), 48), tint, composer, 432, 0);
                }
                return Unit.INSTANCE;
            default:
                L_2 composer2 = (L_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer2.F()) {
                    composer2.W();
                } else {
                    Y3_2.b("Referral code", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 6, 0, 262142);
                }
                return Unit.INSTANCE;
        }
    }
}
