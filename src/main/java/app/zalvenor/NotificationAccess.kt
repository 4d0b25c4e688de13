package app.zalvenor

import android.content.ComponentName
import android.content.Context
import android.content.SharedPreferences
import android.provider.Settings

/**
 * Checks whether the app has been granted notification listener access.
 */
class NotificationAccess(private val context: Context) {

    // Parsed form of the enabled-listeners setting, reparsed only when
    // the setting string changes.
    private object ListenerCache {
        /**
         * ListenerCache is a single object shared by every NotificationAccess, so both fields are
         * read and replaced only under this lock and stay consistent with each other.
         */
        val lock = Any()
        var enabledListeners: String? = null
        var enabledPackages: HashSet<String> = HashSet()
    }

    /** Returns true if this app is among the enabled notification listeners. */
    fun isNotificationAccessGranted(): Boolean {
        // The setting is read before taking the lock, so the lock is never held during the
        // resolver query.
        val enabledListeners = Settings.Secure.getString(
            context.contentResolver,
            "enabled_notification_listeners"
        )
        val pkgName = context.packageName
        return synchronized(ListenerCache.lock) {
            // A null setting leaves the previous cache in place. The answer then comes from the
            // last parsed value, or the initial empty set, which gives false.
            if (enabledListeners != null && enabledListeners != ListenerCache.enabledListeners) {
                ListenerCache.enabledPackages =
                    HashSet<String>(enabledListeners.split(":").size).also { packages ->
                        enabledListeners.split(":").forEach {
                            // Entries are "package/class" names separated by ':'. Strings that
                            // don't parse are skipped, and only the package is kept, so any
                            // enabled component of this package counts.
                            val cn = ComponentName.unflattenFromString(it)
                            if (cn != null) packages.add(cn.packageName)
                        }
                    }
                // Stored only after the set is built, so an unchanged string skips the reparse
                // next time.
                ListenerCache.enabledListeners = enabledListeners
            }
            ListenerCache.enabledPackages.contains(pkgName)
        }
    }

    val prefs: SharedPreferences = context.getSharedPreferences(
        "rupee_radar_notification_tracking",
        Context.MODE_PRIVATE
    )
}
