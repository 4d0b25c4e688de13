/*
 * Screens notifications posted by other apps and passes their title and text to the transaction
 * processor on an app-wide coroutine scope. Fields are injected by hand in onCreate before super,
 * and nothing is processed unless the user has opted in.
 */
package com.pritalia.app.data.notifications

import android.app.Notification as AN
import android.service.notification.NotificationListenerService
import android.service.notification.StatusBarNotification
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.zalvenor.NotificationAccess
import app.transactions.TransactionProcessor
import app.transactions.TransactionServiceInjector
import dagger.hilt.android.internal.managers.ServiceComponentManager

@AndroidEntryPoint
class TransactionNotificationListener : NotificationListenerService() {

    @Inject lateinit var settings: NotificationAccess
    @Inject lateinit var transactionProcessor: TransactionProcessor
    @Inject lateinit var appScope: CoroutineScope

    override fun onCreate() {
        // Fields come from the app's service component before the service starts.
        (ServiceComponentManager(this).generatedComponent() as TransactionServiceInjector)
            .injectTransactionNotificationListener(this)
        super.onCreate()
    }

    override fun onNotificationPosted(sbn: StatusBarNotification) {
        // A missing opt-in key counts as false, so nothing is read by default.
        if (!settings.prefs.getBoolean("opted_in", false)) return
        if (sbn.packageName == packageName) return
        val n = sbn.notification ?: return
        // Group summaries and ongoing notifications are skipped before any text is read.
        if (n.flags and AN.FLAG_GROUP_SUMMARY != 0) return
        if (n.flags and AN.FLAG_ONGOING_EVENT != 0) return
        val extras = n.extras ?: return
        val title = extras.getCharSequence(AN.EXTRA_TITLE)?.toString()
        val text = extras.getCharSequence(AN.EXTRA_TEXT)?.toString()
        val bigText = extras.getCharSequence(AN.EXTRA_BIG_TEXT)?.toString()
        // At least one of the three texts must be present; the others may stay null.
        if (title == null && text == null && bigText == null) return
        val pkg = sbn.packageName
        // A post time of zero or less falls back to now.
        val timestamp = sbn.postTime.takeIf { it > 0 } ?: System.currentTimeMillis()
        // Processing runs outside the callback, which returns without waiting for it.
        appScope.launch {
            transactionProcessor.process(
                packageName = pkg,
                title = title, text = text, bigText = bigText,
                eventTime = timestamp
            )
        }
    }

    override fun onNotificationRemoved(sbn: StatusBarNotification) = Unit
}
