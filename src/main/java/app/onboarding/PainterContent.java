package app.onboarding;

import androidx.compose.foundation.layout.b_2;

import app.lambdas.b1;
import app.lambdas.k0_2;
import app.lambdas.m0_2;

import E.d_2;

import composeruntime.L_2;

import L0.f_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import y0.n_2;
import y0.q_2;

/**
 * Kind 0 draws the painter tinted, with a sized modifier. Any other kind draws it with no modifier
 * and a 0 tint.
 */
public final class PainterContent implements Function2 {
    public final int kind;
    public final f_2 painter;

    public PainterContent(f_2 painter, int kind) {
        this.kind = kind;
        this.painter = painter;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                L_2 composer = (L_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.F()) {
                    composer.W();
                } else {
                    long tint = ((k0_2) composer.k(m0_2.a)).a;
                    // Same 20 and 48 values as the icon slot in SampleContent; keep the two in
                    // step.
                    q_2 modifier = b_2.j(d_2.u(n_2.b, 20), 48);
                    b1.a(this.painter, null, modifier, tint, composer, 432, 0);
                }
                return Unit.INSTANCE;
            default:
                L_2 composer2 = (L_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer2.F()) {
                    composer2.W();
                } else {
                    b1.a(this.painter, null, null, 0L, composer2, 48, 12);
                }
                return Unit.INSTANCE;
        }
    }
}
