package app.ui.screens2

import androidx.compose.ui.graphics.Color

/** Colour of a credit-score band: green for the good bands, amber for fair, red for poor; grey when unknown. */
fun ratingColor(band: String?): Color = when (band?.trim()?.lowercase()) {
    null, "" -> Color(0xFF9E9E9E)
    "excellent", "very good", "good" -> Color(0xFF2E7D32)
    "fair", "average" -> Color(0xFFF9A825)
    else -> Color(0xFFC62828)
}
