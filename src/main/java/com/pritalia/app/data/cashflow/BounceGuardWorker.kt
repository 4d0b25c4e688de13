/*
 * doWork first reads a bank balance through latestBankBalance and stops early when none is known.
 * It then sums recurring bills due inside the window and EMIs whose next date from nextEmiDate
 * falls inside it. Only when that total exceeds the balance does notifyShortfall post a warning.
 * Dates on both sides are UTC calendar days, so stored instants and today are compared on the same
 * calendar.
 */
package com.pritalia.app.data.cashflow

import android.Manifest
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import app.repository.LoanRepository
import app.repository.NetWorthRepository
import app.repository.RecurringPaymentSync
import com.pritalia.app.R
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapter
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset
import kotlinx.coroutines.flow.first

/**
 * Daily check that the bank balance of the latest net-worth snapshot covers the bills and EMIs
 * due in the next [WINDOW_DAYS] days. When it does not, the user is warned so a debit does not
 * bounce. The shortfall (0 when covered) is the work's output.
 */
@HiltWorker
class BounceGuardWorker(
    context: Context,
    params: WorkerParameters,
    private val netWorthRepository: NetWorthRepository,
    private val recurringRepository: RecurringPaymentSync,
    private val loanRepository: LoanRepository,
    private val moshi: Moshi,
) : CoroutineWorker(context, params) {

    /**
     * Returns null when there is no snapshot, when assetsJson cannot be parsed (runCatching
     * swallows the Moshi exception) or when the map has no "bank" key. first() reads only the
     * first emitted list, so this is a one-shot read and not a subscription.
     */
    @OptIn(ExperimentalStdlibApi::class)
    private suspend fun latestBankBalance(): Double? {
        // Most recent snapshot by month, as the cash-flow calendar reads it.
        val latest = netWorthRepository.netWorthDao.observeAll().first().maxByOrNull { it.month } ?: return null
        val assets = runCatching { moshi.adapter<Map<String, Double>>().fromJson(latest.assetsJson) }.getOrNull()
        return assets?.get("bank")
    }

    override suspend fun doWork(): Result {
        // Without a known balance there is nothing to compare against.
        val balance = latestBankBalance() ?: return Result.success()
        // With WINDOW_DAYS = 7 and today 10 March, the window runs from 10 to 17 March, with both
        // ends included.
        val today = LocalDate.now(ZoneOffset.UTC)
        val until = today.plusDays(WINDOW_DAYS)

        // For an undated bill the let chain yields null, and null == true is false, so the bill is
        // dropped. Bills already overdue, dated before today, are not counted either.
        val bills = recurringRepository.dao.getAllActive()
            .filter { it.dismissedAt == null && it.convertedLoanId == null }
            .filter { rp -> rp.nextDueDate?.let { dateOf(it) }?.let { !it.isBefore(today) && !it.isAfter(until) } == true }
            .sumOf { it.amount }
        // nextEmiDate never returns a date before today, so only the upper bound is checked here.
        // For example, with today 20 Feb 2024 and a start day of 5, the next EMI is 5 Mar, which
        // is after until (27 Feb), so the loan adds nothing.
        val emis = loanRepository.dao.observeAll().first()
            .filter { it.active && it.foreclosedAt == null }
            .filter { loan -> nextEmiDate(loan.startDate, loan.tenureMonths, today)?.let { !it.isAfter(until) } == true }
            .sumOf { it.emiAmount }

        val due = bills + emis
        // A due total of 50,000 against a balance of 30,000 gives 20,000. Against a balance of
        // 60,000 the difference of −10,000 becomes 0 and no warning is posted.
        val shortfall = (due - balance).coerceAtLeast(0.0)
        if (shortfall > 0.0) notifyShortfall(due, balance)
        // The shortfall is returned even when notifyShortfall skipped posting for lack of
        // permission.
        return Result.success(workDataOf(KEY_SHORTFALL to shortfall))
    }

    /**
     * A given millisecond value maps to the same date whatever the device's time zone.
     */
    private fun dateOf(millis: Long): LocalDate = Instant.ofEpochMilli(millis).atZone(ZoneOffset.UTC).toLocalDate()

    /**
     * A loan's EMI falls on its start date's day of month (the month's last day when shorter), for
     * tenureMonths months from the start month; null once the tenure is over.
     */
    private fun nextEmiDate(startDate: Long, tenureMonths: Int, today: LocalDate): LocalDate? {
        val start = dateOf(startDate)
        // Only this month and the next are tried. That is enough for a seven-day window: if this
        // month's EMI date has passed, the next candidate is next month's.
        var month = today.withDayOfMonth(1)
        repeat(2) {
            // The day is clamped to the month's length, so a loan started on 31 Jan 2024 pays on
            // 29 Feb 2024 and on 30 Apr 2024.
            val date = month.withDayOfMonth(start.dayOfMonth.coerceAtMost(month.lengthOfMonth()))
            // index counts months from the start month. For example, a start in Nov 2023 and a
            // month of Feb 2024 give 1*12 + (2 − 11) = 3. A negative index means the loan has not
            // begun.
            val index = (month.year - start.year) * 12 + (month.monthValue - start.monthValue)
            if (!date.isBefore(today) && index in 0 until tenureMonths) return date
            month = month.plusMonths(1)
        }
        // Reached after the last EMI, or when neither candidate is both on or after today and
        // inside the tenure.
        return null
    }

    private fun notifyShortfall(due: Double, balance: Double) {
        // On API 33 and later, a missing POST_NOTIFICATIONS grant silently skips the warning.
        // Earlier versions need no runtime grant.
        if (Build.VERSION.SDK_INT >= 33 &&
            ContextCompat.checkSelfPermission(applicationContext, Manifest.permission.POST_NOTIFICATIONS) !=
            PackageManager.PERMISSION_GRANTED
        ) return
        val notificationManager = applicationContext.getSystemService(NotificationManager::class.java)
        // The channel is created on every warning. Re-creating an existing channel does not reset
        // the importance the user set for it.
        notificationManager.createNotificationChannel(
            NotificationChannel(CHANNEL_ID, "Bounce guard", NotificationManager.IMPORTANCE_HIGH).apply {
                description = "Warns you when your balance may not cover upcoming EMIs and bills."
            },
        )
        // %,.0f rounds to whole rupees and groups digits by the default locale, so 12345.6 becomes
        // 12,346 under a comma-grouping locale.
        val body = "\u20B9${String.format("%,.0f", due)} is due in the next $WINDOW_DAYS days, " +
            "but your bank balance is \u20B9${String.format("%,.0f", balance)}."
        val notification = NotificationCompat.Builder(applicationContext, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_stat_nudge)
            .setContentTitle("A payment may bounce")
            .setContentText(body)
            .setStyle(NotificationCompat.BigTextStyle().bigText(body))
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setAutoCancel(true)
            .build()
        // The id is fixed, so each new warning replaces the previous one instead of stacking.
        notificationManager.notify(NOTIFICATION_ID, notification)
    }

    companion object {
        const val KEY_SHORTFALL = "shortfall"
        private const val CHANNEL_ID = "bounce_guard"
        private const val NOTIFICATION_ID = 4300
        private const val WINDOW_DAYS = 7L
    }
}
