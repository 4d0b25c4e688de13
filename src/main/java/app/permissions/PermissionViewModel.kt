package app.permissions

import android.content.Context
import android.content.Intent
import android.provider.Settings
import androidx.lifecycle.ViewModel
import app.zalvenor.NotificationAccess

/** Whether the notification-access prompt is showing: it is while the listener is not granted. */
class PermissionState(private val access: NotificationAccess) {
    fun isActive(): Boolean = !access.isNotificationAccessGranted()
}

/** The notification-access row: its state, and opening the system screen that grants it. */
class PermissionViewModel(private val context: Context) : ViewModel() {
    val permissionState = PermissionState(NotificationAccess(context))

    fun openAccessSettings() {
        context.startActivity(
            Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
        )
    }
}

/** Click actions of the permission row; kind 0 opens the access settings. */
class PermissionActions(
    private val viewModel: PermissionViewModel,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        viewModel.openAccessSettings()
    }
}
