/*
 * Exposes the private rupee_radar_recurring preferences file and adds no logic.
 */
package app.zalvenor

import android.content.Context
import android.content.SharedPreferences

class RecurringStore(context: Context) {
    val prefs: SharedPreferences = context.getSharedPreferences("rupee_radar_recurring", Context.MODE_PRIVATE)
}
