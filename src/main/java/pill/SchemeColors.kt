package pill

import androidx.compose.ui.graphics.Color

/**
 * The colour roles PillTheme's fixed schemes read, as packed values for the Java class. They are
 * ColorPalette's colours: the dark roles come first there (background, surface, outline, primary,
 * on-surface, on-surface-variant, error, error container, then secondary and tertiary), the light
 * ones after (background, surface, surface variant, outline, on-surface, on-surface-variant, then
 * primary, secondary, tertiary and error, each with its container and on-container).
 */
internal object SchemeColors {
    @JvmField val onColor = Color.White.packed()

    @JvmField val backgroundDark = ColorPalette.surfaceColor.packed()
    @JvmField val surfaceDark = ColorPalette.primaryColor.packed()
    @JvmField val outlineDark = ColorPalette.outlineColor.packed()
    @JvmField val primaryDark = ColorPalette.onSurfaceColor.packed()
    @JvmField val onSurfaceDark = ColorPalette.ghostWhite.packed()
    @JvmField val onSurfaceVariantDark = ColorPalette.mutedGrey.packed()
    @JvmField val errorDark = ColorPalette.coral.packed()
    @JvmField val errorContainerDark = ColorPalette.coralDark.packed()
    @JvmField val secondaryDark = ColorPalette.violet.packed()
    @JvmField val tertiaryDark = ColorPalette.royalBlue.packed()

    @JvmField val backgroundLight = ColorPalette.snowWhite.packed()
    @JvmField val surfaceLight = ColorPalette.white.packed()
    @JvmField val surfaceVariantLight = ColorPalette.lightGrey.packed()
    @JvmField val outlineLight = ColorPalette.shadow.packed()
    @JvmField val onSurfaceLight = ColorPalette.charcoal.packed()
    @JvmField val onSurfaceVariantLight = ColorPalette.slateGrey.packed()
    @JvmField val primaryLight = ColorPalette.olive.packed()
    @JvmField val primaryContainerLight = ColorPalette.oliveLight.packed()
    @JvmField val onPrimaryContainerLight = ColorPalette.oliveDark.packed()
    @JvmField val secondaryLight = ColorPalette.purple.packed()
    @JvmField val secondaryContainerLight = ColorPalette.purpleLight.packed()
    @JvmField val onSecondaryContainerLight = ColorPalette.purpleDark.packed()
    @JvmField val tertiaryLight = ColorPalette.blue.packed()
    @JvmField val tertiaryContainerLight = ColorPalette.blueLight.packed()
    @JvmField val onTertiaryContainerLight = ColorPalette.blueDark.packed()
    @JvmField val errorLight = ColorPalette.red.packed()
    @JvmField val errorContainerLight = ColorPalette.redLight.packed()
    @JvmField val onErrorContainerLight = ColorPalette.redDark.packed()

    private fun Color.packed(): Long = value.toLong()
}
