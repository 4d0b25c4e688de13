package app.ui.screens2

import android.app.Activity
import app.zalvenor.FirebaseInit

/**
 * Runs once the notification permission has been answered, or at start below API 33, where none
 * is asked. Push messages need Firebase, so it is set up here; FirebaseInit skips while its
 * configuration is a placeholder and is safe to call again.
 */
fun onNotificationsAllowed(activity: Activity) {
    FirebaseInit.init(activity.applicationContext)
}
