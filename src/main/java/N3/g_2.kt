package N3

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountBalance
import androidx.compose.material.icons.filled.LocalGasStation
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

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

    /** The material icon getters R8 inlined here: Filled.AccountBalance (bank link, fixed deposits, transfers). */
    @JvmStatic
    fun s(): ImageVector = Icons.Filled.AccountBalance

    /** Filled.LocalGasStation (the fuel category). */
    @JvmStatic
    fun z(): ImageVector = Icons.Filled.LocalGasStation
}
