/*
 * Two thin adapters: one packs wallet data and the selected mall into a `Quad` shaped like
 * `buildOverview`'s base, and the other forwards transactions to `SpendingAnalyzer`, using the
 * category overrides as budgets.
 */
package app.mall

import app.insights.PaymentFilter
import app.insights.SpendingAnalyzer
import com.pritalia.app.data.local.CreditCardEntity
import com.pritalia.app.data.local.SmsTransactionEntity
import java.time.YearMonth

/**
 * `offersByMerchant` lands in the fourth slot, which `buildOverview` reads as offers keyed by
 * store name.
 */
internal fun buildSpendingPlan(
    walletCards: List<CreditCardEntity>,
    walletCardIds: Set<String>,
    selectedMall: Mall?,
    offersByMerchant: Map<String, List<String>>,
) = Quad(walletCards, walletCardIds, selectedMall, offersByMerchant)

/**
 * `month` must be non-null: it is force-unwrapped, so a null throws `NullPointerException`.
 */
internal fun summarizeSpending(
    transactions: List<SmsTransactionEntity>,
    month: YearMonth?,
    filter: PaymentFilter,
    categoryOverrides: Map<String, Double>,
) = SpendingAnalyzer.summarize(
    transactions = transactions,
    month = month!!,
    paymentFilter = filter,
    budgetsByCategory = categoryOverrides,

)
