/*
 * Turns one app notification into a stored transaction record. process merges the notification's
 * text fields and returns early when the text is empty, comes from a package outside the registry,
 * or has neither transaction wording nor statement form. It then hashes a per-minute key.
 * Statement-like text may first be recorded as a recurring obligation, and then the transaction
 * parser runs. The returned string reports the outcome: ignored, unparsed, obligation, saved or
 * duplicate.
 */
package app.transactions

import app.diagnostics.ScanDiagnostics
import app.keywords.containsTransactionKeyword
import app.repository.RecurringPaymentSync
import app.repository.TransactionRepository
import app.sms.BankSmsParser
import app.sms.SmsParser
import com.pritalia.app.data.local.SmsTransactionEntity
import java.security.MessageDigest
import java.util.UUID

class TransactionProcessor(
    private val expenseRepository: TransactionRepository,
    private val recurringRepository: RecurringPaymentSync
) {

    suspend fun process(
        packageName: String,
        title: String?,
        text: String?,
        bigText: String?,
        eventTime: Long
    ): String {

        val parts = listOf(title, text, bigText)
            .map { it?.trim().orEmpty() }
            .filter { it.isNotEmpty() }

        // For example, title "Paid 50" and text "Paid 50 to Shop" yield only the text, because the
        // title is contained in it; the remaining parts keep their order and are joined by
        // newlines.
        val rawMessage = parts
            .filterIndexed { index, part ->
                // A part already contained in a later part is left out
                parts.drop(index + 1).none { it.contains(part, ignoreCase = true) }
            }
            .joinToString("\n")

        if (rawMessage.isBlank()) {
            return "ignored"
        }

        if (packageName !in UpiAppRegistry.packages) {
            return "ignored"
        }

        if (!rawMessage.containsTransactionKeyword() && !ScanDiagnostics.isStatement(rawMessage)) {
            return "ignored"
        }

        // Same app and text within the same minute give the same key
        val transactionKey = listOf(
            packageName,
            rawMessage,
            (eventTime / 60_000L).toString()
        ).joinToString("|")

        // The key is hashed with SHA-256 into 64 lowercase hex characters; the same value becomes
        // the obligation's source hash and the stored record's raw hash.
        val hash = MessageDigest
            .getInstance("SHA-256")
            .digest(transactionKey.toByteArray())
            .joinToString("") { "%02x".format(it) }

        var parseResult = "unparsed"

        if (ScanDiagnostics.isStatement(rawMessage)) {
            val obligation = SmsParser.parseSms(
                bankSender = packageName,
                body = rawMessage,
                smsDate = eventTime,
                sourceSmsHash = hash
            )
            if (obligation != null) {
                // A failed obligation write is dropped, and the result is still "obligation".
                runCatching { recurringRepository.recordDetection(obligation) }
                parseResult = "obligation"
            }
        }

        // With no parsed transaction, the result is "unparsed" or "obligation", depending on the
        // statement step above.
        val transaction =
            BankSmsParser.parseTransaction(packageName, rawMessage) ?: return parseResult

        val entity = SmsTransactionEntity(
            id = UUID.randomUUID().toString(),
            rawSmsHash = hash,
            bankSender = packageName,
            amount = transaction.amount,
            merchant = transaction.merchant,
            category = BankSmsParser.inferCategory(
                transaction.txnType,
                transaction.channel,
                transaction.merchant
            ),
            paymentMethod = transaction.channel,
            balanceAfterTxn = BankSmsParser.parseBalance(rawMessage),
            paymentApp = BankSmsParser.upiProviderOf(rawMessage),
            parsedVia = "notification",
            txnDate = eventTime,
            false
        )

        // The repository judges duplicates within a 15-minute window (900,000 ms); a false return
        // is reported as "duplicate".
        val inserted = expenseRepository.insertIfNotDuplicate(
            txn = entity,
            windowMillis = 15L * 60L * 1000L
        )

        return if (inserted) "saved" else "duplicate"
    }
}
