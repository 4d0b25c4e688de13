package app.theme

import androidx.compose.ui.graphics.Color

/** A background and a foreground colour that read well together. */
data class SeedPalette(val container: Color, val content: Color)

private val palettes = listOf(
    SeedPalette(Color(0xFFE8F0FE), Color(0xFF1A56DB)),
    SeedPalette(Color(0xFFE6F4EA), Color(0xFF137333)),
    SeedPalette(Color(0xFFFEF3E0), Color(0xFFB45309)),
    SeedPalette(Color(0xFFF3E8FD), Color(0xFF7C3AED)),
    SeedPalette(Color(0xFFFCE8EC), Color(0xFFC2185B)),
    SeedPalette(Color(0xFFE0F7FA), Color(0xFF00838F)),
)

/** The same seed always gives the same palette; negative seeds wrap round. */
fun paletteForSeed(seed: Int): SeedPalette = palettes[Math.floorMod(seed, palettes.size)]
