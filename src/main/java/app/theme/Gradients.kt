package app.theme

import androidx.compose.ui.graphics.Color

// Ends of the chart and gauge gradient: the theme's lime accent (pill ColorPalette's
// onSurfaceColor) running into its deeper green (tertiaryColor there).
val GradientStart = Color(0xFFC6FF4A)
val GradientEnd = Color(0xFF8FCC1F)
