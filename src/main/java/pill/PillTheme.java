/*
 * Sets up the pill theme: fixed light and dark color schemes, five rounded shapes, and a
 * composition local that carries the checked flag. ThemedPill picks a scheme from checked,
 * selected and the Android version, provides checked, and renders the content inside a remembered
 * lambda that holds the scheme. It skips unchanged passes and then registers a PillContentInvoker
 * for restarts.
 */
package pill;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.DynamicTonalPaletteKt;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.TonalPalette;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.graphics.ColorKt;

import app.compiled.ComposeCalls;

import android.content.Context;
import android.os.Build;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.navigation.ScreenContentLambda;

import kotlin.jvm.functions.Function2;

public abstract class PillTheme {
    public static final ColorScheme darkScheme;
    public static final ColorScheme lightScheme;
    /**
     * Defaults to false where no value is provided; ThemedPill provides checked.
     */
    public static final ProvidableCompositionLocal<Boolean> LocalPillColors;
    public static final Shapes shapes;
    public static final long placeholderColor = ColorKt.Color(4279201371L);

    static {
        LocalPillColors = CompositionLocalKt.staticCompositionLocalOf(() -> false);
        lightScheme = ComposeCalls.lightColorScheme(-130547696, 65535, SchemeColors.primaryLight, SchemeColors.onColor, SchemeColors.primaryContainerLight, SchemeColors.onPrimaryContainerLight, 0, SchemeColors.secondaryLight, SchemeColors.onColor, SchemeColors.secondaryContainerLight, SchemeColors.onSecondaryContainerLight, SchemeColors.tertiaryLight, SchemeColors.onColor, SchemeColors.tertiaryContainerLight, SchemeColors.onTertiaryContainerLight, SchemeColors.backgroundLight, SchemeColors.onSurfaceLight, SchemeColors.surfaceLight, SchemeColors.onSurfaceLight, SchemeColors.surfaceVariantLight, SchemeColors.onSurfaceVariantLight, 0, 0, 0, SchemeColors.errorLight, SchemeColors.onColor, SchemeColors.errorContainerLight, SchemeColors.onErrorContainerLight, SchemeColors.outlineLight, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        // Uses the light scheme's argument layout, but puts surfaceDark in the primary container
        // slot and onSurfaceDark in several on-container slots, with three colors built inline.
        darkScheme = ComposeCalls.darkColorScheme(-130547696, 65535, SchemeColors.primaryDark, ColorKt.Color(4279247626L), SchemeColors.surfaceDark, SchemeColors.onSurfaceDark, 0, SchemeColors.secondaryDark, SchemeColors.onColor, ColorKt.Color(4280556093L), SchemeColors.onSurfaceDark, SchemeColors.tertiaryDark, SchemeColors.onColor, ColorKt.Color(4279706429L), SchemeColors.onSurfaceDark, SchemeColors.backgroundDark, SchemeColors.onSurfaceDark, SchemeColors.surfaceDark, SchemeColors.onSurfaceDark, SchemeColors.surfaceDark, SchemeColors.onSurfaceVariantDark, 0, 0, 0, SchemeColors.errorDark, SchemeColors.onColor, SchemeColors.errorContainerDark, ColorKt.Color(4294953417L), SchemeColors.outlineDark, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        // Corner sizes 8, 12, 16, 24 and 32 fill the Shapes slots in constructor order, from extra
        // small to extra large.
        shapes = new Shapes(ComposeCalls.RoundedCornerShape(8), ComposeCalls.RoundedCornerShape(12), ComposeCalls.RoundedCornerShape(16), ComposeCalls.RoundedCornerShape(24), ComposeCalls.RoundedCornerShape(32));
    }

    public static void ThemedPill(boolean checked, boolean selected, Function2 content, Composer ct, int $changed) {
        ct.startRestartGroup(1056251052);
        // Each parameter gets its own slot in the dirty mask: 4 or 32 if the composer saw a
        // change, 2 or 16 if not, added to the caller's bits.
        int $dirty = $changed | (ct.changed(checked) ? 4 : 2) | (ct.changed(selected) ? 32 : 16);
        // The body is skipped only when the dirty bits under mask 147 equal exactly 146 (low bit
        // clear, the other three set) and the composer reports that it may skip.
        if (($dirty & 147) != 146 || !ct.getSkipping()) {
            ct.startDefaults();
            if (($changed & 1) != 0 && !ct.getDefaultsInvalid()) {
                ct.skipToGroupEnd();
            }
            ct.endDefaults();
            // Dynamic colors need Android 12 or newer.
            boolean dynamic = ((Build.VERSION.SDK_INT >= 31) && selected);
            Context localContext = (Context) ct.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            ColorScheme colorScheme;
            // Four cases: selected and checked give a dynamic dark scheme, selected alone a
            // dynamic light one, checked alone darkScheme, and neither lightScheme. For example,
            // selected true and checked false on API 33 ends in dynamicLightColorScheme31.
            if (!dynamic || !checked) {
                if (dynamic) {
                    // From API 34 the scheme is read directly from the context; on 31 to 33 a
                    // tonal palette is built first.
                    if (Build.VERSION.SDK_INT >= 34) {
                        colorScheme = DynamicTonalPaletteKt.dynamicLightColorScheme34(localContext);
                    } else {
                        TonalPalette palette = DynamicTonalPaletteKt.dynamicTonalPalette(localContext);
                        colorScheme = DynamicTonalPaletteKt.dynamicLightColorScheme31(palette);
                    }
                } else if (checked) {
                    colorScheme = darkScheme;
                } else {
                    colorScheme = lightScheme;
                }
            } else if (Build.VERSION.SDK_INT >= 34) {
                colorScheme = DynamicTonalPaletteKt.dynamicDarkColorScheme34(localContext);
            } else {
                TonalPalette palette = DynamicTonalPaletteKt.dynamicTonalPalette(localContext);
                colorScheme = DynamicTonalPaletteKt.dynamicDarkColorScheme31(palette);
            }
            // Provides checked as LocalPillColors, then runs content through a remembered lambda
            // that holds the chosen scheme.
            CompositionLocalKt.CompositionLocalProvider(LocalPillColors.provides(checked), (Function2) ComposeCalls.rememberComposableLambda(1167421420, new ScreenContentLambda(6, colorScheme, content), ct), ct, 56);
        } else {
            ct.skipToGroupEnd();
        }
        // A null scope leaves nothing to restart; otherwise Compose can rerun this call later with
        // the same arguments.
        ScopeUpdateScope scope = ct.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PillContentInvoker(checked, selected, content, $changed));
        }
    }
}
