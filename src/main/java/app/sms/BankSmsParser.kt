package app.sms

import app.zalvenor.MerchantClassifier

/**
 * merchant is null only when the matched rule captured no usable text and has no fallback. amount
 * is always zero or positive; whether it is money in or out is given by transactionType.
 */
data class TransactionInfo(
    val merchant: String?,
    val amount: Double,
    val txnType: String, // "debit" or "credit"
    val channel: String,         // "card", "upi", "bank_transfer", "wallet", etc.
)

/**
 * Parses bank transaction SMS messages into structured transaction data.
 * Supports major Indian banks. Each bank requires its own regex patterns.
 */
object BankSmsParser {

    /**
     * One SMS shape for one sender. Group numbers count capturing parentheses only, left to right;
     * `(?:…)` groups are not counted. That is why the "Bill Paid" rule uses amountGroup 2 and
     * merchantGroup 1: the merchant appears before the amount. bankCode must be upper case to
     * match the upper-cased sender.
     */
    private data class SmsRule(
        val bankCode: String,          // e.g. "HDFCBK", "ICICIT" — matched via contains
        val regex: Regex,
        val amountGroup: Int,
        val merchantGroup: Int? = null,
        val merchantFallback: String? = null,
        val txnType: String,           // "debit" or "credit"
        val channel: String            // "card", "upi", "bank_transfer", "wallet"
    )

    /**
     * Order matters, because parseTransaction takes the first rule of the sender's bank that
     * matches. All rules ignore case. Most amount groups use `[\d,]+\.?\d*`, which accepts "25",
     * "810.00" and "1,261.00". Merchant groups are lazy and stop at the next fixed word. For
     * example, "At GOOGLE INDIA PRI On 2026-03-20" captures "GOOGLE INDIA PRI".
     */
    private val patterns: List<SmsRule> = listOf(
        // ═══════════════════════════════════════════════════════════
        // HDFC Bank  (VK-HDFCBK)
        // ═══════════════════════════════════════════════════════════

        // HDFC: "Spent Rs. 810.00 On HDFC Bank Card 0006 At GOOGLE INDIA PRI On 2026-03-20"
        SmsRule(
            bankCode = "HDFCBK",
            regex = Regex(
                """Spent\s+Rs\.?\s?([\d,]+\.?\d*)\s+On\s+HDFC Bank Card\s+\S+\s+At\s+(.+?)\s+On\s+\d{4}-\d{2}-\d{2}""",
                RegexOption.IGNORE_CASE
            ),
            amountGroup = 1, merchantGroup = 2, txnType = "debit", channel = "card"
        ),

        // HDFC: "Rs. 65.40 spent on HDFC Bank Card 7237 at ZOMATO on 2026-04-24 Avl bal..."
        SmsRule(
            bankCode = "HDFCBK",
            regex = Regex(
                """Rs\.?\s?([\d,]+\.?\d*)\s+spent (?:on|From)\s+HDFC Bank Card\s+\S+\s+at\s+(.+?)\s+on\s+\d{4}-\d{2}-\d{2}""",
                RegexOption.IGNORE_CASE
            ),
            amountGroup = 1, merchantGroup = 2, txnType = "debit", channel = "card"
        ),

        // HDFC: "Txn Rs.261.00 On HDFC Bank Card 0006 At CLICK.SETTLEMENT By UPI On 2026-04-15"
        SmsRule(
            bankCode = "HDFCBK",
            regex = Regex(
                """Txn\s+Rs\.?\s?([\d,]+\.?\d*)\s+On\s+HDFC Bank Card\s+\S+\s+At\s+(.+?)\s+by\s+UPI""",
                RegexOption.IGNORE_CASE
            ),
            amountGroup = 1, merchantGroup = 2, txnType = "debit", channel = "upi"
        ),

        // HDFC: "Paid Rs. 900.00 For: Reliance Trad... From HDFC Bank A/c..."
        SmsRule(
            bankCode = "HDFCBK",
            regex = Regex(
                """Paid\s+Rs\.?\s?([\d,]+\.?\d*)\s+For:\s+(.+?)\s+From HDFC Bank A/c""",
                RegexOption.IGNORE_CASE
            ),
            amountGroup = 1, merchantGroup = 2, txnType = "debit", channel = "bank_transfer"
        ),

        // HDFC: "Credit Alert! Rs.250.00 credited to HDFC Bank A/c..."
        SmsRule(
            bankCode = "HDFCBK",
            regex = Regex(
                """Credit Alert!\s+Rs\.?([\d,]+\.?\d*)\s+credited to HDFC Bank A/c""",
                RegexOption.IGNORE_CASE
            ),
            amountGroup = 1, merchantFallback = "HDFC Bank credit", txnType = "credit", channel = "bank_transfer"
        ),

        // HDFC: "Payment of Rs.20000.00 was credited to your card ending..."
        SmsRule(
            bankCode = "HDFCBK",
            regex = Regex(
                """Payment of Rs\.?\s?([\d,]+\.?\d*)\s+was credited to your card ending""",
                RegexOption.IGNORE_CASE
            ),
            amountGroup = 1, merchantFallback = "Credit card payment", txnType = "credit", channel = "card"
        ),

        // HDFC: "Bill Paid: TATA PLAY Bill XXXXXXXXXX of Rs.2780.00 paid on..."
        SmsRule(
            bankCode = "HDFCBK",
            regex = Regex(
                """Bill Paid:\s+(.+?)\s+Bill\s+\S+\s+of\s+Rs\.?\s?([\d,]+\.?\d*)\s+paid on""",
                RegexOption.IGNORE_CASE
            ),
            amountGroup = 2, merchantGroup = 1, txnType = "debit", channel = "card"
        ),

        // HDFC: "INR 17036.00 debited from HDFC Bank ...1234 on 2026-04-01. Info: EMI ..."
        SmsRule(
            bankCode = "HDFCBK",
            regex = Regex(
                """INR\s?([\d,]+\.?\d*)\s+debited from HDFC Bank\s+\S+\s+on\s+[\w-]+\.\s*Info:\s*EMI""",
                RegexOption.IGNORE_CASE
            ),
            amountGroup = 1, merchantFallback = "EMI", txnType = "debit", channel = "bank_transfer"
        ),

        // ═══════════════════════════════════════════════════════════
        // ICICI Bank  (AD-ICICIT)
        // ═══════════════════════════════════════════════════════════

        // ICICI: "Rs.480.00 spent using ICICI Bank Card XX1234 on 23-Apr-26 on Amazon.in. Avl Limit..."
        SmsRule(
            bankCode = "ICICIT",
            regex = Regex(
                """(?:INR|Rs\.?)\s?([\d,]+\.?\d*)\s+spent using ICICI Bank Card\s+\S+\s+on\s+\d{1,2}-[A-Za-z]{3}-\d{2}\s+on\s+(.+?)\.\s*Avl Limit""",
                RegexOption.IGNORE_CASE
            ),
            amountGroup = 1, merchantGroup = 2, txnType = "debit", channel = "card"
        ),

        // ICICI: "Rs.268.00 spent on ICICI Bank Card XX1234 on 23-Apr-26 at Jio Pr... Avl Lmt..."
        SmsRule(
            bankCode = "ICICIT",
            regex = Regex(
                """(?:INR|Rs\.?)\s?([\d,]+\.?\d*)\s+spent on ICICI Bank Card\s+\S+\s+on\s+\d{1,2}-[A-Za-z]{3}-\d{2}\s+at\s+(.+?)\.\s*Avl Lmt""",
                RegexOption.IGNORE_CASE
            ),
            amountGroup = 1, merchantGroup = 2, txnType = "debit", channel = "card"
        ),

        // ICICI: "ICICI Bank Credit Card XX1234 credited/refunded with Rs 493.45 on 28-Apr-26..."
        SmsRule(
            bankCode = "ICICIT",
            regex = Regex(
                """ICICI Bank Credit Card\s+\S+\s+credited/refunded with Rs\.?\s?([\d,]+\.?\d*)\s+on""",
                RegexOption.IGNORE_CASE
            ),
            amountGroup = 1, merchantFallback = "ICICI Bank credit", txnType = "credit", channel = "card"
        ),

        // ICICI: "Payment of Rs.1234.56 has been received on your ICICI Bank Credit Card"
        SmsRule(
            bankCode = "ICICIT",
            regex = Regex(
                """Payment of Rs\.?\s?([\d,]+\.?\d*)\s+has been received on your ICICI Bank Credit Card""",
                RegexOption.IGNORE_CASE
            ),
            amountGroup = 1, merchantFallback = "Credit card payment", txnType = "credit", channel = "card"
        ),

        // ═══════════════════════════════════════════════════════════
        // Kotak Mahindra Bank  (AD-KOTAKB)
        // ═══════════════════════════════════════════════════════════

        // Kotak: "withdrawn Rs.1,261.00 thru Kotak Bank Debit Card x5157..."
        SmsRule(
            bankCode = "KOTAKB",
            regex = Regex(
                """withdrawn\s+Rs\.?\s?([\d,]+\.?\d*)\s+thru\s+Kotak Bank Debit Card\s+\S+\s+on\s+[\d/]+\s+at\s+(.+?)\.\s*Avl""",
                RegexOption.IGNORE_CASE
            ),
            amountGroup = 1, merchantGroup = 2, txnType = "debit", channel = "card"
        ),

        // Kotak: "Rs 500.00 withdrawn via Kotak Debit Card ****4567 on 26/04/26 at XYZ. Avl Bal..."
        SmsRule(
            bankCode = "KOTAKB",
            regex = Regex(
                """Rs\.?\s?([\d,]+\.?\d*)\s+withdrawn via Kotak Debit Card\s+\S+\s+on\s+[\d/]+\s+at\s+(.+?)\.\s*Avl""",
                RegexOption.IGNORE_CASE
            ),
            amountGroup = 1, merchantGroup = 2, txnType = "debit", channel = "card"
        ),

        // Kotak: "Sent Rs 500.00 from Kotak Bank A/C XXXX to JOHN DOE on 26-04-26."
        SmsRule(
            bankCode = "KOTAKB",
            regex = Regex(
                """Sent\s+Rs\.?\s?([\d,]+\.?\d*)\s+from\s+Kotak Bank A/?[Cc]\s+\S+\s+to\s+(.+?)\s+on\s+[\d-]+\.""",
                RegexOption.IGNORE_CASE
            ),
            amountGroup = 1, merchantGroup = 2, txnType = "debit", channel = "upi"
        ),

        // Kotak: "Received Rs 500.00 in your Kotak Bank A/C XXXX from JOHN DOE on 26-04-26."
        SmsRule(
            bankCode = "KOTAKB",
            regex = Regex(
                """Received\s+Rs\.?\s*([\d,]+\.?\d*)\s+(?:on\s+[\d-]+\s+)?in your Kotak Bank A/?C""",
                RegexOption.IGNORE_CASE
            ),
            amountGroup = 1, merchantFallback = "Kotak Bank transfer", txnType = "credit", channel = "upi"
        ),

        // Kotak: "INR 123.45 is debited to your Account XX1234 towards XYZ Kotak Bank. for..."
        SmsRule(
            bankCode = "KOTAKB",
            regex = Regex(
                """(?:INR|Rs\.?)\s?([\d,]+\.?\d*)\s+(?:is\s+)?debited (?:to|from) your Account.*?(?:towards\s+(.+?)\s+)?Kotak Bank""",
                RegexOption.IGNORE_CASE
            ),
            amountGroup = 1, merchantGroup = 2, merchantFallback = "Kotak Bank auto-debit", txnType = "debit", channel = "bank_transfer"
        ),

        // Kotak: "Rs.18250.00 debited from A/C XX8401 via Kotak Bank PG on 15Mar2026..."
        SmsRule(
            bankCode = "KOTAKB",
            regex = Regex(
                """Rs\.?([\d,]+\.?\d*)\s+debited from A/C\s+\S+\s+via Kotak Bank PG""",
                RegexOption.IGNORE_CASE
            ),
            amountGroup = 1, merchantFallback = "Kotak Bank payment", txnType = "debit", channel = "bank_transfer"
        ),

        // Kotak: "Rs 9059.00 is credited to your Kotak Bank a/c XX8401 on..."
        SmsRule(
            bankCode = "KOTAKB",
            regex = Regex(
                """Rs\.?\s?([\d,]+\.?\d*)\s+is credited to (?:your\s+)?Kotak Bank a/c""",
                RegexOption.IGNORE_CASE
            ),
            amountGroup = 1, merchantFallback = "Kotak Bank credit", txnType = "credit", channel = "bank_transfer"
        ),

        // Kotak: "Rs 6250.00 credited to your Kotak Bank a/c... from beneficiary ABC."
        SmsRule(
            bankCode = "KOTAKB",
            regex = Regex(
                """Rs\.?\s?([\d,]+\.?\d*)\s+credited to (?:your\s+)?Kotak Bank a/c.*?from beneficiary\s+(.+?)\.""",
                RegexOption.IGNORE_CASE
            ),
            amountGroup = 1, merchantGroup = 2, txnType = "credit", channel = "bank_transfer"
        ),

        // ═══════════════════════════════════════════════════════════
        // IndusInd Bank  (VM-INDUSB / VD-INDUSB / TM-INDUSB)
        // ═══════════════════════════════════════════════════════════

        // IndusInd: "A/C ...7710 credited by Rs25 from Mr ABC DEF."
        SmsRule(
            bankCode = "INDUSB",
            regex = Regex(
                """A/C\s+\S+\s+credited by Rs\s?([\d,]+\.?\d*)\s+from\s+(.+?)\.""",
                RegexOption.IGNORE_CASE
            ),
            amountGroup = 1, merchantGroup = 2, txnType = "credit", channel = "bank_transfer"
        ),

        // IndusInd: "A/C ...71N debited by Rs200 towards ABC (XYZ). Avl bal..., Not you?..."
        SmsRule(
            bankCode = "INDUSB",
            regex = Regex(
                """A/C\s+\S+\s+debited by Rs\s?([\d,]+\.?\d*)\s+towards\s+(.+?)\.""",
                RegexOption.IGNORE_CASE
            ),
            amountGroup = 1, merchantGroup = 2, txnType = "debit", channel = "bank_transfer"
        ),

        // IndusInd: "A/C Debited; INR 10,000.00 Ref-1234567890. Not You?..."
        SmsRule(
            bankCode = "INDUSB",
            regex = Regex(
                """A/C\s+Debited;\s+INR\s?([\d,]+\.?\d*)\s+Ref-""",
                RegexOption.IGNORE_CASE
            ),
            amountGroup = 1, merchantFallback = "IndusInd Bank debit", txnType = "debit", channel = "bank_transfer"
        ),

        // IndusInd: "A/C Credited; INR 10,000.00 Ref-1234567890. Not You?..."
        SmsRule(
            bankCode = "INDUSB",
            regex = Regex(
                """A/C\s+Credited;\s+INR\s?([\d,]+\.?\d*)\s+Ref-""",
                RegexOption.IGNORE_CASE
            ),
            amountGroup = 1, merchantFallback = "IndusInd Bank credit", txnType = "credit", channel = "bank_transfer"
        ),

        // IndusInd: "INR 7,246.83 has been debited from your IndusInd Bank...towards Swiggy purchase"
        SmsRule(
            bankCode = "INDUSB",
            regex = Regex(
                """INR\s?([\d,]+\.?\d*)\s+has been debited from your IndusInd Bank.*?towards\s+(.+?)\s+purchase""",
                RegexOption.IGNORE_CASE
            ),
            amountGroup = 1, merchantGroup = 2, txnType = "debit", channel = "bank_transfer"
        ),

        // IndusInd: "INR 500.00 debited from your A/C...towards XYZ. Avl"
        SmsRule(
            bankCode = "INDUSB",
            regex = Regex(
                """INR\s?([\d,]+\.?\d*)\s+debited from your A/C.*?towards\s+(.+?)\s*\.\s*Avl""",
                RegexOption.IGNORE_CASE
            ),
            amountGroup = 1, merchantGroup = 2, merchantFallback = "IndusInd Bank debit", txnType = "debit", channel = "bank_transfer"
        ),

        // IndusInd: "INR 4,858.00 spent on IndusInd Card xx7659 on 2026-04-27 17:26 at BLINKIT. Avl Lmt"
        SmsRule(
            bankCode = "INDUSB",
            regex = Regex(
                """INR\s?([\d,]+\.?\d*)\s+spent on IndusInd Card\s+\S+\s+on\s+[\d-]+\s+[\d:]+\s*(?:am|pm)?\s+at\s+(.+?)\.\s*Avl Lmt""",
                RegexOption.IGNORE_CASE
            ),
            amountGroup = 1, merchantGroup = 2, txnType = "debit", channel = "card"
        ),

        // IndusInd: "Amount of INR 7246.83 will be credited to your Credit Card account..." (reversal)
        SmsRule(
            bankCode = "INDUSB",
            regex = Regex(
                """Amount of INR\s?([\d,]+\.?\d*)\s+will be credited to your Credit Card account""",
                RegexOption.IGNORE_CASE
            ),
            amountGroup = 1, merchantFallback = "IndusInd reversal", txnType = "credit", channel = "card"
        ),

        // ═══════════════════════════════════════════════════════════
        // Axis Bank  (CP-AXISBK)
        // ═══════════════════════════════════════════════════════════

        // Axis: "Spent Card no. XX1234 INR 1,499.00 2026-04-01 10:00:00 DOMINOSPIZZA ON Avl Lmt..."
        SmsRule(
            bankCode = "AXISBK",
            regex = Regex(
                """Spent\s+Card no\.\s+\S+\s+INR\s?([\d,]+\.?\d*)\s+[\d-]+\s+[\d:]+\s+(.+?)\s+Avl Lmt""",
                RegexOption.IGNORE_CASE
            ),
            amountGroup = 1, merchantGroup = 2, txnType = "debit", channel = "card"
        ),

        // Axis: "Spent INR 500.00 Axis Bank Card no. XX1234 2026-04-01 10:00:00 IST MERCHANT Avl Limit..."
        SmsRule(
            bankCode = "AXISBK",
            regex = Regex(
                """Spent\s+INR\s?([\d,]+\.?\d*)\s+Axis Bank Card no\.\s+\S+\s+[\d-]+\s+[\d:]+\s+IST\s+(.+?)\s+Avl Limit""",
                RegexOption.IGNORE_CASE
            ),
            amountGroup = 1, merchantGroup = 2, txnType = "debit", channel = "card"
        ),

        // ═══════════════════════════════════════════════════════════
        // RBL Bank  (CP-RBLCRD)
        // ═══════════════════════════════════════════════════════════

        // RBL: "INR 325.00 spent at AMAZON Pay LINUX on RBL Bank credit card xx7895 on 03-APR-2025"
        SmsRule(
            bankCode = "RBLCRD",
            regex = Regex(
                """INR\s?([\d,]+\.?\d*)\s+spent at\s+(.+?)\s+on RBL Bank credit card""",
                RegexOption.IGNORE_CASE
            ),
            amountGroup = 1, merchantGroup = 2, txnType = "debit", channel = "card"
        ),

        // RBL: "you have spent INR 1,200.00 at AMAZON using your RBL Bank Credit Card ending 1234."
        SmsRule(
            bankCode = "RBLCRD",
            regex = Regex(
                """you have spent INR\s?([\d,]+\.?\d*)\s+at\s+(.+?)\s+using your RBL Bank Credit Card""",
                RegexOption.IGNORE_CASE
            ),
            amountGroup = 1, merchantGroup = 2, txnType = "debit", channel = "card"
        ),

        // RBL: "Refund Alert! INR 500.00 was credited on your RBL Bank Credit Card from AMAZON on..."
        SmsRule(
            bankCode = "RBLCRD",
            regex = Regex(
                """Refund Alert!\s+(?:INR|USD)\s?([\d,.]+)\s+was credited on your RBL Bank Credit Card.*?from\s+(.+?)\s+on""",
                RegexOption.IGNORE_CASE
            ),
            amountGroup = 1, merchantGroup = 2, txnType = "credit", channel = "card"
        ),

        // ═══════════════════════════════════════════════════════════
        // IDFC FIRST Bank  (AM-IDFCFB / VM-IDFCFB / TM-IDFCFB)
        // ═══════════════════════════════════════════════════════════

        // IDFC: "INR 1,050.00 spent on your IDFC FIRST Bank Credit Card ending 6541 at AMAZON on 24-Apr-26..."
        SmsRule(
            bankCode = "IDFCFB",
            regex = Regex(
                """(?:INR|USD)\s?([\d,]+\.?\d*)\s+spent on your IDFC FIRST Bank Credit Card.*?at\s+(.+?)\s+on\s+\d{1,2}[\s-][A-Z]{3}[\s-]\d{2}(?:\d{2})?""",
                RegexOption.IGNORE_CASE
            ),
            amountGroup = 1, merchantGroup = 2, txnType = "debit", channel = "card"
        ),

        // IDFC: "INR 100.00 toll paid from IDFC FIRST Bank Tag vehicle ending 1234..."
        SmsRule(
            bankCode = "IDFCFB",
            regex = Regex(
                """INR\s?([\d,]+\.?\d*)\s+toll paid from IDFC FIRST Bank Tag""",
                RegexOption.IGNORE_CASE
            ),
            amountGroup = 1, merchantFallback = "Toll", txnType = "debit", channel = "wallet"
        ),

        // IDFC: "A/C ...1234 is credited with INR 5,000.00 on 26-04-2026..."
        SmsRule(
            bankCode = "IDFCFB",
            regex = Regex(
                """A/C\s+\S+\s+is credited with INR\s?([\d,]+\.?\d*)\s+on""",
                RegexOption.IGNORE_CASE
            ),
            amountGroup = 1, merchantFallback = "IDFC FIRST Bank credit", txnType = "credit", channel = "bank_transfer"
        ),

        // IDFC: "FASTag ...credited with Rs 500.00..."
        SmsRule(
            bankCode = "IDFCFB",
            regex = Regex(
                """FASTag.*?[Cc]redited with Rs\.?\s?([\d,.]+)\s+(?:on|Ref)""",
                RegexOption.IGNORE_CASE
            ),
            amountGroup = 1, merchantFallback = "FASTag recharge", txnType = "debit", channel = "wallet"
        ),

        // IDFC: "Spent Rs.250.00 from A/C XX1234 at MERCHANT on 01-04-2026..."
        SmsRule(
            bankCode = "IDFCFB",
            regex = Regex(
                """Spent\s+Rs\.?([\d,]+\.?\d*)\s+from\s+A/C\s+\S+\s+at\s+(.+?)\s+on""",
                RegexOption.IGNORE_CASE
            ),
            amountGroup = 1, merchantGroup = 2, txnType = "debit", channel = "card"
        ),

        // IDFC: "Your a/c no. XX1234 is credited by Rs.2,000.00 on 01-04-2026..."
        SmsRule(
            bankCode = "IDFCFB",
            regex = Regex(
                """a/c no\.\s+\S+\s+is credited by Rs\.?\s?([\d,]+\.?\d*)\s+on""",
                RegexOption.IGNORE_CASE
            ),
            amountGroup = 1, merchantFallback = "IDFC FIRST Bank credit", txnType = "credit", channel = "bank_transfer"
        ),

        // IDFC: "A/C XX1234 is debited by INR 750.00 on 01-04-2026... New Bal..."
        SmsRule(
            bankCode = "IDFCFB",
            regex = Regex(
                """A/C\s+\S+\s+is debited by INR\s?([\d,]+\.?\d*)\s+on.*?New Bal""",
                RegexOption.IGNORE_CASE
            ),
            amountGroup = 1, merchantFallback = "IDFC FIRST Bank debit", txnType = "debit", channel = "bank_transfer"
        ),

        // IDFC: "INR 399.00 for MERCHANT paid from your IDFC FIRST Bank Credit Card..."
        SmsRule(
            bankCode = "IDFCFB",
            regex = Regex(
                """INR\s?([\d,]+\.?\d*)\s+for\s+(.+?)\s+paid from your IDFC FIRST Bank Credit Card""",
                RegexOption.IGNORE_CASE
            ),
            amountGroup = 1, merchantGroup = 2, txnType = "debit", channel = "card"
        ),

        // IDFC: "A/C XX1234 has been debited by INR 10,000.00 towards the repayment of IDFC FIRST Bank Credit Card..."
        SmsRule(
            bankCode = "IDFCFB",
            regex = Regex(
                """A/C\s+\S+\s+has been debited by INR\s?([\d,]+\.?\d*)\s+towards the repayment of IDFC FIRST Bank Credit Card""",
                RegexOption.IGNORE_CASE
            ),
            amountGroup = 1, merchantFallback = "Credit card repayment", txnType = "debit", channel = "card"
        ),

        // IDFC: "A/c XX1234 debited by Rs.500.00 on 01/04/26; MERCHANT credited..."
        SmsRule(
            bankCode = "IDFCFB",
            regex = Regex(
                """A/c\s+\S+\s+debited by Rs\.?\s?([\d,]+\.?\d*)\s+on\s+[\d/]+;\s*(.+?)\s+credited""",
                RegexOption.IGNORE_CASE
            ),
            amountGroup = 1, merchantGroup = 2, txnType = "debit", channel = "bank_transfer"
        ),

        // IDFC: "Your a/c ending XX1234 is debited by Rs.1,000.00 on 01-04-2026..."
        SmsRule(
            bankCode = "IDFCFB",
            regex = Regex(
                """a/c(?:\s+ending)?\s+\S+\s+(?:is\s+)?debited by Rs\.?\s?([\d,]+\.?\d*)\s+on""",
                RegexOption.IGNORE_CASE
            ),
            amountGroup = 1, merchantFallback = "IDFC FIRST Bank transfer", txnType = "debit", channel = "bank_transfer"
        ),

        // ═══════════════════════════════════════════════════════════
        // BOB Card  (JK-BOBCRD)
        // ═══════════════════════════════════════════════════════════

        // BOB: "INR 500.00 is spent on your BOBCARD ending 1234 at MERCHANT on 01-04-2026..."
        SmsRule(
            bankCode = "BOBCRD",
            regex = Regex(
                """INR\s?([\d,.]+)\s+is spent on your BOBCARD ending\s+\d+\s+at\s+(.+?)\s+on\s+\d{2}-\d{2}-\d{4}""",
                RegexOption.IGNORE_CASE
            ),
            amountGroup = 1, merchantGroup = 2, txnType = "debit", channel = "card"
        ),

        // ═══════════════════════════════════════════════════════════
        // American Express  (VM-AMEXIN)
        // ═══════════════════════════════════════════════════════════

        // Amex: "You've spent INR 3,500.00 on your AMEX card ending 1234 at BIGBASKET on 01 May 2026..."
        SmsRule(
            bankCode = "AMEXIN",
            regex = Regex(
                """spent INR\s?([\d,.]+)\s+on your AMEX card.*?at\s+(.+?)\s+on\s+\d{1,2}\s+[A-Za-z]+\s+\d{4}""",
                RegexOption.IGNORE_CASE
            ),
            amountGroup = 1, merchantGroup = 2, txnType = "debit", channel = "card"
        ),

        // Amex: "We have received a payment of INR 5,000.00 was received on your Amex Card..."
        SmsRule(
            bankCode = "AMEXIN",
            regex = Regex(
                """a payment of INR\s?([\d,.]+)\s+was received on your Amex Card""",
                RegexOption.IGNORE_CASE
            ),
            amountGroup = 1, merchantFallback = "Amex payment", txnType = "credit", channel = "card"
        ),

        // ═══════════════════════════════════════════════════════════
        // SBI — State Bank of India  (CBSSBI)
        // ═══════════════════════════════════════════════════════════

        // SBI: "A/C XX2240 Debited INR 581.62 on 30/01/2026 -Transferred to ABC STORES. Avl Balance..."
        SmsRule(
            bankCode = "CBSSBI",
            regex = Regex(
                """A/C\s+\S+\s+Debited INR\s?([\d,.]+)\s+on\s+[\d/]+\s+-Transferred to\s+(.+?)\.\s+Avl Balance""",
                RegexOption.IGNORE_CASE
            ),
            amountGroup = 1, merchantGroup = 2, txnType = "debit", channel = "bank_transfer"
        ),

        // ═══════════════════════════════════════════════════════════
        // Pluxee
        // ═══════════════════════════════════════════════════════════

        // Pluxee: "Rs 242.91 spent from Pluxee Meal wallet x1234 at BIGBASKET. Avl bal:..."
        SmsRule(
            bankCode = "PLUXEE",
            regex = Regex(
                """Rs\.?\s?([\d,.]+)\s+spent from Pluxee\s+Meal wallet.*?at\s+(.+?)\s*\.\s*Avl bal""",
                RegexOption.IGNORE_CASE
            ),
            amountGroup = 1, merchantGroup = 2, txnType = "debit", channel = "wallet"
        ),

        // Pluxee: "Pluxee Card ending 1234 credited with Rs 1000.00 towards meal wallet..."
        SmsRule(
            bankCode = "PLUXEE",
            regex = Regex(
                """Pluxee Card.*?credited with (?:Rs\.?\s?|INR\s?)([\d,.]+)\s+(?:towards|on)""",
                RegexOption.IGNORE_CASE
            ),
            amountGroup = 1, merchantFallback = "Pluxee wallet top-up", txnType = "credit", channel = "wallet"
        ),
    )

    /** Infer a category for the transaction. */
    fun inferCategory(txnType: String, channel: String, merchant: String?): String? =
        if (txnType == "credit") {
            // Credits are never sent to the merchant classifier. A card credit (refund, reversal
            // or card payment) is labelled "transfer" so it is not counted as income. Any other
            // credit is "income".
            if (channel == "card") "transfer" else "income"
        } else {
            // Debits are classified by merchant. The merchant may be null here when the rule had
            // no merchant text and no fallback.
            MerchantClassifier.matchCategory(merchant)
        }

    /** Try to extract an available balance amount from the full SMS body. */
    fun parseBalance(smsBody: String): Double? {
        // Only the first balance phrase in the body is used. "Avl Lmt" and "Avl Limit" do not
        // match, because the pattern requires "Bal", so card limits are not reported as balances.
        val match = balancePattern.find(smsBody)
        // Returns null when there is no balance phrase. "Avl Bal: Rs.12,345.67" gives 12345.67
        // once the comma is removed.
        return match?.groupValues?.getOrNull(1)?.replace(",", "")?.toDoubleOrNull()
    }

    /**
     * Accepts "Avl Bal", "Avl. Balance:", "Avl Bals" and similar, with an optional "Rs."/"INR"
     * before the number. This is declared after parseBalance but is initialised with the object,
     * before any call can use it.
     */
    private val balancePattern = Regex(
        """Avl\.?\s*Bal(?:ance)?s?[:\s]*(?:Rs\.?|INR)?\s?([\d,]+\.?\d*)""",
        RegexOption.IGNORE_CASE
    )

    /** Try to detect UPI provider from handle in SMS body (e.g. xxx@ybl → PhonePe). */
    private val upiHandleNames = mapOf(
        "paytm" to "Paytm", "ptaxis" to "Paytm", "ptsbi" to "Paytm", "pthdfc" to "Paytm",
        "ybl" to "PhonePe", "ibl" to "PhonePe", "axl" to "PhonePe",
        "okhdfcbank" to "Google Pay", "okicici" to "Google Pay", "okaxis" to "Google Pay",
        "oksbi" to "Google Pay", "okbizaxis" to "Google Pay",
        "apl" to "Amazon Pay", "yapl" to "Amazon Pay",
        "jupiteraxis" to "Jupiter",
    )
    /**
     * A handle needs at least two name characters before "@" and a provider of two or more
     * letters. For example, "abc.d@okhdfcbank" captures "okhdfcbank". Any word@letters token, such
     * as an email address, also matches.
     */
    private val upiHandlePattern = Regex("""[\w.\-]{2,}@([a-zA-Z]{2,})""")
    /**
     * Returns a provider name, or null when the body has no handle or the provider is not listed.
     */
    fun upiProviderOf(smsBody: String): String? {
        // Only the first handle-like token is looked at. If that provider is not in the map, the
        // result is null even when a later token would be known.
        val match = upiHandlePattern.find(smsBody) ?: return null
        val handle = match.groupValues.getOrNull(1) ?: return null
        // The pattern accepts upper-case providers, so it is lower-cased to meet the lower-case
        // map keys; "x@YBL" gives "PhonePe".
        return upiHandleNames[handle.lowercase()]
    }

    /**
     * Returns the first rule match for the sender's bank, or null when the SMS is not a recognised
     * transaction.
     */
    fun parseTransaction(bankSender: String, rawSms: String): TransactionInfo? {
        // Sender codes in the rules are all upper case.
        val sender = bankSender.uppercase()
        // The sender is upper-cased first, so a case-sensitive contains against the all-upper-case
        // bank codes still works for a lower-case sender. Because this is a substring test, any
        // prefix form such as "VK-HDFCBK", "AD-HDFCBK" or "JK-BOBCRD" selects the same rules. A
        // sender that contains no known code leaves no candidates, and the result is null. filter
        // keeps list order, which the loop below depends on.
        val candidates = patterns.filter { rule -> sender.contains(rule.bankCode, ignoreCase = false) }

        // The first candidate whose regex matches and whose amount parses wins, and no later rule
        // is tried. When one message fits two rules of the same bank, it gets the earlier rule's
        // merchant, type and channel. Reordering rules within a bank block therefore changes
        // results.
        for (rule in candidates) {
            // find searches anywhere in the body, so leading or trailing text around the bank
            // phrase, such as greetings or balance tails, does not stop a match.
            val match = rule.regex.find(rawSms) ?: continue
            // getOrNull guards against a rule whose amountGroup exceeds the regex's group count.
            // That rule is then skipped rather than throwing.
            val amountStr = match.groupValues.getOrNull(rule.amountGroup) ?: continue
            // Commas are stripped before parsing, so "1,261.00" becomes 1261.0 and "10,000.00"
            // becomes 10000.0. A capture that still isn't a number moves on to the next candidate
            // rather than ending the search. Examples are "," alone, or "1.2.3" from the rules
            // that accept `[\d,.]+`.
            val amount = amountStr.replace(",", "").toDoubleOrNull() ?: continue

            // Merchant text comes from the captured group when the rule names one; otherwise the
            // fixed fallback label is used.
            val merchant = if (rule.merchantGroup != null) {
                // An optional group that did not take part in the match yields "", so fall back then too
                val raw = match.groupValues.getOrNull(rule.merchantGroup)?.trim()
                // A merchant that is missing, empty or only whitespace falls back to the rule's
                // merchantFallback. That can itself be null when the rule has none. Example: a
                // Kotak auto-debit message without "towards …" gives "Kotak Bank auto-debit".
                if (raw.isNullOrBlank()) rule.merchantFallback else raw
            } else {
                // Rules without a merchant group always report their fixed label, such as "EMI" or
                // "Toll", or null if none is set.
                rule.merchantFallback
            }

            // The amount is never negative, because every amount group captures only digits,
            // commas and dots. Direction is carried only by transactionType.
            return TransactionInfo(
                merchant = merchant,
                amount = amount,
                txnType = rule.txnType,
                channel = rule.channel,
            )
        }
        // This is reached when the sender matches no bank code, no candidate regex matches, or
        // every matching candidate's amount failed to parse.
        return null
    }
}
