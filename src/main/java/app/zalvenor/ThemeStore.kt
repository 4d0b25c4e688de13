/*
 * Loads the saved theme mode and dynamic-colour switch from private preferences into StateFlows at
 * construction; nothing here writes them back.
 */
package app.zalvenor

import android.content.Context
import android.content.SharedPreferences
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class ThemeStore(context: Context) {
    val preferences: SharedPreferences =
        context.getSharedPreferences("rupee_radar_theme", Context.MODE_PRIVATE)

    val themeMode = MutableStateFlow(
        runCatching {
            // A missing key defaults to SYSTEM, and an unknown stored name makes valueOf throw,
            // which runCatching also turns into SYSTEM.
            ThemeMode.valueOf(preferences.getString(THEME_MODE, null) ?: ThemeMode.SYSTEM.name)
        }.getOrDefault(ThemeMode.SYSTEM)
    )
    val themeModeFlow: StateFlow<ThemeMode> = themeMode

    /**
     * Off unless true was stored.
     */
    val dynamicColor = MutableStateFlow(preferences.getBoolean(DYNAMIC_COLOR, false))
    val dynamicColorFlow: StateFlow<Boolean> = dynamicColor

    companion object {
        private const val THEME_MODE = "theme_mode"
        private const val DYNAMIC_COLOR = "dynamic_color"
    }
}
