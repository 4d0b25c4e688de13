/*
 * Holds a private preferences file and a fixed JPEG path inside the app's internal files
 * directory; nothing here reads or writes either.
 */
package app.zalvenor

import android.content.Context
import android.content.SharedPreferences
import java.io.File

class AvatarStore(val context: Context) {
    val preferences: SharedPreferences =
        context.getSharedPreferences("rupee_radar_avatar", Context.MODE_PRIVATE)
    val avatarFile = File(context.filesDir, "profile_avatar.jpg")

}
