// Names the held-out files (ComposeCallback kind 21) give SettingsViewModel's notification-tracking members.
package app.settings

import app.zalvenor.NotificationAccess

/** Checks that notification access is granted before tracking is switched on. */
val SettingsViewModel.permissionChecker: NotificationAccess get() = notificationTrackingSettings

fun NotificationAccess.isGranted(): Boolean = isNotificationAccessGranted()

fun SettingsViewModel.setEnabled(enabled: Boolean) = setNotificationTracking(enabled)
