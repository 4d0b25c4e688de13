/*
 * Entry composable for the panel. It resolves default colors, then passes ContentLayout, wrapped
 * by s0.f_2.e, to i0.h_2.a together with c0.s0_2.a.a applied to the boxed content color. Bits in i
 * record which of the first three arguments changed. Bits in i2 mark the color list and the color
 * as defaulted.
 */
package app.charts;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.graphics.Color;

import app.lambdas.Z0_2;

import java.util.List;

public abstract class GradientPanel {
    /**
     * ContentLayout uses this same shape both for the color-list call and for the y.z_2.e call, so
     * changing it reshapes the whole panel.
     */
    public static final RoundedCornerShape cornerRadius = M.f_2.b(28);

    public static final void GradientPanel(Modifier modifier2, List list, long j, s0.e_2 composableLambda, Composer composer, int i, int i2) {
        composer.startRestartGroup(-1678461909);
        int i3;
        // Each argument owns two bits of i3. The values 2, 16 and 128 mean unchanged, and 4, 32
        // and 256 mean changed. A defaulted argument gets both of its bits.
        if ((i & 6) == 0) {
            i3 = (composer.changed(modifier2) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        int colorsDefault = i2 & 2;
        if (colorsDefault != 0) {
            i3 |= 48;
        } else if ((i & 48) == 0) {
            i3 |= composer.changedInstance(list) ? 32 : 16;
        }
        int contentColorDefault = i2 & 4;
        if (contentColorDefault != 0) {
            i3 |= 384;
        } else if ((i & 384) == 0) {
            i3 |= composer.changed(j) ? 256 : 128;
        }
        List listOf;
        // The body is skipped only when the masked flags equal 1170 and the composer allows
        // skipping.
        if ((i3 & 1171) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            listOf = list;
        } else {
            // Default values are two colors from pill.ColorPalette for the list and F0.ColorJH.d
            // for the color. They are resolved before they reach ContentLayout.
            if (colorsDefault != 0) {
                Color[] colorUtilsArr = new Color[2];
                long gradientStart = pill.ColorPalette.gradientStart;
                colorUtilsArr[0] = F0.ColorJH.box(gradientStart);
                long gradientEnd = pill.ColorPalette.gradientEnd;
                colorUtilsArr[1] = F0.ColorJH.box(gradientEnd);
                list = i6.c_2.b0(colorUtilsArr);
            }
            listOf = list;
            if (contentColorDefault != 0) {
                j = F0.ColorJH.d;
            }
            i0.h_2.a(c0.s0_2.a.a(F0.ColorJH.box(j)), s0.f_2.e(-163256085, new ContentLayout(modifier2, listOf, j, composableLambda), composer), composer, 56);
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda receives the resolved list and color along with the original i
            // and i2, so a recomposition repeats the same default handling.
            endRestartGroup.updateScope(new Z0_2(modifier2, listOf, j, composableLambda, i, i2));
        }
    }
}
