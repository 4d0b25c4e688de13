/*
 * Feeds sample SMS bodies to BankSmsParser and SmsParser and compares the parsed results with
 * expected values. Bank rules are keyed by sender id, so a body that parses for one sender yields
 * null for another. SmsParser turns statement and EMI messages into CardStatement and
 * EmiObligation, and resolves their due dates against the SMS time passed in.
 */
package app.sms

import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class SmsParsersTest {
    /**
     * Builds a fixed SMS time from a cleared Calendar in the default zone. clear() zeroes seconds
     * and milliseconds, and Calendar months count from zero, so month index 2 is the third month.
     */
    private val mar20 = Calendar.getInstance().apply { clear(); set(2026, 2, 20, 9, 30) }.timeInMillis

    /**
     * Reduces a millis value to year, one-based month and day in the default zone, so due dates
     * can be compared regardless of the time of day.
     */
    private fun day(millis: Long) = Calendar.getInstance().apply { timeInMillis = millis }
        .let { listOf(it[Calendar.YEAR], it[Calendar.MONTH] + 1, it[Calendar.DAY_OF_MONTH]) }

    @Test
    fun bankSmsBecomesATransactionOnlyForItsSendersRules() {
        val body = "Spent Rs. 1,261.00 On HDFC Bank Card 0006 At GOOGLE INDIA PRI On 2026-03-20. Avl Bal: Rs.12,345.67"
        // The sender id selects the rule. The !! fails the test if that sender's rule finds no
        // transaction.
        val txn = BankSmsParser.parseTransaction("VK-HDFCBK", body)!!
        // The amount "1,261.00" loses its thousands separator and becomes 1261.0. The word Card in
        // the text sets the mode to card.
        assertEquals(TransactionInfo("GOOGLE INDIA PRI", 1261.0, "debit", "card"), txn)
        assertEquals(12345.67, BankSmsParser.parseBalance(body)!!, 0.0)
        // The same body from a different sender gives null, so rules are not tried across senders.
        assertNull(BankSmsParser.parseTransaction("AX-ICICIT", body))
        // The provider name is read from the UPI handle in the text.
        assertEquals("PhonePe", BankSmsParser.upiProviderOf("Paid to shop via abc@ybl"))
        // A credit over upi labelled as salary is inferred as income.
        assertEquals("income", BankSmsParser.inferCategory("credit", "upi", "Salary"))
    }

    @Test
    fun eachBanksMessageFormGetsItsOwnRule() {
        // Each case pairs a sender with one message form. Where the text names no merchant, as in
        // the first and fourth cases, the parser falls back to a label made from the bank and the
        // direction.
        assertEquals(
            TransactionInfo("IndusInd Bank credit", 10000.0, "credit", "bank_transfer"),
            BankSmsParser.parseTransaction("VM-INDUSB", "A/C Credited; INR 10,000.00 Ref-1234567890. Not You?"),
        )
        assertEquals(
            TransactionInfo("AMAZON", 1050.0, "debit", "card"),
            BankSmsParser.parseTransaction("AM-IDFCFB", "INR 1,050.00 spent on your IDFC FIRST Bank Credit Card ending 6541 at AMAZON on 24-Apr-26"),
        )
        assertEquals(
            TransactionInfo("MERCHANT", 500.0, "debit", "bank_transfer"),
            BankSmsParser.parseTransaction("AM-IDFCFB", "A/c XX1234 debited by Rs.500.00 on 01/04/26; MERCHANT credited."),
        )
        assertEquals(
            TransactionInfo("IDFC FIRST Bank transfer", 1000.0, "debit", "bank_transfer"),
            BankSmsParser.parseTransaction("AM-IDFCFB", "Your a/c ending XX1234 is debited by Rs.1,000.00 on 01-04-2026. Avl Bal Rs.5000"),
        )
        // A wallet credit is a credit in wallet mode, with a top-up label rather than a merchant.
        assertEquals(
            TransactionInfo("Pluxee wallet top-up", 1000.0, "credit", "wallet"),
            BankSmsParser.parseTransaction("PLUXEE", "Pluxee Card ending 1234 credited with Rs 1000.00 towards meal wallet"),
        )
    }

    @Test
    fun statementsAndEmisBecomeObligations() {
        // The total and minimum due come from their labelled amounts, the last four digits from
        // the card number, and the due date from the dd/MM/yy field.
        val statement = SmsParser.parseSms(
            "AD-SBICRD",
            "Your SBI Card ending 4321 statement is ready. Total Amount Due: Rs. 12,345.67, Min Amount Due: Rs. 620. Payment due date: 05/04/26",
            mar20, "h1",
        ) as CardStatement
        assertEquals("SBI Card", statement.issuer)
        assertEquals("4321", statement.cardLast4)
        assertEquals(12345.67, statement.totalDue, 0.0)
        assertEquals(620.0, statement.minDue!!, 0.0)
        assertEquals(listOf(2026, 4, 5), day(statement.dueDate))

        // The lender name comes from the sender id, not the body, and the due day comes from the
        // ordinal "5th".
        val emi = SmsParser.parseSms("VM-BAJAJF", "EMI of Rs 4,999 for your loan is due on 5th of every month.", mar20, "h2") as EmiObligation
        assertEquals(4999.0, emi.amount, 0.0)
        assertEquals("Bajaj Finserv", emi.lender)
        assertEquals(5, emi.dueDayOfMonth)

        // A year-less date well before the SMS falls in the next year.
        val jan = SmsParser.parseSms("HDFCBK", "Your HDFC Bank credit card statement: total due Rs 800, pay by 10 Jan", mar20, "h3") as CardStatement
        // The named month falls earlier in the year than the SMS time, so the due date moves to
        // the following year.
        assertEquals(listOf(2027, 1, 10), day(jan.dueDate))
        // A plain debit is neither a statement nor an EMI, so parseSms returns null.
        assertNull(SmsParser.parseSms("HDFCBK", "Rs 500 debited from a/c XX12 at SWIGGY", mar20, "h4"))
    }
}
