/*
 * Wraps one notification's fields so they can be passed to the listener's transaction processor
 * later as a single suspend call; invoking it runs process once and discards both the returned
 * status and any error.
 */
package app.transactions

import com.pritalia.app.data.notifications.TransactionNotificationListener

class NotificationProcessLambda(
    private val notificationListener: TransactionNotificationListener,
    private val packageName: String?,
    private val title: String?,
    private val text: String?,
    private val bigText: String?,
    private val eventTime: Long
) {
    suspend operator fun invoke() {
        // Failures while processing are swallowed; the result is not used
        runCatching {
            // A null package name fails the non-null assertion here and is caught like any other
            // error.
            notificationListener.transactionProcessor.process(
                packageName = packageName!!,
                title = title,
                text = text,
                bigText = bigText,
                eventTime = eventTime
            )
        }
    }
}
