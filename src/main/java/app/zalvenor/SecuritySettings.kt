/*
 * Opens one private SharedPreferences file when built and exposes it as prefs.
 */
package app.zalvenor

import android.content.Context
import android.content.SharedPreferences

class SecuritySettings(context: Context) {
    val prefs: SharedPreferences = context.getSharedPreferences("rupee_radar_security", Context.MODE_PRIVATE)
}
