/*
 * Draws the bug report icon, tinted from the current color scheme, with a modifier built from two
 * offset states and a density. The vector is assembled on first use from a fixed sequence of path
 * calls named Filled.BugReport. It is stored in the static field q3.s_2.c_3 so later compositions
 * reuse it. Each composition reads the tint, remembers the modifier callback, and passes icon,
 * description, modifier and tint to c0.b1.a.
 */
package app.charts;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.material3.ColorScheme;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;

import app.lambdas.MaterialBridgeKt;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BugReportContent implements Function2 {
    public final State offsetX;
    public final State offsetY;
    public final float density;

    public BugReportContent(State f2, State f22, float f) {
        this.offsetX = f2;
        this.offsetY = f22;
        this.density = f;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
            // The bug report icon is built once and cached
            ImageVector imageVector = q3.s_2.c_3;
            if (imageVector == null) {
                L0.e_2 imageVectorBuilder = new L0.e_2("Filled.BugReport", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                EmptyList emptyList = L0.I_2.a;
                // The path is filled with a solid brush made from F0.ColorJH.b; the tint value
                // read further down is a separate argument to the icon call.
                SolidColor solidBrush = F0.ColorJH.solid(F0.ColorJH.b);
                A.a_2 pathBuilder = new A.a_2(13);
                pathBuilder.E(20.0f, 8.0f);
                pathBuilder.A(-2.81f);
                pathBuilder.w(-0.45f, -0.78f, -1.07f, -1.45f, -1.82f, -1.96f);
                pathBuilder.C(17.0f, 4.41f);
                pathBuilder.C(15.59f, 3.0f);
                pathBuilder.D(-2.17f, 2.17f);
                pathBuilder.v(12.96f, 5.06f, 12.49f, 5.0f, 12.0f, 5.0f);
                pathBuilder.w(-0.49f, 0.0f, -0.96f, 0.06f, -1.41f, 0.17f);
                pathBuilder.C(8.41f, 3.0f);
                pathBuilder.C(7.0f, 4.41f);
                pathBuilder.D(1.62f, 1.63f);
                pathBuilder.v(7.88f, 6.55f, 7.26f, 7.22f, 6.81f, 8.0f);
                pathBuilder.C(4.0f, 8.0f);
                pathBuilder.S(2.0f);
                pathBuilder.A(2.09f);
                pathBuilder.w(-0.05f, 0.33f, -0.09f, 0.66f, -0.09f, 1.0f);
                pathBuilder.S(1.0f);
                pathBuilder.C(4.0f, 12.0f);
                pathBuilder.S(2.0f);
                pathBuilder.A(2.0f);
                pathBuilder.S(1.0f);
                pathBuilder.w(0.0f, 0.34f, 0.04f, 0.67f, 0.09f, 1.0f);
                pathBuilder.C(4.0f, 16.0f);
                pathBuilder.S(2.0f);
                pathBuilder.A(2.81f);
                pathBuilder.w(1.04f, 1.79f, 2.97f, 3.0f, 5.19f, 3.0f);
                pathBuilder.M(4.15f, -1.21f, 5.19f, -3.0f);
                pathBuilder.C(20.0f, 18.0f);
                pathBuilder.S(-2.0f);
                pathBuilder.A(-2.09f);
                pathBuilder.w(0.05f, -0.33f, 0.09f, -0.66f, 0.09f, -1.0f);
                pathBuilder.S(-1.0f);
                pathBuilder.A(2.0f);
                pathBuilder.S(-2.0f);
                pathBuilder.A(-2.0f);
                pathBuilder.S(-1.0f);
                pathBuilder.w(0.0f, -0.34f, -0.04f, -0.67f, -0.09f, -1.0f);
                pathBuilder.C(20.0f, 10.0f);
                pathBuilder.C(20.0f, 8.0f);
                pathBuilder.t();
                pathBuilder.E(14.0f, 16.0f);
                pathBuilder.A(-4.0f);
                pathBuilder.S(-2.0f);
                pathBuilder.A(4.0f);
                pathBuilder.S(2.0f);
                pathBuilder.t();
                pathBuilder.E(14.0f, 12.0f);
                pathBuilder.A(-4.0f);
                pathBuilder.S(-2.0f);
                pathBuilder.A(4.0f);
                pathBuilder.S(2.0f);
                pathBuilder.t();
                // The calls on pathBuilder above feed its field b. That field is cast to ArrayList
                // and passed, together with the solid brush, to L0.e_2.a before the vector is
                // built.
                L0.e_2.a(imageVectorBuilder, (ArrayList) pathBuilder.b, solidBrush);
                imageVector = imageVectorBuilder.b();
                // The cache is assigned only after building finishes, so an exception part way
                // through leaves it null and the next composition tries again.
                q3.s_2.c_3 = imageVector;
            }
            // The tint comes from the ColorScheme consumed from the composition local c0.m0_2.a
            // and passed through MaterialBridgeKt.getS. Because it is read through consume, a
            // change of scheme recomposes this icon with the new color.
            long j = MaterialBridgeKt.getS((ColorScheme) composer.consume(c0.m0_2.a));
            Modifier modifierCompanion = Modifier.Companion;
            composer.startReplaceGroup(-1778184011);
            // The callback A.M2_2 is rebuilt whenever either offset state or the density changes,
            // so it never keeps working from an old density.
            boolean zG = composer.changed(this.offsetX) | composer.changed(this.offsetY) | composer.changed(this.density);
            State f2 = this.offsetX;
            State f22 = this.offsetY;
            float f = this.density;
            Object objQ = composer.rememberedValue();
            if (zG || objQ == i0.m_2.a) {
                objQ = new A.M2_2(f, f2, f22, 4);
                composer.updateRememberedValue(objQ);
            }
            Function1 function1 = (Function1) objQ;
            composer.endReplaceGroup();
            // The only modifier the icon gets is F0.B_2.p applied to Modifier.Companion and the
            // remembered callback; the string is passed as the second argument.
            c0.b1.a(imageVector, "Report a bug or suggestion (drag to move)", F0.B_2.p(modifierCompanion, function1), j, composer, 48, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return unit;
    }
}
