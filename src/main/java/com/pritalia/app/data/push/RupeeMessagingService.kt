package com.pritalia.app.data.push

import android.Manifest
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import app.push.PushRepository
import app.push.PushServiceInjector
import app.push.TokenRefreshLambda
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.pritalia.app.R
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.internal.managers.ServiceComponentManager
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Receives FCM messages and token changes. A new token is registered with the backend through
 * PushRepository; a message is shown on the push_updates channel that ZalveNorApp creates.
 */
@AndroidEntryPoint
class RupeeMessagingService : FirebaseMessagingService() {

    @Inject lateinit var pushRepository: PushRepository

    private val serviceScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    override fun onCreate() {
        // Fields come from the app's service component before the service starts.
        (ServiceComponentManager(this).generatedComponent() as PushServiceInjector).injectRupeeMessagingService(this)
        super.onCreate()
    }

    override fun onNewToken(token: String) {
        serviceScope.launch { TokenRefreshLambda(this@RupeeMessagingService, token)(this) }
    }

    override fun onMessageReceived(message: RemoteMessage) {
        // Notification payloads win; data-only messages may carry title and body as data.
        val title = message.notification?.title ?: message.data["title"] ?: return
        val body = message.notification?.body ?: message.data["body"].orEmpty()
        if (Build.VERSION.SDK_INT >= 33 &&
            ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) !=
            PackageManager.PERMISSION_GRANTED
        ) return
        val builder = NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(title)
            .setContentText(body)
            .setStyle(NotificationCompat.BigTextStyle().bigText(body))
            .setAutoCancel(true)
        packageManager.getLaunchIntentForPackage(packageName)?.let { launch ->
            builder.setContentIntent(PendingIntent.getActivity(this, 0, launch, PendingIntent.FLAG_IMMUTABLE))
        }
        // Each message gets its own id, so several updates stay visible side by side.
        val id = (message.messageId ?: "$title$body").hashCode()
        getSystemService(NotificationManager::class.java).notify(id, builder.build())
    }

    override fun onDestroy() {
        serviceScope.cancel()
        super.onDestroy()
    }

    private companion object {
        const val CHANNEL_ID = "push_updates"
    }
}
