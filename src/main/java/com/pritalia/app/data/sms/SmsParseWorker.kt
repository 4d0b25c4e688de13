/*
 * Processes one incoming SMS, passed in as a sender and body, into a saved transaction and, for
 * subscription-like texts, a recurring-payment detection. The local BankSmsParser is tried first,
 * and the remote parse endpoint is called only when it finds nothing. A failed call asks
 * WorkManager to retry. Detection and saving are separate steps, so a detection can be recorded
 * even when no transaction is saved. The body's SHA-256 hex string serves as the SMS hash on both
 * paths.
 */
package com.pritalia.app.data.sms

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import androidx.hilt.work.HiltWorker as WorkerInjection
import app.recurring.looksLikeSubscription
import app.repository.RecurringPaymentSync
import app.repository.TransactionRepository
import app.zalvenor.SessionStore
import app.sms.BankSmsParser
import app.sms.SmsParser
import com.pritalia.app.data.local.SmsTransactionEntity
import com.pritalia.app.data.remote.ApiService
import com.pritalia.app.data.remote.SmsParseRequest
import java.security.MessageDigest
import java.util.UUID

@WorkerInjection
class SmsParseWorker(
    context: Context,
    params: WorkerParameters,
    private val api: ApiService,
    private val expenseRepository: TransactionRepository,
    private val recurringRepository: RecurringPaymentSync,
    private val userSession: SessionStore,
) : CoroutineWorker(context, params) {

    /**
     * The digest covers the body's bytes in the platform default charset and is rendered as two
     * lowercase hex digits per byte. An identical body therefore always gives the same
     * 64-character string.
     */
    private fun sha256(input: String): String =
        MessageDigest.getInstance("SHA-256")
            .digest(input.toByteArray())
            .joinToString("") { "%02x".format(it) }

    override suspend fun doWork(): Result {
        // Without a sender or body no rerun could succeed, so the work fails instead of retrying.
        val sender = inputData.getString(KEY_SENDER) ?: return Result.failure()
        val body = inputData.getString(KEY_BODY) ?: return Result.failure()

        // --- Recurring-detection hook ---
        // Feed all subscription-like SMS (broad regex) into the detector.
        // This is independent of whether we also save a transaction below;
        // detector failures are ignored.
        if (looksLikeSubscription(body)) {
            // smsDate is the time the worker runs, not the time the message was sent.
            val parsed = SmsParser.parseSms(
                bankSender = sender,
                body = body,
                smsDate = System.currentTimeMillis(),
                sourceSmsHash = sha256(body),
            )
            if (parsed != null) runCatching { recurringRepository.recordDetection(parsed) }
        }

        // --- Transaction save ---
        val amount: Double?
        val merchant: String?
        val category: String?
        val channel: String?
        val balanceAfterTxn: Double?
        val paymentApp: String?
        val source: String
        // A non-null local result skips the network call entirely.
        val txnParse = BankSmsParser.parseTransaction(sender, body)
        if (txnParse != null) {
            amount = txnParse.amount
            merchant = txnParse.merchant
            category = BankSmsParser.inferCategory(txnParse.txnType, txnParse.channel, txnParse.merchant)
            channel = txnParse.channel
            balanceAfterTxn = BankSmsParser.parseBalance(body)
            paymentApp = BankSmsParser.upiProviderOf(body)
            source = "regex"
        } else {
            // Any thrown exception becomes null and then retry. WorkManager then reruns all of
            // doWork, including the detection step above, so a detection can be recorded again.
            val resp = runCatching {
                api.parseSms(SmsParseRequest(body, sender, userSession.getUserId()))
            }.getOrNull() ?: return Result.retry()
            if (resp.proRequired == true) return Result.success() // server requires Pro; skip silently
            amount = resp.amount
            merchant = resp.merchant
            category = resp.category
            channel = resp.channel
            balanceAfterTxn = resp.balanceAfterTxn
            paymentApp = resp.paymentApp
            source = "llm"
        }
        // Either path can leave amount null. The work still counts as succeeded, so it is not
        // retried and nothing is stored.
        if (amount == null) return Result.success()

        // The id is a new random UUID on every run, while rawSmsHash stays the same for a given
        // body. txnDate is processing time, and the record starts unsynced.
        expenseRepository.insertWithOverride(
            com.pritalia.app.data.local.SmsTransactionEntity(
                id = UUID.randomUUID().toString(), rawSmsHash = sha256(body), bankSender = sender,
                amount = amount, merchant = merchant, category = category,
                paymentMethod = channel, balanceAfterTxn = balanceAfterTxn,
                paymentApp = paymentApp, parsedVia = source,
                txnDate = System.currentTimeMillis(), synced = false
            )
        )
        return Result.success()
    }

    companion object {
        /**
         * SmsReceiver writes its input with the literal keys "sender" and "body", so these values
         * must stay equal to them.
         */
        const val KEY_SENDER = "sender"
        const val KEY_BODY = "body"
    }
}
