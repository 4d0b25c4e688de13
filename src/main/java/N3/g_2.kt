package N3

import androidx.compose.ui.graphics.Color

/** R8-merged holder; only the app's own members are written here. */
object g_2 {

    /**
     * Colour of a health score, packed as Color.value: the same bands as its verdict, 70 and up
     * (High), 40 to 69 (Fairly Good), below 40 (Low).
     */
    @JvmStatic
    fun D(score: Int): Long = when {
        score >= 70 -> Color(0xFF2E7D32)
        score >= 40 -> Color(0xFFF9A825)
        else -> Color(0xFFC62828)
    }.value.toLong()
}
