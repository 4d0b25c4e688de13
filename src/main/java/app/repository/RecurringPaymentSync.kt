package app.repository

import app.insights.LoanMath
import app.zalvenor.RecurringStore
import app.zalvenor.SessionStore
import app.sms.CardStatement
import app.sms.EmiObligation
import app.sms.Measurable
import java.time.Instant
import com.pritalia.app.data.local.LoanEntity
import com.pritalia.app.data.local.RecurringPaymentDao
import com.pritalia.app.data.local.RecurringPaymentEntity
import com.pritalia.app.data.remote.ApiService
import com.pritalia.app.data.remote.DedupeCandidateInput
import com.pritalia.app.data.remote.DedupeCandidatesRequest
import com.pritalia.app.data.remote.RecurringCandidate
import com.pritalia.app.data.remote.RecurringPaymentPatch
import com.pritalia.app.data.remote.RecurringPaymentRequest
import java.util.Calendar
import java.util.UUID

/**
 * Keeps recurring payments in the local Room table and mirrors them to the server,
 * including conversion of detected EMIs into loans and the server-side dedupe of
 * recurring candidates.
 */
class RecurringPaymentSync(
    val api: ApiService,
    val dao: RecurringPaymentDao,
    val settings: RecurringStore,
    private val userSession: SessionStore,
    private val loanRepository: LoanRepository,
) {

    /**
     * Saves the recurring payment locally first, then sends it to the server.
     * A failed server call is ignored.
     */
    suspend fun saveRecurring(entity: RecurringPaymentEntity) {
        dao.upsert(entity)
        runCatching {
            api.createRecurring(
                RecurringPaymentRequest(
                    userSession.getUserId(),
                    entity.type,
                    entity.name,
                    entity.amount,
                    entity.frequency,
                    entity.nextDueDate?.let { Instant.ofEpochMilli(it).toString() },
                    entity.linkedCardId,
                    entity.autoDetected,
                )
            )
        }
    }

    /**
     * Converts a detected EMI recurring payment into a loan. Returns null when
     * [LoanMath.monthsToPayoff] can't derive a tenure from the principal, rate and
     * the EMI amount; otherwise the new loan's id.
     */
    suspend fun convertToLoan(entity: RecurringPaymentEntity, principal: Double, startDateMillis: Long, rate: Double): String? {
        val emi = entity.amount
        // Returning here happens before anything is saved, so the EMI row stays unchanged.
        val months = LoanMath.monthsToPayoff(principal, rate, emi) ?: return null
        // Example: "Home Loan EMI" becomes "Home Loan", typed HOME. A name that is empty after
        // stripping becomes "Loan", typed OTHER.
        val loanName = entity.name.removeSuffix(" EMI").trim().ifBlank { "Loan" }
        // Checks run in order and the first match wins, so a name containing both "home" and "car"
        // is HOME.
        val type = when {
            loanName.lowercase().let { it.contains("home") || it.contains("housing") } -> "HOME"
            loanName.lowercase().let { Regex("\\bcar\\b").containsMatchIn(it) || it.contains("auto") || it.contains("vehicle") } -> "CAR"
            loanName.lowercase().let { it.contains("educat") || it.contains("student") } -> "EDUCATION"
            loanName.lowercase().contains("personal") -> "PERSONAL"
            else -> "OTHER"
        }
        val loan = LoanEntity(
            id = UUID.randomUUID().toString(),
            type = type,
            bankName = loanName,
            principal = principal,
            accountRef = null,
            roiAnnualPct = rate,
            startDate = startDateMillis,
            tenureMonths = months,
            emiAmount = emi,
            notes = "Created from an SMS-detected EMI",
        )
        // The loan is saved before the EMI row is deactivated; if this throws, the row stays
        // active and unlinked.
        loanRepository.saveLoan(loan)
        // Deactivate the EMI row and link it to the loan it became.
        dao.upsert(entity.copy(active = false, convertedLoanId = loan.id))
        runCatching { api.updateRecurring(entity.id, RecurringPaymentPatch(false, loan.id)) } // best-effort
        return loan.id
    }

    /**
     * Sends the candidates to the server's dedupe endpoint and merges each returned
     * group into one candidate. Returns null when the server requires Pro.
     */
    suspend fun dedupeCandidates(candidates: List<RecurringCandidate>): List<RecurringCandidate>? {
        val response = api.dedupeRecurringCandidates(
            DedupeCandidatesRequest(
                candidates.map {
                    // A null merchant is sent as "Unknown".
                    DedupeCandidateInput(it.merchant ?: "Unknown", it.amount, it.occurrences, it.frequency)
                },
            )
        )
        // Only an explicit true means Pro is required; null or false falls through to the groups.
        if (response.proRequired == true) return null
        // Group indices point into the candidate list that was sent; out-of-range ones are skipped.
        return response.groups.mapNotNull { group ->
            val members = group.indices.mapNotNull { candidates.getOrNull(it) }
            if (members.isEmpty()) return@mapNotNull null
            // Base on the member seen most often; amount and lastSeen come from the most recently seen one.
            val kept = members.maxBy { it.occurrences }
            kept.copy(
                amount = members.maxBy { it.lastSeen }.amount,
                occurrences = members.sumOf { it.occurrences },
                lastSeen = members.maxBy { it.lastSeen }.lastSeen,
                transactions = members.flatMap { it.transactions },
            )
        }
    }

    /**
     * Marks a recurring payment as dismissed (and inactive) locally, then tells the
     * server; a failed server call is ignored. An unknown id is a no-op.
     */
    suspend fun dismissRecurring(id: String) {
        val existing = dao.getAll().firstOrNull { it.id == id } ?: return
        dao.upsert(existing.copy(active = false, dismissedAt = System.currentTimeMillis()))
        runCatching { api.dismissRecurring(id) }
    }

    /**
     * Upserts a recurring payment for an SMS detection, merging into an existing
     * auto-detected row of the same type and name (case-insensitive). A dismissed or
     * converted row only gets its detection count and first-detection time updated
     * and is not sent to the server. Returns the saved row's id.
     */
    suspend fun recordDetection(c: Measurable): String {
        val (type, name, amount, nextDue) = when (c) {
            is EmiObligation -> Quadruple2(
                "EMI",
                "${c.lender} EMI",
                c.amount,
                Calendar.getInstance().apply {
                    timeInMillis = c.smsDate
                    set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
                    val day = c.dueDayOfMonth
                    if (day == null) { // no day of month known: assume a month from the SMS
                        // The date keeps the SMS day at midnight, one month on.
                        add(Calendar.MONTH, 1)
                    } else {
                        // Clamp the due day to this month's length, e.g. due day 31 in a 30-day
                        // month gives the 30th.
                        val max = getActualMaximum(Calendar.DAY_OF_MONTH)
                        set(Calendar.DAY_OF_MONTH, day.coerceAtMost(max))
                        // Time was zeroed to midnight, so a due day equal to the SMS day counts as
                        // already past and rolls to next month. Example: an SMS on 15 Jan at 10:00
                        // with due day 15 gives 15 Feb. The day is clamped again for the new
                        // month, so due day 31 after a roll into February becomes 28 or 29.
                        if (timeInMillis < c.smsDate) { add(Calendar.MONTH, 1); val m2 = getActualMaximum(Calendar.DAY_OF_MONTH); set(Calendar.DAY_OF_MONTH, day.coerceAtMost(m2)) }
                    }
                }.timeInMillis,
            )
            is CardStatement -> Quadruple2(
                "CREDIT_CARD_BILL",
                buildString { append(c.issuer); c.cardLast4?.let { append(" ••$it") }; append(" statement") },
                c.totalDue,
                c.dueDate,
            )
        }
        // Only auto-detected rows are merged into, so a manual row with the same name is never
        // touched. The first match wins.
        val existing = dao.getAll().firstOrNull { it.autoDetected && it.type == type && it.name.equals(name, ignoreCase = true) }
        // Keep the earliest detection time across a merge.
        val firstDetectedAt = minOf(existing?.firstDetectedAt ?: c.smsDate, c.smsDate)
        // A dismissed or converted row keeps its amount, due date and inactive state; it is not
        // reactivated by a new detection.
        val saved = if (existing != null && (existing.dismissedAt != null || existing.convertedLoanId != null)) {
            existing.copy(detectedCount = existing.detectedCount + 1, firstDetectedAt = firstDetectedAt)
        } else {
            // Otherwise the row is rebuilt: amount and due date are overwritten, active is set
            // back to true, and only the card link is carried over.
            RecurringPaymentEntity(
                id = existing?.id ?: UUID.randomUUID().toString(), // reuse the existing row's id on a re-detection
                type = type,
                name = name,
                amount = amount,
                frequency = "monthly",
                nextDueDate = nextDue,
                linkedCardId = existing?.linkedCardId,
                autoDetected = true,
                active = true,
                detectedCount = (existing?.detectedCount ?: 0) + 1,
                firstDetectedAt = firstDetectedAt,
            )
        }
        dao.upsert(saved)
        // A dismissed or converted row is never re-sent to the server.
        if (saved.dismissedAt != null || saved.convertedLoanId != null) {
            return saved.id
        }
        // A failed server call is ignored; the local row is already saved.
        runCatching {
            api.createRecurring(
                RecurringPaymentRequest(
                    userSession.getUserId(),
                    saved.type,
                    saved.name,
                    saved.amount,
                    saved.frequency,
                    saved.nextDueDate?.let { Instant.ofEpochMilli(it).toString() },
                    saved.linkedCardId,
                    true,
                    saved.firstDetectedAt?.let { Instant.ofEpochMilli(it).toString() },
                )
            )
        }
        return saved.id
    }
}
