package pill;

import app.gesture.Supplier;

import graphics.ColorFactory;
import graphics.ColorUtils;

import shapes.DpUtils;

import app.lambdas.ActionButton;
import app.lambdas.AppColorsLocal;
import app.lambdas.DynamicColors;
import app.lambdas.ShapeSet;
import material.ThemeColorScheme;

import composeruntime.ComposerUtils;
import composeruntime.CompositionLocal2;
import composer.RestartScope;
import composer.UiComposer;

import android.content.Context;
import android.os.Build;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.navigation.ScreenContentLambda;

import composable.ComposableBlock;
import composable.ComposableLambdas;

/**
 * Holds the fixed light and dark schemes and the shapes. ThemedPill picks one scheme per call, or
 * device dynamic colors instead.
 */
public abstract class PillTheme {
    public static final ThemeColorScheme darkScheme;
    public static final ThemeColorScheme lightScheme;
    public static final CompositionLocal2 LocalPillColors;
    public static final ShapeSet shapes;
    public static final long placeholderColor = ColorFactory.fromArgb(4279201371L);

    static {
        // ThemedPill provides its checked flag through this local. Readers outside any provider
        // get the Supplier's value.
        LocalPillColors = new CompositionLocal2(new Supplier(25));
        // The arguments are positional. Adding or dropping one shifts every later role without any
        // compile error while the types still match. The dark scheme below ends with the same two
        // trailing ints.
        lightScheme = AppColorsLocal.lightColors(ColorPalette.primaryLight, ColorUtils.onColor, ColorPalette.primaryContainerLight, ColorPalette.onPrimaryContainerLight, 0, ColorPalette.secondaryLight, ColorUtils.onColor, ColorPalette.secondaryContainerLight, ColorPalette.onSecondaryContainerLight, ColorPalette.tertiaryLight, ColorUtils.onColor, ColorPalette.tertiaryContainerLight, ColorPalette.onTertiaryContainerLight, ColorPalette.backgroundLight, ColorPalette.onSurfaceLight, ColorPalette.surfaceLight, ColorPalette.onSurfaceLight, ColorPalette.surfaceVariantLight, ColorPalette.onSurfaceVariantLight, 0, 0, 0, ColorPalette.errorLight, ColorUtils.onColor, ColorPalette.errorContainerLight, ColorPalette.onErrorContainerLight, ColorPalette.outlineLight, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, -130547696, 65535);
        // Several slots here use literal ARGB values instead of ColorPalette entries.
        darkScheme = AppColorsLocal.darkColors(ColorPalette.primaryDark, ColorFactory.fromArgb(4279247626L), ColorPalette.surfaceDark, ColorPalette.onSurfaceDark, 0, ColorPalette.secondaryDark, ColorUtils.onColor, ColorFactory.fromArgb(4280556093L), ColorPalette.onSurfaceDark, ColorPalette.tertiaryDark, ColorUtils.onColor, ColorFactory.fromArgb(4279706429L), ColorPalette.onSurfaceDark, ColorPalette.backgroundDark, ColorPalette.onSurfaceDark, ColorPalette.surfaceDark, ColorPalette.onSurfaceDark, ColorPalette.surfaceDark, ColorPalette.onSurfaceVariantDark, 0, 0, 0, ColorPalette.errorDark, ColorUtils.onColor, ColorPalette.errorContainerDark, ColorFactory.fromArgb(4294953417L), ColorPalette.outlineDark, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, -130547696, 65535);
        // Five corner sizes in rising order, from 8 to 32.
        shapes = new ShapeSet(DpUtils.rounded(8), DpUtils.rounded(12), DpUtils.rounded(16), DpUtils.rounded(24), DpUtils.rounded(32));
    }

    /**
     * Picks a scheme from the two flags. If selected on API 31+, it uses device dynamic colors,
     * dark when checked and light otherwise. If not, checked picks darkScheme and unchecked picks
     * lightScheme. It then provides checked through LocalPillColors and runs content with that
     * scheme.
     */
    public static void ThemedPill(boolean checked, boolean selected, ComposableBlock content, UiComposer ct, int $changed) {
        // Every path must reach endRestartGroup, including the skip branch. The key must stay the
        // same across compositions.
        ct.startRestartGroup(1056251052);
        // Each flag takes two bits: 4 or 32 when the composer sees a change, otherwise 2 or 16.
        // The bits from $changed are kept.
        int $dirty = $changed | (ct.changed(checked) ? 4 : 2) | (ct.changed(selected) ? 32 : 16);
        // 147 masks bits 1, 2, 16 and 128. The body may be skipped only when the result is 146 and
        // the composer is skipping. Example: $changed 128 with no change gives 128|2|16 = 146, so
        // it may skip. If checked changed, 128|4|16 = 148, masked to 144, so it runs.
        if (($dirty & 147) != 146 || !ct.isSkipping()) {
            ct.startDefaults();
            // Bit 0 of $changed with valid defaults skips the defaults section.
            if (($changed & 1) != 0 && !ct.isDefaultsInvalid()) {
                ct.skipToGroupEnd();
            }
            ct.endDefaults();
            // Dynamic colors need Android 12 or newer.
            boolean dynamic = ((Build.VERSION.SDK_INT >= 31) && selected);
            // Read before branching because every dynamic path needs it; the static schemes ignore
            // it.
            Context localContext = (Context) ct.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            ThemeColorScheme colorScheme;
            if (!dynamic || !checked) {
                if (dynamic) {
                    // The surface-container and fixed system color resources exist only from API
                    // 34, so API 31–33 must take the dynamicPalette path.
                    if (Build.VERSION.SDK_INT >= 34) {
                        // Light dynamic scheme. The order must match lightColors' parameter list
                        // slot for slot.
                        colorScheme = AppColorsLocal.lightColors(ActionButton.resolveColor(localContext, android.R.color.system_primary_light), ActionButton.resolveColor(localContext, android.R.color.system_on_primary_light), ActionButton.resolveColor(localContext, android.R.color.system_primary_container_light), ActionButton.resolveColor(localContext, android.R.color.system_on_primary_container_light), ActionButton.resolveColor(localContext, android.R.color.system_primary_dark), ActionButton.resolveColor(localContext, android.R.color.system_secondary_light), ActionButton.resolveColor(localContext, android.R.color.system_on_secondary_light), ActionButton.resolveColor(localContext, android.R.color.system_secondary_container_light), ActionButton.resolveColor(localContext, android.R.color.system_on_secondary_container_light), ActionButton.resolveColor(localContext, android.R.color.system_tertiary_light), ActionButton.resolveColor(localContext, android.R.color.system_on_tertiary_light), ActionButton.resolveColor(localContext, android.R.color.system_tertiary_container_light), ActionButton.resolveColor(localContext, android.R.color.system_on_tertiary_container_light), ActionButton.resolveColor(localContext, android.R.color.system_background_light), ActionButton.resolveColor(localContext, android.R.color.system_on_background_light), ActionButton.resolveColor(localContext, android.R.color.system_surface_light), ActionButton.resolveColor(localContext, android.R.color.system_on_surface_light), ActionButton.resolveColor(localContext, android.R.color.system_surface_variant_light), ActionButton.resolveColor(localContext, android.R.color.system_on_surface_variant_light), ActionButton.resolveColor(localContext, android.R.color.system_primary_light), ActionButton.resolveColor(localContext, android.R.color.system_surface_dark), ActionButton.resolveColor(localContext, android.R.color.system_on_surface_dark), 0, 0, 0, 0, ActionButton.resolveColor(localContext, android.R.color.system_outline_light), ActionButton.resolveColor(localContext, android.R.color.system_outline_variant_light), 0, ActionButton.resolveColor(localContext, android.R.color.system_surface_bright_light), ActionButton.resolveColor(localContext, android.R.color.system_surface_container_light), ActionButton.resolveColor(localContext, android.R.color.system_surface_container_high_light), ActionButton.resolveColor(localContext, android.R.color.system_surface_container_highest_light), ActionButton.resolveColor(localContext, android.R.color.system_surface_container_low_light), ActionButton.resolveColor(localContext, android.R.color.system_surface_container_lowest_light), ActionButton.resolveColor(localContext, android.R.color.system_surface_dim_light), ActionButton.resolveColor(localContext, android.R.color.system_primary_fixed), ActionButton.resolveColor(localContext, android.R.color.system_primary_fixed_dim), ActionButton.resolveColor(localContext, android.R.color.system_on_primary_fixed), ActionButton.resolveColor(localContext, android.R.color.system_on_primary_fixed_variant), ActionButton.resolveColor(localContext, android.R.color.system_secondary_fixed), ActionButton.resolveColor(localContext, android.R.color.system_secondary_fixed_dim), ActionButton.resolveColor(localContext, android.R.color.system_on_secondary_fixed), ActionButton.resolveColor(localContext, android.R.color.system_on_secondary_fixed_variant), ActionButton.resolveColor(localContext, android.R.color.system_tertiary_fixed), ActionButton.resolveColor(localContext, android.R.color.system_tertiary_fixed_dim), ActionButton.resolveColor(localContext, android.R.color.system_on_tertiary_fixed), ActionButton.resolveColor(localContext, android.R.color.system_on_tertiary_fixed_variant), 331350016, 0);
                    } else {
                        // Reached only for selected and unchecked on API 31–33.
                        DynamicColors palette = ActionButton.dynamicPalette(localContext);
                        colorScheme = AppColorsLocal.lightColors(palette.primaryLight, palette.onPrimaryLight, palette.primaryFixed, palette.onPrimaryFixed, palette.primaryDark, palette.secondaryLight, palette.onSecondaryLight, palette.secondaryFixed, palette.onSecondaryFixed, palette.tertiaryLight, palette.onTertiaryLight, palette.tertiaryFixed, palette.onTertiaryFixed, palette.surfaceLight, palette.onSurfaceLight, palette.surfaceLight, palette.onSurfaceLight, palette.onSurfaceDark, palette.surfaceVariantDark, palette.primaryLight, palette.inverseSurfaceLight, palette.inverseOnSurfaceLight, 0, 0, 0, 0, palette.outlineLight, palette.onSurfaceVariantDark, palette.scrim, palette.surfaceLight, palette.surfaceContainerLight, palette.surfaceContainerHighLight, palette.onSurfaceDark, palette.surfaceContainerLowLight, palette.surfaceContainerLowestLight, palette.surfaceDimLight, palette.primaryFixed, palette.primaryDark, palette.onPrimaryFixed, palette.primaryContainerDark, palette.secondaryFixed, palette.secondaryDark, palette.onSecondaryFixed, palette.secondaryContainerDark, palette.tertiaryFixed, palette.tertiaryDark, palette.onTertiaryFixed, palette.tertiaryContainerDark, 62914560, 0);
                    }
                } else if (checked) {
                    // Without dynamic colors, checked alone selects the prebuilt dark scheme.
                    colorScheme = darkScheme;
                } else {
                    colorScheme = lightScheme;
                }
            } else if (Build.VERSION.SDK_INT >= 34) {
                // Selected and checked on API 34+. This mirrors the light branch, using the _dark
                // resources in the matching slots.
                colorScheme = AppColorsLocal.darkColors(ActionButton.resolveColor(localContext, android.R.color.system_primary_dark), ActionButton.resolveColor(localContext, android.R.color.system_on_primary_dark), ActionButton.resolveColor(localContext, android.R.color.system_primary_container_dark), ActionButton.resolveColor(localContext, android.R.color.system_on_primary_container_dark), ActionButton.resolveColor(localContext, android.R.color.system_primary_light), ActionButton.resolveColor(localContext, android.R.color.system_secondary_dark), ActionButton.resolveColor(localContext, android.R.color.system_on_secondary_dark), ActionButton.resolveColor(localContext, android.R.color.system_secondary_container_dark), ActionButton.resolveColor(localContext, android.R.color.system_on_secondary_container_dark), ActionButton.resolveColor(localContext, android.R.color.system_tertiary_dark), ActionButton.resolveColor(localContext, android.R.color.system_on_tertiary_dark), ActionButton.resolveColor(localContext, android.R.color.system_tertiary_container_dark), ActionButton.resolveColor(localContext, android.R.color.system_on_tertiary_container_dark), ActionButton.resolveColor(localContext, android.R.color.system_background_dark), ActionButton.resolveColor(localContext, android.R.color.system_on_background_dark), ActionButton.resolveColor(localContext, android.R.color.system_surface_dark), ActionButton.resolveColor(localContext, android.R.color.system_on_surface_dark), ActionButton.resolveColor(localContext, android.R.color.system_surface_variant_dark), ActionButton.resolveColor(localContext, android.R.color.system_on_surface_variant_dark), ActionButton.resolveColor(localContext, android.R.color.system_primary_dark), ActionButton.resolveColor(localContext, android.R.color.system_surface_light), ActionButton.resolveColor(localContext, android.R.color.system_on_surface_light), 0, 0, 0, 0, ActionButton.resolveColor(localContext, android.R.color.system_outline_dark), ActionButton.resolveColor(localContext, android.R.color.system_outline_variant_dark), 0, ActionButton.resolveColor(localContext, android.R.color.system_surface_bright_dark), ActionButton.resolveColor(localContext, android.R.color.system_surface_container_dark), ActionButton.resolveColor(localContext, android.R.color.system_surface_container_high_dark), ActionButton.resolveColor(localContext, android.R.color.system_surface_container_highest_dark), ActionButton.resolveColor(localContext, android.R.color.system_surface_container_low_dark), ActionButton.resolveColor(localContext, android.R.color.system_surface_container_lowest_dark), ActionButton.resolveColor(localContext, android.R.color.system_surface_dim_dark), ActionButton.resolveColor(localContext, android.R.color.system_primary_fixed), ActionButton.resolveColor(localContext, android.R.color.system_primary_fixed_dim), ActionButton.resolveColor(localContext, android.R.color.system_on_primary_fixed), ActionButton.resolveColor(localContext, android.R.color.system_on_primary_fixed_variant), ActionButton.resolveColor(localContext, android.R.color.system_secondary_fixed), ActionButton.resolveColor(localContext, android.R.color.system_secondary_fixed_dim), ActionButton.resolveColor(localContext, android.R.color.system_on_secondary_fixed), ActionButton.resolveColor(localContext, android.R.color.system_on_secondary_fixed_variant), ActionButton.resolveColor(localContext, android.R.color.system_tertiary_fixed), ActionButton.resolveColor(localContext, android.R.color.system_tertiary_fixed_dim), ActionButton.resolveColor(localContext, android.R.color.system_on_tertiary_fixed), ActionButton.resolveColor(localContext, android.R.color.system_on_tertiary_fixed_variant), 331350016, 0);
            } else {
                // Selected and checked on API 31–33.
                DynamicColors palette = ActionButton.dynamicPalette(localContext);
                colorScheme = AppColorsLocal.darkColors(palette.primaryDark, palette.onPrimaryDark, palette.primaryContainerDark, palette.primaryFixed, palette.primaryLight, palette.secondaryDark, palette.onSecondaryDark, palette.secondaryContainerDark, palette.secondaryFixed, palette.tertiaryDark, palette.onTertiaryDark, palette.tertiaryContainerDark, palette.tertiaryFixed, palette.surfaceDark, palette.onSurfaceDark, palette.surfaceDark, palette.onSurfaceDark, palette.surfaceVariantDark, palette.onSurfaceVariantDark, palette.primaryDark, palette.onSurfaceDark, palette.inverseSurfaceLight, 0, 0, 0, 0, palette.outlineDark, palette.surfaceVariantDark, palette.scrim, palette.surfaceBrightDark, palette.surfaceContainerDark, palette.surfaceContainerHighDark, palette.surfaceContainerHighestDark, palette.onSurfaceLight, palette.surfaceContainerLowestDark, palette.surfaceDark, palette.primaryFixed, palette.primaryDark, palette.onPrimaryFixed, palette.primaryContainerDark, palette.secondaryFixed, palette.secondaryDark, palette.onSecondaryFixed, palette.secondaryContainerDark, palette.tertiaryFixed, palette.tertiaryDark, palette.onTertiaryFixed, palette.tertiaryContainerDark, 62914560, 0);
            }
            // The lambda key must stay stable so content keeps its state across recompositions.
            ComposerUtils.provideLocal(LocalPillColors.provides(checked), ComposableLambdas.composableLambda(1167421420, new ScreenContentLambda(6, colorScheme, content), ct), ct, 56);
        } else {
            // Nothing is re-emitted; the output from the last composition stays.
            ct.skipToGroupEnd();
        }
        // A null scope means no restart was recorded, so no restart lambda is needed.
        RestartScope scope = ct.endRestartGroup();
        if (scope != null) {
            // Lets this group alone be recomposed later with the same arguments.
            scope.content = new PillContentInvoker(checked, selected, content, $changed);
        }
    }
}
