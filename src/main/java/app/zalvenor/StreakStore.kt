/*
 * Opens the private preferences file for streak data; nothing here reads or writes values.
 */
package app.zalvenor

import android.content.Context
import android.content.SharedPreferences

class StreakStore(context: Context) {

    val preferences: SharedPreferences =
        context.getSharedPreferences("rupee_radar_streak", Context.MODE_PRIVATE)

}
