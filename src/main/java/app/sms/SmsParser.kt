/*
 * Turns one SMS body into a CardStatement, an EmiObligation or null, using only the immutable
 * regexes and tables held here. parseSms first asks ScanDiagnostics.isStatement, then tries the
 * card path, which needs a statement word, a total-due amount and a due date. If any of those is
 * missing it falls through to the EMI path, which needs an EMI or instalment word and an amount,
 * with the due day optional. detectBank, parseAmount and parseDate serve both paths.
 */
package app.sms

import app.diagnostics.ScanDiagnostics
import java.util.Calendar
import java.util.Locale

/**
 * Local, rule-based extraction. Handles credit-card statements
 * (total due / min due / due date / card last4) and EMI obligations.
 */
object SmsParser {

    // A card statement has to mention a (e-)statement.
    private val statementPattern = Regex("\\b(?:e-)?statement\\b", RegexOption.IGNORE_CASE)

    /**
     * Group 1 takes the digits after the label and an optional Rs/INR, commas kept, e.g. "Total
     * Amount Due: Rs. 12,345.67" gives "12,345.67" for parseAmount.
     */
    private val totalDuePattern = Regex(
        "(?:total\\s+(?:amount\\s+)?(?:payment\\s+)?due|total\\s+o/?s(?:\\s+amount)?|total\\s+outstanding)\\s*" +
            "[:\\-]?\\s*(?:rs\\.?|inr)?\\s*([\\d,]+\\.?\\d*)",
        RegexOption.IGNORE_CASE
    )

    private val minDuePattern = Regex(
        "(?:min(?:imum)?\\.?\\s+(?:amount\\s+)?due|min\\.?\\s+due)\\s*" +
            "[:\\-]?\\s*(?:rs\\.?|inr)?\\s*([\\d,]+\\.?\\d*)",
        RegexOption.IGNORE_CASE
    )

    /**
     * Has no group; only the end of its match is used, so date parsing starts after the label.
     */
    private val dueDatePattern = Regex(
        "(?:payment\\s+)?due\\s+date\\s*[:\\-]?\\s*|due\\s+(?:on|by)\\s+|pay\\s+by\\s+",
        RegexOption.IGNORE_CASE
    )

    /**
     * Group 1 is the four digits after the label and an optional mask run, e.g. "Card XX1234"
     * gives "1234".
     */
    private val cardLast4Pattern = Regex(
        "(?:card|xx|ending|ending\\s+in|no\\.?)\\s*[:\\-]?\\s*(?:x{2,}|\\*{2,})?\\s*(\\d{4})\\b",
        RegexOption.IGNORE_CASE
    )

    /**
     * Tried in list order, first parseable amount wins, so the loosest pattern (any text without a
     * period between EMI and the amount) is last.
     */
    private val emiAmountPatterns = listOf(
        Regex("EMI\\s+of\\s+(?:rs\\.?|inr)\\s*([\\d,]+\\.?\\d*)", RegexOption.IGNORE_CASE),
        Regex(
            "(?:rs\\.?|inr)\\s*([\\d,]+\\.?\\d*)\\s+(?:towards|for)\\s+(?:your\\s+)?(?:loan\\s+)?EMI",
            RegexOption.IGNORE_CASE
        ),
        Regex("(?:rs\\.?|inr)\\s*([\\d,]+\\.?\\d*)\\s+EMI", RegexOption.IGNORE_CASE),
        Regex("EMI[^.]*?(?:rs\\.?|inr)\\s*([\\d,]+\\.?\\d*)", RegexOption.IGNORE_CASE),
    )

    private val dueOnPattern = Regex(
        "(?:due|scheduled|payable|will\\s+be\\s+(?:debited|deducted))\\s+(?:on|by)\\s+",
        RegexOption.IGNORE_CASE
    )

    private val dayOfMonthPattern = Regex(
        "(\\d{1,2})(?:st|nd|rd|th)?\\s+of\\s+(?:every|each)\\s+month",
        RegexOption.IGNORE_CASE
    )

    /**
     * The first match wins, so order matters: a body saying "SBI Card" also matches the State Bank
     * pattern, but the card entry comes first.
     */
    private val bankPatterns = listOf(
        "HDFC Bank" to Regex("hdfc", RegexOption.IGNORE_CASE),
        "ICICI Bank" to Regex("icici", RegexOption.IGNORE_CASE),
        "Axis Bank" to Regex("axis", RegexOption.IGNORE_CASE),
        "SBI Card" to Regex("\\bsbi\\s*card|\\bsbicard", RegexOption.IGNORE_CASE),
        "State Bank of India" to Regex("\\bsbi\\b|state bank", RegexOption.IGNORE_CASE),
        "Kotak Bank" to Regex("kotak", RegexOption.IGNORE_CASE),
        "IndusInd Bank" to Regex("indusind", RegexOption.IGNORE_CASE),
        "IDFC FIRST Bank" to Regex("idfc", RegexOption.IGNORE_CASE),
        "RBL Bank" to Regex("\\brbl\\b", RegexOption.IGNORE_CASE),
        "American Express" to Regex("amex|american express", RegexOption.IGNORE_CASE),
        "Bank of Baroda" to Regex("baroda|bobcard|\\bbob\\b", RegexOption.IGNORE_CASE),
        "Bajaj Finserv" to Regex("bajaj", RegexOption.IGNORE_CASE),
        "HDB Financial" to Regex("\\bhdb\\b", RegexOption.IGNORE_CASE),
        "Tata Capital" to Regex("tata\\s*capital", RegexOption.IGNORE_CASE),
    )

    /**
     * Zero-based as Calendar expects and keyed by three letters, so "April" is found as "apr".
     */
    private val monthIndex = mapOf(
        "jan" to 0, "feb" to 1, "mar" to 2, "apr" to 3, "may" to 4, "jun" to 5,
        "jul" to 6, "aug" to 7, "sep" to 8, "oct" to 9, "nov" to 10, "dec" to 11,
    )

    private val numericDatePattern =
        Regex("\\b(\\d{1,2})[/\\-.](\\d{1,2})[/\\-.](\\d{2,4})\\b")

    /**
     * The year group is optional; when it takes no part, groupValues gives an empty string for it.
     */
    private val textDatePattern =
        Regex("\\b(\\d{1,2})(?:st|nd|rd|th)?[\\s\\-]([A-Za-z]{3,9})[\\s\\-,]*(\\d{2,4})?\\b")

    /**
     * Null for a month outside 0..11 or a day outside 1..31, else local midnight in the default
     * time zone.
     */
    private val toEpochMillis: (Int, Int, Int) -> Long? = toEpochMillis@ { year, month, day ->
        if (month !in 0..11 || day !in 1..31) return@toEpochMillis null
        val cal = Calendar.getInstance()
        // set(...) does not touch milliseconds, so clearing first keeps the current time's
        // milliseconds out of the result.
        cal.clear()
        cal.set(year, month, day, 0, 0, 0)
        cal.timeInMillis
    }

    fun parseSms(
        bankSender: String,
        body: String,
        smsDate: Long,
        sourceSmsHash: String,
    ): Measurable? {
        if (!ScanDiagnostics.isStatement(body)) return null

        // 1. Credit-card statement
        if (statementPattern.find(body) != null) {
            // Any null step here (no match, bad amount, no due date) returns nothing and the EMI
            // path is tried instead.
            totalDuePattern.find(body)?.groupValues?.getOrNull(1)?.let { totalRaw ->
                parseAmount(totalRaw)?.let { totalDue ->
                    val dueDate = (dueDatePattern.find(body)
                        ?.let { body.substring(it.range.last + 1) } ?: body)
                        .let { parseDate(it, smsDate) }
                    if (dueDate != null) {
                        return CardStatement(
                            sourceSmsHash = sourceSmsHash,
                            smsDate = smsDate,
                            issuer = detectBank(bankSender, body, "Card"),
                            cardLast4 = cardLast4Pattern.find(body)?.groupValues?.getOrNull(1),
                            totalDue = totalDue,
                            minDue = minDuePattern.find(body)?.groupValues?.getOrNull(1)?.let(::parseAmount),
                            dueDate = dueDate,
                        )
                    }
                }
            }
        }
        // 2. EMI obligation
        val lower = body
        if (lower.contains("emi", ignoreCase = true) ||
            lower.contains("installment", ignoreCase = true) ||
            lower.contains("instalment", ignoreCase = true)
        ) {
            emiAmountPatterns.firstNotNullOfOrNull { pattern ->
                pattern.find(body)?.groupValues?.getOrNull(1)?.let(::parseAmount)
            }?.let { amount ->
                var day = dayOfMonthPattern.find(body)?.let { match ->
                    val raw = match.groupValues[1]
                    raw.toIntOrNull()
                }
                // Otherwise the day comes from a full date after a phrase such as "will be debited
                // on", e.g. "on 05-Jun" gives 5.
                if (day == null) {
                    dueOnPattern.find(body)?.let { match ->
                        val tail = body.substring(match.range.last + 1)
                        parseDate(tail, smsDate)?.let { epoch ->
                            val cal = Calendar.getInstance()
                            cal.timeInMillis = epoch
                            day = cal[Calendar.DAY_OF_MONTH]
                        }
                    }
                }
                // Returned even without a day; dueDayOfMonth is null when none was found or it
                // lies outside 1..31.
                return EmiObligation(
                    sourceSmsHash = sourceSmsHash,
                    smsDate = smsDate,
                    amount = amount,
                    lender = detectBank(bankSender, body, "Loan"),
                    dueDayOfMonth = day?.takeIf { it in 1..31 },
                )
            }
        }

        return null
    }

    /**
     * Sender and body are joined so a name in either counts; with no match the fallback is
     * returned.
     */
    private fun detectBank(bankSender: String, body: String, fallback: String): String {
        val combined = "$bankSender $body"
        return bankPatterns.firstOrNull { (_, re) -> re.containsMatchIn(combined) }
            ?.first ?: fallback
    }

    /**
     * Removes grouping commas, e.g. "1,23,456.50" becomes 123456.5; null when the rest is not a
     * number.
     */
    private fun parseAmount(raw: String): Double? =
        raw.replace(",", "").trim().toDoubleOrNull()

    /**
     * Parse common Indian-bank date tokens: 25/04/2026, 25-April-2026,
     * 25 Apr 2026, 25-Apr (no year -> smsDate's year, or the next one). Returns epoch millis.
     */
    private fun parseDate(tail: String, smsDate: Long): Long? {
        // Searched first, so a numeric date wins even over an earlier month-name date.
        numericDatePattern.find(tail)?.let { m ->
            val day = m.groupValues[1].toInt()
            val month = m.groupValues[2].toInt() - 1
            var year = m.groupValues[3].toInt()
            if (year < 100) year += 2000
            return toEpochMillis(year, month, day)
        }
        textDatePattern.find(tail)?.let { m ->
            val day = m.groupValues[1].toInt()
            // An unknown month word makes the whole parse return null, without trying any later
            // token.
            val month = monthIndex[m.groupValues[2].lowercase(Locale.US).take(3)]
                ?: return null
            val explicitYear = m.groupValues[3]
            if (explicitYear.length > 0) {
                var year = explicitYear.toInt()
                if (year < 100) year += 2000
                return toEpochMillis(year, month, day)
            }
            val cal = Calendar.getInstance()
            cal.timeInMillis = smsDate
            var year = cal[Calendar.YEAR]
            val candidate = toEpochMillis(year, month, day) ?: return null
            // A year-less date more than 45 days before the SMS is taken to be in the next year.
            if (candidate < smsDate - 45L * 86_400_000L) {
                // E.g. an SMS of 20 Dec 2025 with "05 Jan": 5 Jan 2025 is far more than 45 days
                // earlier, so 5 Jan 2026 is returned.
                year++
                return toEpochMillis(year, month, day) ?: return null
            }
            return candidate
        }
        return null
    }
}
