/*
 * Opens its own private SharedPreferences file, apart from SecuritySettings' file, and exposes it
 * as prefs.
 */
package app.zalvenor

import android.content.Context
import android.content.SharedPreferences

class SmsSyncSettings(context: Context) {
    val prefs: SharedPreferences = context.getSharedPreferences("rupee_radar_sms_sync", Context.MODE_PRIVATE)
}
