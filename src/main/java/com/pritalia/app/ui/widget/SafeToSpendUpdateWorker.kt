package com.pritalia.app.ui.widget

import android.content.Context
import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.state.updateAppWidgetState
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import app.repository.RecurringPaymentSync
import app.repository.TransactionRepository
import com.pritalia.app.data.local.RecurringPaymentEntity
import com.pritalia.app.data.local.SmsTransactionEntity
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId

/**
 * Recomputes safe-to-spend and refreshes every placed Safe-to-Spend widget. Runs every 6 hours
 * (unique work safe_to_spend_refresh) and once when the app opens.
 */
@HiltWorker
class SafeToSpendUpdateWorker(
    context: Context,
    params: WorkerParameters,
    private val expenseRepository: TransactionRepository,
    private val recurringRepository: RecurringPaymentSync,
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        val amount = safeToSpend(
            expenseRepository.transactionDao.getAll(),
            recurringRepository.dao.getAllActive(),
            LocalDate.now(),
        )
        val widget = SafeToSpendWidget()
        for (id in GlanceAppWidgetManager(applicationContext).getGlanceIds(SafeToSpendWidget::class.java)) {
            updateAppWidgetState(applicationContext, id) { prefs ->
                if (amount == null) prefs.remove(SAFE_TO_SPEND) else prefs[SAFE_TO_SPEND] = amount
            }
            widget.update(applicationContext, id)
        }
        return Result.success(amount?.let { workDataOf(KEY_SAFE_TO_SPEND to it) } ?: Data.EMPTY)
    }

    companion object {
        const val KEY_SAFE_TO_SPEND = "safe_to_spend"
        val SAFE_TO_SPEND = doublePreferencesKey(KEY_SAFE_TO_SPEND)

        /**
         * The latest known balance of each account (the newest SMS of each sender that states
         * one), less the recurring bills still due this month, spread over the days left in the
         * month including today. Never below 0; null when no stored SMS states a balance.
         */
        fun safeToSpend(
            transactions: List<SmsTransactionEntity>,
            recurring: List<RecurringPaymentEntity>,
            today: LocalDate,
        ): Double? {
            val balances = transactions
                .filter { it.balanceAfterTxn != null }
                .groupBy { it.bankSender.orEmpty() }
                .map { (_, rows) -> rows.maxBy { it.txnDate }.balanceAfterTxn!! }
            if (balances.isEmpty()) return null
            val zone = ZoneId.systemDefault()
            val monthEnd = today.withDayOfMonth(today.lengthOfMonth())
            val billsDue = recurring
                .filter { it.active && it.dismissedAt == null && it.convertedLoanId == null }
                .filter { rp ->
                    rp.nextDueDate?.let { Instant.ofEpochMilli(it).atZone(zone).toLocalDate() }
                        ?.let { !it.isBefore(today) && !it.isAfter(monthEnd) } == true
                }
                .sumOf { it.amount }
            val daysLeft = monthEnd.dayOfMonth - today.dayOfMonth + 1
            return ((balances.sum() - billsDue) / daysLeft).coerceAtLeast(0.0)
        }
    }
}
