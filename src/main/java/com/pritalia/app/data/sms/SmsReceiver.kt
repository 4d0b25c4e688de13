/*
 * Handles incoming-SMS broadcasts by rebuilding each sender's full text from its PDUs. One
 * SmsParseWorker is queued per sender whose text contains a transaction keyword or looks like a
 * subscription. All other texts are dropped here.
 */
package com.pritalia.app.data.sms

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.provider.Telephony
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import app.keywords.containsTransactionKeyword
import app.recurring.looksLikeSubscription

class SmsReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != Telephony.Sms.Intents.SMS_RECEIVED_ACTION) return
        val messages = Telephony.Sms.Intents.getMessagesFromIntent(intent)
        // getMessagesFromIntent yields one entry per PDU, so the parts of a multipart SMS are
        // joined per sender before being checked and queued.
        val parts = LinkedHashMap<String, StringBuilder>()
        for (sms in messages) {
            // A PDU with no address or no body is skipped, and the remaining parts are still
            // joined.
            val sender = sms.originatingAddress ?: continue
            val part = sms.messageBody ?: continue
            parts.getOrPut(sender) { StringBuilder() }.append(part)
        }
        for ((sender, joined) in parts) {
            val body = joined.toString()
            if (body.containsTransactionKeyword() || looksLikeSubscription(body)) {
                val work = OneTimeWorkRequestBuilder<SmsParseWorker>()
                    .setInputData(workDataOf("sender" to sender, "body" to body))
                    .build()
                // There is no unique work name, so each broadcast queues its own independent
                // request.
                WorkManager.getInstance(context).enqueue(work)
            }
        }
    }
}
