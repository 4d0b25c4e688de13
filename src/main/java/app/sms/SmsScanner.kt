/*
 * Scans the SMS inbox newest first and turns messages into transaction entities and statement
 * obligations. readInboxSince walks one content-provider cursor. It tests each message separately
 * with the keyword check and with ScanDiagnostics.isStatement, so one message can yield both kinds
 * of record. It also returns the newest date it read as maxSeenMs.
 */
package app.sms

import android.content.ContentResolver
import android.provider.Telephony.Sms
import app.diagnostics.ScanDiagnostics
import com.pritalia.app.data.local.SmsTransactionEntity
import kotlinx.coroutines.ensureActive
import app.keywords.containsTransactionKeyword
import java.security.MessageDigest
import java.util.UUID
import kotlin.coroutines.coroutineContext

object SmsScanner {
    /**
     * Gives the lowercase hex SHA-256 of the UTF-8 bytes. Each of the 32 bytes formats as exactly
     * two digits, so the result is 64 characters, and equal bodies always hash alike.
     */
    fun hashSha256(input: String): String {
        val digest = MessageDigest.getInstance("SHA-256")
        val bytes = digest.digest(input.toByteArray(Charsets.UTF_8))
        return bytes.joinToString("") { "%02x".format(it) }
    }

    /**
     * Read bank transactions and obligations from the SMS inbox since [sinceEpochMs],
     * reporting progress through [onProgress].
     */
    suspend fun readInboxSince(
        contentResolver: ContentResolver,
        sinceEpochMs: Long,
        onProgress: suspend (Int, Int) -> Unit,
    ): ScanResult {
        val txnList = mutableListOf<SmsTransactionEntity>()
        val obligationList = mutableListOf<Measurable>()
        var maxSeenMs = sinceEpochMs

        val projection = arrayOf(Sms.ADDRESS, Sms.BODY, Sms.DATE)
        // A positive timestamp asks only for rows strictly newer than it, while zero or less reads
        // the whole inbox. A null cursor returns empty lists with maxSeenMs unchanged.
        val cursor = if (sinceEpochMs > 0L) {
            contentResolver.query(Sms.Inbox.CONTENT_URI, projection, "${Sms.DATE} > ?", arrayOf(sinceEpochMs.toString()), "${Sms.DATE} DESC")
        } else {
            contentResolver.query(
                Sms.Inbox.CONTENT_URI,
                projection,
                null,
                null,
                "${Sms.DATE} DESC",
            )
        } ?: return ScanResult(txnList, obligationList, maxSeenMs)

        cursor.use {
            val total = it.count
            // Progress goes out about fifty times. For example, 1000 rows gives a chunk of 20,
            // while under 50 rows the chunk is 1, so every row reports.
            val chunkSize = (total / 50).coerceAtLeast(1)
            val addrIndex = it.getColumnIndexOrThrow(Sms.ADDRESS)
            val bodyIndex = it.getColumnIndexOrThrow(Sms.BODY)
            val dateIndex = it.getColumnIndexOrThrow(Sms.DATE)

            var processed = 0
            while (it.moveToNext()) {
                // Throws CancellationException once the job is cancelled, and cursor.use still
                // closes the cursor.
                coroutineContext.ensureActive()
                processed++
                val address = it.getString(addrIndex) ?: continue
                val body = it.getString(bodyIndex) ?: continue
                val dateMs = it.getLong(dateIndex)
                // Every row that has an address and body advances maxSeenMs, whether or not it
                // matches.
                if (dateMs > maxSeenMs) maxSeenMs = dateMs

                if (body.containsTransactionKeyword()) {
                    val parsed = BankSmsParser.parseTransaction(address, body)
                    // A null parse adds nothing. The id is a fresh random UUID, while rawSmsHash
                    // depends only on the body.
                    val entity = parsed?.let { p ->
                        SmsTransactionEntity(
                            id = UUID.randomUUID().toString(),
                            rawSmsHash = hashSha256(body),
                            bankSender = address,
                            amount = p.amount,
                            merchant = p.merchant,
                            category = BankSmsParser.inferCategory(p.txnType, p.channel, p.merchant),
                            paymentMethod = p.channel,
                            balanceAfterTxn = BankSmsParser.parseBalance(body),
                            paymentApp = BankSmsParser.upiProviderOf(body),
                            parsedVia = "regex",
                            txnDate = dateMs,
                        )
                    }
                    if (entity != null) txnList.add(entity)
                }

                if (ScanDiagnostics.isStatement(body)) {
                    SmsParser.parseSms(address, body, dateMs, hashSha256(body))?.let { obligationList.add(it) }
                }
                if (processed % chunkSize == 0 || processed == total) onProgress(processed, total)
            }
        }

        return ScanResult(txnList, obligationList, maxSeenMs)
    }
}
