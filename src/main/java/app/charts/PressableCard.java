/*
 * Draws a card with a rounded shape built from 20. Its ambient and spot colors follow either a
 * caller tint or the lightness of the theme surface, and the card becomes clickable when onClick
 * is given. A clickable card remembers one interaction source, watches its pressed state and
 * animates its scale between 1 and 0.97, all passed to H3_2.b. A plain card uses H3_2.a instead.
 * Changed-flag bits decide whether the body can be skipped, and the restart scope rebuilds the
 * call with the original flags.
 */
package app.charts;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;

import app.lambdas.H3_2;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.Color;
import androidx.compose.material3.ColorScheme;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.interaction.PressInteractionKt;
import androidx.compose.foundation.shape.RoundedCornerShape;

import app.lambdas.MaterialBridgeKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public abstract class PressableCard {
    /**
     * Four fixed overlays, derived from white and black with factors 0.06, 0.1, 0.1 and 0.16. They
     * serve as ambient and spot colors when no tint is given.
     */
    public static final long lightOverlayFaint;
    public static final long lightOverlay;
    public static final long darkOverlay;
    public static final long darkOverlayStrong;

    static {
        long white = F0.ColorJH.d;
        lightOverlayFaint = F0.ColorJH.b(0.06f, white);
        lightOverlay = F0.ColorJH.b(0.1f, white);
        long black = F0.ColorJH.b;
        darkOverlay = F0.ColorJH.b(0.1f, black);
        darkOverlayStrong = F0.ColorJH.b(0.16f, black);
    }

    public static final void PressableCard(Modifier modifier, Function0 onClick, Color tint, ComposableLambda content, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(2066494199);
        int dirty;
        // Each parameter owns two bits: modifier 2/4, onClick 16/32, tint 128/256 and content
        // 1024/2048, where the lower value means unchanged. A defaulted onClick or tint gets both
        // of its bits.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int onClickDefault = defaults & 2;
        if (onClickDefault != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(onClick) ? 32 : 16;
        }
        int tintDefault = defaults & 4;
        if (tintDefault != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= composer.changed(tint) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changedInstance(content) ? 2048 : 1024;
        }
        // Worked case: an unchanged modifier (2), default onClick (48), default tint (384) and
        // unchanged content (1024) add up to 1458. Since 1458 & 1171 = 1170, a skipping composer
        // skips the body. A changed content adds 2048 instead, which masks to 146 and forces a
        // full run.
        if ((dirty & 1171) != 1170 || !composer.getSkipping()) {
            // Defaults resolve to null. A defaulted onClick therefore selects the plain branch,
            // and a defaulted tint selects the theme-based colors.
            if (onClickDefault != 0) {
                onClick = null;
            }
            if (tintDefault != 0) {
                tint = null;
            }
            float f = 20;
            RoundedCornerShape shape = M.f_2.b(f);
            // A tinted card uses elevation 20, matching the corner value, while an untinted card
            // uses 8.
            float elevation = tint == null ? 8 : f;
            ProvidableCompositionLocal colorSchemeLocal = c0.m0_2.a;
            // A dark surface gets light shadows, a light one dark shadows
            boolean darkSurface = F0.B_2.v(MaterialBridgeKt.getN((ColorScheme) composer.consume(colorSchemeLocal))) < 0.5f;
            long ambientColor;
            // Worked case: an untinted card on a light surface gets darkOverlay as ambient color
            // and darkOverlayStrong as spot color. A tint replaces both with the tint at factors
            // 0.35 and 0.45, whatever the surface.
            if (tint != null) {
                ambientColor = F0.ColorJH.b(0.35f, F0.ColorJH.a(tint));
            } else if (darkSurface) {
                ambientColor = lightOverlayFaint;
            } else {
                ambientColor = darkOverlay;
            }
            long spotColor;
            if (tint != null) {
                spotColor = F0.ColorJH.b(0.45f, F0.ColorJH.a(tint));
            } else if (darkSurface) {
                spotColor = lightOverlay;
            } else {
                spotColor = darkOverlayStrong;
            }
            if (onClick != null) {
                // Distinct replace-group keys keep the clickable and plain branches in separate
                // groups. Switching onClick between null and non-null therefore swaps the whole
                // subtree.
                composer.startReplaceGroup(-704355118);
                composer.startReplaceGroup(947110440);
                Object remembered = composer.rememberedValue();
                Object empty = i0.m_2.a;
                // The interaction source is created through w.J_2.c only when the slot holds the
                // empty marker i0.m_2.a; otherwise the remembered instance is reused.
                MutableInteractionSource interactionSource = (MutableInteractionSource) (remembered == empty ? w.J_2.c(composer) : remembered);
                composer.endReplaceGroup();
                State pressed = PressInteractionKt.collectIsPressedAsState(interactionSource, composer, 0);
                // The target scale is 0.97 while pressed and 1.0 otherwise. The animated value
                // from w.h_2.b is applied to both axes inside the C0.g_2.i call, so elevation and
                // shape act on the scaled modifier.
                float scale = ((Number) w.h_2.b(((Boolean) pressed.getValue()).booleanValue() ? 0.97f : 1.0f,
                        w.e_2.n(90, 0, null, 6), "cardPressScale", composer, 3120, 20).getValue()).floatValue();
                // The same interactionSource that feeds the pressed state is passed to H3_2.b,
                // which is what ties presses on the card to the scale animation.
                H3_2.b(onClick, C0.g_2.i(C0.g_2.h(modifier, scale, scale), elevation, shape, ambientColor, spotColor, 4), false, shape,
                        MaterialBridgeKt.getP((ColorScheme) composer.consume(colorSchemeLocal)), 0L, 0.0f, 0.0f, y.z_2.a(1, MaterialBridgeKt.getAUpper((ColorScheme) composer.consume(colorSchemeLocal))), interactionSource,
                        s0.f_2.e(1135166033, new c0.d_2(content, 9), composer), composer, dirty >> 3 & 14 | 0x30000000, 228);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-703492915);
                H3_2.a(C0.g_2.i(modifier, elevation, shape, ambientColor, spotColor, 4), shape, MaterialBridgeKt.getP((ColorScheme) composer.consume(colorSchemeLocal)), 0L, 0.0f, 0.0f,
                        y.z_2.a(1, MaterialBridgeKt.getAUpper((ColorScheme) composer.consume(colorSchemeLocal))), s0.f_2.e(1517734488, new c0.d_2(content, 10), composer), composer, 12582912, 56);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda receives onClick and tint after default resolution, so a
            // defaulted value is replayed as null alongside the original flags.
            endRestartGroup.updateScope(new E5.m_2(modifier, onClick, tint, content, changed, defaults, 1));
        }
    }
}
