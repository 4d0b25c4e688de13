/*
 * Builds a month's spending overview from SMS-derived transactions. summarize keeps the
 * transactions the payment filter accepts, splits them into the chosen and previous month, and
 * drops income and transfers. Transfers are category "transfer" or card-bill merchant fragments.
 * Each remaining debit's raw category (categoryOf) is folded into a SpendCategory (toCategory).
 * From these it derives totals, month-over-month change, per-category budgets, six-month trends,
 * the top merchant and a payment-method breakdown. The object holds only constant keyword tables,
 * and every month boundary follows the system default time zone.
 */
package app.insights

import app.zalvenor.MerchantClassifier
import com.pritalia.app.data.local.SmsTransactionEntity
import java.time.Instant
import java.time.LocalDate
import java.time.YearMonth
import java.time.ZoneId

object SpendingAnalyzer {

    // Budget keys whose amounts add up to each spend category's budget.
    private val categoryKeywords: Map<SpendCategory, List<String>> = mapOf(
        SpendCategory.Groceries to listOf("groceries"),
        SpendCategory.FoodDining to listOf("dining"),
        SpendCategory.TravelCommute to listOf("transport", "travel", "tolls"),
        SpendCategory.Fuel to listOf("fuel"),
        SpendCategory.Shopping to listOf("shopping"),
        SpendCategory.Education to listOf("education"),
        SpendCategory.Health to listOf("medical", "fitness"),
        SpendCategory.BillsUtilities to listOf("utilities", "rent", "insurance"),
        SpendCategory.Entertainment to listOf("entertainment"),
        SpendCategory.Emis to listOf("emi"),
        SpendCategory.Other to emptyList()
    )

    // Merchant fragments that mark card bill payments, counted as transfers rather than spend.
    private val cardPaymentKeywords: List<String> = listOf(
        "card payment",
        "credit card bill",
        "cc bill",
        "card bill",
        "towards card",
        "towards your card",
        "payment towards",
        "cardmember",
        "autopay",
        "auto pay",
        "bill payment received",
        "payment received",
        "credit card repayment",
        "card repayment",
        "cc repayment",
        "creditcard payment",
        "billdesk",
        "cred ",
        "cred.club",
        "cheq",
        "paytm cc",
        "amazon pay bill",
        "card settlement"
    )

    fun summarize(
        transactions: List<SmsTransactionEntity>,
        month: YearMonth,
        paymentFilter: PaymentFilter = PaymentFilter.All,
        budgetsByCategory: Map<String, Double> = emptyMap()
    ): SpendOverview {
        // Read once so the current-month check and the elapsed day count agree.
        val today = LocalDate.now()
        val previousMonth = month.minusMonths(1)
        val filtered = transactions.filter { paymentFilter.matches(it) }
        val monthTransactions = filtered.filter { monthOf(it) == month }
        val previousTransactions = filtered.filter { monthOf(it) == previousMonth }
        val monthDebits = monthTransactions.filter { !isIncome(it) && !isTransfer(it) }
        val previousDebits =
            previousTransactions.filter { !isIncome(it) && !isTransfer(it) }
        val total = monthDebits.sumOf { it.amount }
        val totalPrev = previousDebits.sumOf { it.amount }
        val previousCategoryTotals = previousDebits
            .groupBy { toCategory(categoryOf(it)) }
            .mapValues { it.value.sumOf { s -> s.amount } }
        // Oldest first, ending at the chosen month: for March this is October through March, and
        // each group's trend list follows that order.
        val trendMonths = (5 downTo 0).map { month.minusMonths(it.toLong()) }
        val trendDebits = filtered.filter { !isIncome(it) && !isTransfer(it) && monthOf(it) in trendMonths }
        val trendTotals = trendDebits
            .groupBy { toCategory(categoryOf(it)) to monthOf(it) }
            .mapValues { it.value.sumOf { s -> s.amount } }
        // Adds the budget amounts of all keys for a category, e.g. transport 2000 plus tolls 500
        // gives TravelCommute 2500. Categories summing to zero or less are left out, so their
        // budget becomes null.
        val categoryBudgets = categoryKeywords.mapNotNull { (cat, keywords) ->
            val budget = keywords.sumOf { budgetsByCategory[it] ?: 0.0 }
            if (budget > 0.0) cat to budget else null
        }.toMap()

        val groups = monthDebits
            .groupBy { toCategory(categoryOf(it)) }
            .map { (cat, items) ->
                val sum = items.sumOf { it.amount }
                val prev = previousCategoryTotals[cat] ?: 0.0
                val merchants = items.groupBy { normalizeMerchant(it.merchant) }
                    .map { (name, txns) -> MerchantSpend(name, txns.sumOf { it.amount }, txns.size) }
                    .sortedByDescending { it.amount }
                // Any parsedVia other than "manual", null included, counts as auto-detected.
                val autoParsed = items.count { it.parsedVia != "manual" }
                val itemCats = items.mapNotNull { categoryOf(it) }.toSet()
                // A group shows its budget only if every raw category among its items has a budget
                // key. A group holding "transport" and "travel" items with only a transport budget
                // gets null. So does a group whose items all lack a raw category.
                val budget = categoryBudgets[cat]
                    .takeIf { itemCats.isNotEmpty() && itemCats.all { c -> budgetsByCategory.containsKey(c) } }
                GroupSpend(
                    group = cat,
                    amount = sum,
                    count = items.size,
                    shareOfTotal = if (total > 0.0) (sum / total).toFloat() else 0f,
                    changePct = if (prev > 0.0) ((sum - prev) / prev * 100).toInt() else null,
                    merchants = merchants,
                    budget = budget,
                    autoDetectedShare = if (items.isNotEmpty()) autoParsed.toFloat() / items.size else 0f,
                    trend = trendMonths.map { m -> trendTotals[cat to m] ?: 0.0 }
                )
            }
            .sortedByDescending { it.amount }
        // Null when the month has no debits.
        val top = monthDebits.groupBy { normalizeMerchant(it.merchant) }
            .map { (name, txns) -> MerchantSpend(name, txns.sumOf { it.amount }, txns.size) }
            .maxByOrNull { it.amount }
        // Debits without a payment method are skipped, so these sums can be less than the month
        // total.
        val methods = monthDebits.filter { it.paymentMethod != null }
            .groupBy { it.paymentMethod!! }
            .map { (method, txns) -> PaymentMethodSpend(method, txns.sumOf { it.amount }) }
            .sortedByDescending { it.amount }
        val currentMonth = YearMonth.from(today)
        // The current month counts the days elapsed so far, a past month its full length, and a
        // future month 0. The result is raised to 1 to avoid dividing by zero. E.g. 3000 spent by
        // day 10 averages 300.
        val dayCount = when {
            month == currentMonth -> today.dayOfMonth
            month.isBefore(currentMonth) -> month.lengthOfMonth()
            else -> 0
        }.coerceAtLeast(1)

        // Card and bill payments are reported separately and never enter total.
        val transfers = monthTransactions.filter { !isIncome(it) && isTransfer(it) }
            .sumOf { it.amount }

        return SpendOverview(
            month = month,
            total = total,
            transactionCount = monthDebits.size,
            groups = groups,
            previousMonthTotal = totalPrev,
            totalChangePct = if (totalPrev > 0.0) ((total - totalPrev) / totalPrev * 100).toInt() else null,
            dailyAverage = total / dayCount,
            paymentFilter = paymentFilter,
            cardAndBillPayments = transfers,
            topMerchant = top,
            byPaymentMethod = methods
        )
    }

    /**
     * A stored category is used unless it is blank or "uncategorized" in any case; otherwise
     * MerchantClassifier supplies one. The result is lowercased and trimmed, and becomes null when
     * nothing is left.
     */
    fun categoryOf(txn: SmsTransactionEntity): String? =
        (txn.category?.takeIf { it.isNotBlank() && it.lowercase() != "uncategorized" }
            ?: MerchantClassifier.matchCategory(txn.merchant))
            ?.lowercase()
            ?.trim()
            ?.takeIf { it.isNotEmpty() }

    /**
     * Names with no match, and null, fall to Other. Names mapped here must agree with the keys in
     * categoryKeywords for budgets to line up.
     */
    fun toCategory(categoryStr: String?): SpendCategory {
        val cat = categoryStr?.lowercase()?.trim() ?: return SpendCategory.Other
        return when (cat) {
            "groceries" -> SpendCategory.Groceries
            "dining" -> SpendCategory.FoodDining
            "transport", "travel", "tolls" -> SpendCategory.TravelCommute
            "fuel" -> SpendCategory.Fuel
            "shopping" -> SpendCategory.Shopping
            "education" -> SpendCategory.Education
            "medical", "fitness" -> SpendCategory.Health
            "utilities", "rent", "insurance" -> SpendCategory.BillsUtilities
            "entertainment" -> SpendCategory.Entertainment
            "emi" -> SpendCategory.Emis
            else -> SpendCategory.Other
        }
    }

    /**
     * A stored "transfer" category wins outright. Otherwise any keyword found anywhere in the
     * lowercased merchant marks the transaction, so a longer name containing "payment received"
     * also counts.
     */
    fun isTransfer(txn: SmsTransactionEntity): Boolean {
        val cat = txn.category?.lowercase()?.trim()
        if (cat == "transfer") return true

        val merchant = txn.merchant?.lowercase() ?: return false
        return cardPaymentKeywords.any { merchant.contains(it) }
    }

    /**
     * Only a category equal to "income" after trimming and lowercasing is treated as income.
     */
    fun isIncome(txn: SmsTransactionEntity): Boolean {
        val cat = txn.category?.lowercase()?.trim()
        return cat == "income"
    }

    /**
     * Capitalizes only the first character of each space-separated token: "amazon pay" becomes
     * "Amazon Pay" and "AMAZON" stays unchanged. Case variants therefore group separately, and
     * null or blank input becomes "Unknown".
     */
    fun normalizeMerchant(value: String?): String =
        value?.trim()
            ?.let { MerchantClassifier.stripTrailingCode(it) }
            ?.split(" ")
            ?.joinToString(" ") { token ->
                token.replaceFirstChar { ch -> ch.uppercaseChar() }
            }
            ?.takeIf { it.isNotBlank() }
            ?: "Unknown"

    /**
     * txnDate is epoch milliseconds read in the system zone. A change of zone can move a
     * near-midnight transaction into a neighbouring month.
     */
    fun monthOf(txn: SmsTransactionEntity): YearMonth =
        YearMonth.from(Instant.ofEpochMilli(txn.txnDate).atZone(ZoneId.systemDefault()).toLocalDate())
}
