/*
 * Works out how many months the user's liquid money would last. It reads the newest snapshot, a
 * one-off read of all transactions, and recurring payments, then averages essential spending and
 * income over three months. It publishes the result as a RunwayResponse. When no snapshot exists,
 * it asks the remote API instead and turns failures into a user-facing errorMessage. It sets
 * isLoading to true at the start and back to false before it returns normally.
 */
package app.networth

import app.insights.CategoryRules
import com.pritalia.app.data.local.RecurringPaymentEntity
import com.pritalia.app.data.local.SmsTransactionEntity
import com.pritalia.app.data.remote.RunwayResponse
import java.time.Instant
import java.time.YearMonth
import java.time.ZoneId
import java.util.Locale
import kotlin.math.roundToLong
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

class RunwayRefreshLambda(
    private val viewModel: NetWorthViewModel
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        with(viewModel) {
        errorMessage.value = null
        isLoading.value = true
        var result: RunwayResponse? = null
        snapshots.value.maxByOrNull { it.month }?.let { latest ->
            val transactions: List<SmsTransactionEntity> = transactionRepository.transactionDao.observeAll().first()
            val recurring: List<RecurringPaymentEntity> = recurringRepository.dao.observeAll().first()
            // Only the cash, bank and liquidInvestments asset keys count, and every liability is
            // subtracted. For example, 20000 + 50000 + 30000 minus 40000 of liabilities gives
            // 60000.
            val totalLiquidAssets =
                parseMap(latest.assetsJson).let { assets ->
                    (assets["cash"] ?: 0.0) +
                        (assets["bank"] ?: 0.0) +
                        (assets["liquidInvestments"] ?: 0.0)
                }.minus(parseMap(latest.liabilitiesJson).values.sum())
            val now = Instant.now()
            // Current month plus the two before it
            val since = YearMonth.from(now.atZone(ZoneId.systemDefault())).minusMonths(2)
            val recent =
                transactions.filter {
                    !YearMonth.from(Instant.ofEpochMilli(it.txnDate).atZone(ZoneId.systemDefault())).isBefore(since)
                }
            val avgExpenses =
                recent
                    .filter { CategoryRules.essentialCategories.contains(it.category) }
                    .sumOf { it.amount } / 3
            val recurringTotal =
                recurring
                    .filter { it.active && CategoryRules.recurringTags.contains(it.type) }
                    .sumOf { it.amount }
            val monthlyBurn = avgExpenses + recurringTotal
            val avgIncome =
                recent
                    .filter { it.category == "income" }
                    .sumOf { it.amount } / 3
            val runwayMonths =
                if (monthlyBurn > 0.0) {
                    String.format(Locale.US, "%.1f", totalLiquidAssets / monthlyBurn).toDouble()
                } else {
                    null
                }
            // The money amounts are rounded to whole units, but liquid assets are passed as
            // computed.
            result = RunwayResponse(
                totalLiquidAssets,
                avgExpenses.roundToLong().toDouble(),
                recurringTotal.roundToLong().toDouble(),
                monthlyBurn.roundToLong().toDouble(),
                avgIncome.roundToLong().toDouble(),
                runwayMonths
            )
        }
        result?.let {
            runwayResult.value = it
            isLoading.value = false
            // Returning here skips the remote call, which runs only when no snapshot exists.
            return
        }
        runCatching {
            val token = userSession.getUserId()
            repository.apiService.getRunway(token)
        }.onSuccess {
            runwayResult.value = it
        }.onFailure { throwable ->
            errorMessage.value =
                throwable.message?.let { message ->
                    if (message.contains("snapshot", ignoreCase = true)) {
                        "Add your assets and liabilities above and save a snapshot first, then calculate."
                    } else {
                        // Server messages that mention a snapshot are replaced with guidance.
                        // Other messages pass through as they are, and a missing message falls
                        // back to the generic text.
                        message
                    }
                } ?: "Couldn't calculate runway right now — try again."
        }
        isLoading.value = false
        }
    }
}
