package F0

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color

// Packed-colour helpers for Java callers: Color.copy(alpha) (the shrunk build's u_2.b) and a scheme role,
// whose Kotlin getters carry mangled names Java can't call.
object ColorsGBridge {
    @JvmStatic
    fun copyAlpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

    @JvmStatic
    fun onSurface(scheme: ColorScheme): Long = scheme.onSurface.value.toLong()
}
