/*
 * Scans the SMS inbox newest first and turns each message that looks like a bank transaction into
 * a Row. A message is kept when it has a transaction keyword or BankSmsParser can parse it. Parsed
 * results fill amount, merchant and category; they stay null when only the keyword matched.
 */
package app.zalvenor

import android.content.ContentResolver
import android.provider.Telephony
import app.keywords.containsTransactionKeyword
import app.sms.BankSmsParser

class SmsReader(private val resolver: ContentResolver) {
    fun read(): List<Row> {
        val rows = mutableListOf<Row>()
        val uri = Telephony.Sms.Inbox.CONTENT_URI
        val projection = arrayOf(
            Telephony.Sms.ADDRESS,
            Telephony.Sms.BODY,
            Telephony.Sms.DATE,
        )
        // With no cursor the list is returned empty; use closes the cursor even if reading throws.
        resolver.query(uri, projection, null, null, "date DESC")?.use { cursor ->
            val addressIndex = cursor.getColumnIndexOrThrow(Telephony.Sms.ADDRESS)
            val bodyIndex = cursor.getColumnIndexOrThrow(Telephony.Sms.BODY)
            // getColumnIndexOrThrow throws if any of the three projected columns is absent.
            val dateIndex = cursor.getColumnIndexOrThrow(Telephony.Sms.DATE)

            while (cursor.moveToNext()) {
                // Messages with a null address or body are skipped.
                val sender = cursor.getString(addressIndex) ?: continue
                val body = cursor.getString(bodyIndex) ?: continue
                // Thanks to short-circuit &&, the parser is only tried here when no keyword is
                // found.
                if (!body.containsTransactionKeyword() && BankSmsParser.parseTransaction(sender, body) == null) {
                    continue
                }

                // txn is null for keyword matches the parser rejects, leaving the parsed fields
                // null.
                val txn = BankSmsParser.parseTransaction(sender, body)
                rows += Row(
                    dateMillis = cursor.getLong(dateIndex),
                    sender = sender,
                    body = body,
                    amount = txn?.amount,
                    merchant = txn?.merchant,
                    category = txn?.let { BankSmsParser.inferCategory(it.txnType, it.channel, it.merchant) },
                )
            }
        }
        return rows
    }
}
