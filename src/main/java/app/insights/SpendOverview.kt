package app.insights

import java.time.YearMonth

/**
 * One month of spend: totals, groups and breakdowns.
 */
data class SpendOverview(
    val month: YearMonth,
    val total: Double,
    val transactionCount: Int,
    val groups: List<GroupSpend>,
    val cardAndBillPayments: Double,
    val previousMonthTotal: Double,
    val totalChangePct: Int?,
    val topMerchant: MerchantSpend?,
    /** Spend by payment method. */
    val byPaymentMethod: List<PaymentMethodSpend>,
    val dailyAverage: Double,
    val paymentFilter: PaymentFilter,
    val trendMonths: Int = 6,
) {
    /** totalChangePct as the change badge reads it. */
    val changePercent: Double? get() = totalChangePct?.toDouble()
}
