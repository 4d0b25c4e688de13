/*
 * Sets up the two SMS scan notification channels and posts the scan result.
 * showSmsScanDoneNotification first checks the notification permission on API 33 and above, then
 * re-creates both channels. It builds an auto-cancelling notification on the results channel,
 * which opens the app's launch activity when the package has one. Every post uses one fixed
 * notification ID, so a new result replaces the previous one.
 */
package notifications

import android.Manifest
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.pritalia.app.R

private const val SCAN_PROGRESS_CHANNEL = "sms_scan_v2"
private const val SCAN_DONE_CHANNEL = "sms_scan_done"
/**
 * Serves as both the notification ID and the PendingIntent request code.
 */
private const val SCAN_DONE_NOTIFICATION_ID = 4201

/**
 * The quiet channel carries the ongoing scan progress; the done channel tells the result. Creating
 * a channel that exists already changes nothing, so this runs before every post.
 */
fun createSmsNotificationChannels(context: Context) {
    val manager = context.getSystemService(NotificationManager::class.java)
    manager.createNotificationChannel(
        NotificationChannel(SCAN_PROGRESS_CHANNEL, "SMS scan progress", NotificationManager.IMPORTANCE_LOW).apply {
            description = "Shows progress while your SMS inbox is scanned for transactions."
        },
    )
    manager.createNotificationChannel(
        NotificationChannel(SCAN_DONE_CHANNEL, "SMS scan results", NotificationManager.IMPORTANCE_DEFAULT).apply {
            description = "Tells you when an SMS scan has finished."
        },
    )
}

/** Posts the scan result; without the notification permission nothing is shown. */
fun showSmsScanDoneNotification(context: Context, title: String, body: String) {
    // Below API 33 no runtime check is made and posting goes ahead.
    if (Build.VERSION.SDK_INT >= 33 &&
        ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) !=
        PackageManager.PERMISSION_GRANTED
    ) return
    createSmsNotificationChannels(context)
    // May be null, in which case the notification gets no content intent.
    val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)
    val builder = NotificationCompat.Builder(context, SCAN_DONE_CHANNEL)
        .setSmallIcon(R.drawable.ic_notification)
        .setContentTitle(title)
        .setContentText(body)
        .setStyle(NotificationCompat.BigTextStyle().bigText(body))
        .setGroup("com.pritalia.app.SMS_SCAN")
        .setAutoCancel(true)
    if (launch != null) {
        // The fixed request code and intent mean each post resolves to the same immutable
        // PendingIntent.
        builder.setContentIntent(
            PendingIntent.getActivity(context, SCAN_DONE_NOTIFICATION_ID, launch, PendingIntent.FLAG_IMMUTABLE),
        )
    }
    // Posting again with the same ID updates the notification already shown.
    context.getSystemService(NotificationManager::class.java).notify(SCAN_DONE_NOTIFICATION_ID, builder.build())
}
