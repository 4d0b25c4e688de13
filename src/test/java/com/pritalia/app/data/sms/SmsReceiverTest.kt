/*
 * Tests the path from an incoming SMS broadcast to a stored transaction. Each test builds 3GPP
 * SMS-DELIVER PDUs with smsPdu and broadcasts them with deliver. It then finds the single work
 * request tagged with SmsParseWorker's class name, waits for it through AppWork, and reads the
 * rows back from the Room database AppWork opened. The personal-number test instead checks that
 * the broadcast queues no work and stores nothing.
 */
package com.pritalia.app.data.sms

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.provider.Telephony
import com.pritalia.app.work.AppWork
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** GSM 7-bit packing; the text here uses only characters whose GSM code is their ASCII code. */
private fun pack(text: String): ByteArray {
    val out = ByteArrayOutputStream()
    var acc = 0
    var bits = 0
    for (c in text) {
        // Each character's 7 bits go in above the bits not yet written, least significant first.
        // For "AB", 'A' (0x41) fills bits 0–6 and 'B' (0x42) fills bits 7–13, so acc becomes
        // 0x2141.
        acc = acc or (c.code shl bits)
        bits += 7
        // A whole octet is written each time 8 bits are waiting. For "AB" this writes 0x41 and
        // keeps 0x21 with 6 bits pending.
        while (bits >= 8) {
            out.write(acc and 0xFF)
            acc = acc ushr 8
            bits -= 8
        }
    }
    // The last partial octet goes out with its high bits zero, so n characters take ceil(7n/8)
    // bytes; "AB" gives 0x41 0x21.
    if (bits > 0) out.write(acc and 0xFF)
    return out.toByteArray()
}

/** An SMS-DELIVER PDU from an alphanumeric sender, as the radio hands it to the system. */
internal fun smsPdu(sender: String, body: String): ByteArray {
    val address = pack(sender)
    val out = ByteArrayOutputStream()
    out.write(0x00) // no SMSC
    out.write(0x04) // SMS-DELIVER
    // The 7-bit packed sender's length in 4-bit units, rounded up. "VK-HDFCBK" has 9 characters,
    // so 63 bits gives (63+3)/4 = 16 semi-octets, matching the 8 bytes pack writes.
    out.write((sender.length * 7 + 3) / 4) // address length in semi-octets
    out.write(0xD0) // alphanumeric
    out.write(address)
    out.write(0x00) // protocol
    out.write(0x00) // GSM 7-bit
    out.write(byteArrayOf(0x62, 0x40, 0x02, 0x41, 0x00, 0x00, 0x00)) // timestamp
    // With the GSM 7-bit scheme the user-data length counts characters (septets), not the packed
    // bytes that follow.
    out.write(body.length)
    out.write(pack(body))
    return out.toByteArray()
}

@RunWith(RobolectricTestRunner::class)
class SmsReceiverTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var work: AppWork

    @Before
    fun setUp() {
        work = AppWork(app)
    }

    @After
    fun tearDown() = work.close()

    private fun deliver(sender: String, vararg parts: String) {
        // Every part becomes one PDU in the same broadcast's "pdus" array, in order. The multipart
        // test depends on the receiver joining them in that order.
        app.sendBroadcast(
            Intent(Telephony.Sms.Intents.SMS_RECEIVED_ACTION)
                .putExtra("pdus", parts.map<String, Any> { smsPdu(sender, it) }.toTypedArray())
                .putExtra("format", "3gpp"),
        )
        // Robolectric delivers the broadcast on the main looper, so it must be idled before the
        // test looks for queued work.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun stored() = runBlocking { work.db.smsTransactionDao().getAll() }

    @Test
    fun bankSmsBroadcastEndsAsAStoredTransaction() {
        deliver("VK-HDFCBK", "Rs. 65.40 spent on HDFC Bank Card 7237 at ZOMATO on 2026-04-24. Avl bal: Rs 12,000.50")
        // single() also fails if the broadcast queued the message twice, not only if it queued
        // nothing.
        val queued = work.workManager.getWorkInfosByTag(SmsParseWorker::class.java.name).get().single()
        work.awaitFinished(queued.id)

        val txn = stored().single()
        assertEquals("VK-HDFCBK", txn.bankSender)
        assertEquals(65.40, txn.amount, 0.0)
        assertEquals("ZOMATO", txn.merchant)
        assertEquals(12_000.50, txn.balanceAfterTxn!!, 0.0)
        assertEquals("card", txn.paymentMethod)
        assertEquals("regex", txn.parsedVia)
        // 64 characters is the length of a 256-bit digest written in hex.
        assertEquals(64, txn.rawSmsHash.length)
    }

    @Test
    fun theMultipartSmsPartsAreParsedAsOneMessage() {
        // The balance appears only in the second part, so a stored balance of 12,000.50 shows that
        // both parts were parsed as one text.
        deliver("VK-HDFCBK", "Rs. 65.40 spent on HDFC Bank Card 7237 at ZOMATO on 2026-04-24.", " Avl bal: Rs 12,000.50")
        val queued = work.workManager.getWorkInfosByTag(SmsParseWorker::class.java.name).get().single()
        work.awaitFinished(queued.id)

        assertEquals(12_000.50, stored().single().balanceAfterTxn!!, 0.0)
    }

    @Test
    fun personalSmsQueuesNoWork() {
        // A plain number as sender must be filtered out before any work is queued. deliver has
        // already idled the looper, so checking right away is enough.
        deliver("9876543210", "See you at dinner tonight")
        assertTrue(work.workManager.getWorkInfosByTag(SmsParseWorker::class.java.name).get().isEmpty())
        assertTrue(stored().isEmpty())
    }
}
