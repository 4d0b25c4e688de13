/*
 * Holds three independent helpers with no shared state: a lookup of one store's recommendation for
 * a nearby suggestion, a grader that turns runway figures into a standing, and a wallet-card
 * filter. The grader picks a level from burn, liquid net worth and months covered, checking them
 * in a fixed priority order. It then fills in a headline, an explanation and tips for that level,
 * and packs them into a `RunwayStanding` alongside the raw figures.
 */
package app.mall

import app.background.formatCurrency
import app.background.formatOneDecimal
import app.dratania.DrataNiaFilters
import app.networth.NetWorthBreakdown
import app.networth.RunwayLevel
import app.networth.RunwayStanding
import com.pritalia.app.data.local.CreditCardEntity
import com.pritalia.app.data.remote.RunwayResponse

/** Attaches the recommendation for [storeName] (null when there is none) to the state. */
internal fun MallModeUiState.nearbySuggestion(storeName: String?): MallModeUiState =
    copy(
        nearbySuggestion = storeName?.let { name ->
            recommendations.values.flatten().find { it.store.name == name }
        },
    )

/**
 * Turns the raw runway figures into a graded, advice-heavy standing.
 *
 * [breakdown] is preferred for the liquid assets and liabilities shown to the
 * user; [backend]'s aggregated figures are the fallback when it is missing.
 * Returns null when [backend] is null.
 */
internal fun runwayStanding(
    backend: RunwayResponse?,
    breakdown: NetWorthBreakdown?,
): RunwayStanding? {
    // Shadows the nullable parameter, so everything below works with a non-null response.
    val backend = backend ?: return null
    val months = backend.runwayMonths
    val burn = backend.avgMonthlyBurn
    // Prefer the local breakdown's component split; fall back to the backend's
    // aggregate, clamping liquid assets at 0.
    val liquid = breakdown?.liquidAssets ?: backend.liquidNetWorth.coerceAtLeast(0.0)
    // Liabilities only ever come from the local breakdown. Without one they are reported as 0,
    // even when the backend's liquid net worth is negative.
    val liabilities = breakdown?.totalLiabilities ?: 0.0

    // Order decides ties. A non-positive burn wins even over a negative net worth, and NEGATIVE is
    // checked before LOW so negative months never grade as LOW. The LOW cutoff is strict: with
    // burn ₹40,000, 2.5 months is LOW but 3.0 is HEALTHY. A null `months` with positive burn and
    // non-negative net worth falls through to HEALTHY.
    val level = when {
        burn <= 0 -> RunwayLevel.UNKNOWN_BURN
        backend.liquidNetWorth < 0 || (months != null && months < 0) -> RunwayLevel.NEGATIVE
        months != null && months < 3 -> RunwayLevel.LOW
        else -> RunwayLevel.HEALTHY
    }

    // These are declared without values; each branch of the exhaustive `when` assigns all three
    // exactly once, which the compiler checks.
    val headline: String
    val detail: String
    val advice: List<String>
    when (level) {
        RunwayLevel.UNKNOWN_BURN -> {
            headline = "Not enough spending history yet"
            detail = "We estimate your monthly burn from the last 3 months of SMS-tracked " +
                "essential spending plus committed EMIs. There isn't enough of that yet to " +
                "project a runway. Keep syncing SMS for a few weeks and check back."
            advice = listOf(
                "Sync a few more weeks of expense SMS so essentials can be measured",
                "Add your loans/EMIs under Recurring so committed payments are counted",
            )
        }
        RunwayLevel.NEGATIVE -> {
            headline = "Your liquid position is negative"
            // The shortfall is the backend's negated liquid net worth, so −25,000 shows as
            // ₹25,000. The two amounts quoted before it may come from the local breakdown instead.
            detail = "Your loans and credit-card dues (₹${formatCurrency(liabilities)}) currently " +
                "outweigh your cash, bank balance and liquid investments " +
                "(₹${formatCurrency(liquid)}) by ₹${formatCurrency(-backend.liquidNetWorth)}. " +
                "If income stopped today you'd have no buffer to draw on and would still owe " +
                "about ₹${formatCurrency(burn)}/month in essentials and EMIs."
            advice = listOf(
                "Clear the highest-interest credit-card dues first — they compound fastest",
                "Build a starter emergency fund of one month's expenses " +
                    "(₹${formatCurrency(burn)}) before anything else",
                "Hold off on new EMIs or big purchases until liquid savings are back above zero",
                "If an EMI is the main drag, check the Loan tracker's prepayment optimiser",
            )
        }
        RunwayLevel.LOW -> {
            // LOW is only reached with a non-null `months`, so the 0.0 fallback here only
            // satisfies the type.
            headline = "About ${formatOneDecimal(months ?: 0.0)} months of runway — thin"
            detail = "Your liquid net worth of ₹${formatCurrency(backend.liquidNetWorth)} would " +
                "cover roughly ${formatOneDecimal(months ?: 0.0)} months at your current burn of " +
                "₹${formatCurrency(burn)}/month (₹${formatCurrency(backend.avgMonthlyEssentialSpend)} " +
                "essentials + ₹${formatCurrency(backend.monthlyCommittedPayments)} committed " +
                "EMIs/loans). Most planners suggest a 3–6 month cushion."
            // The first milestone is three months of burn: a burn of ₹40,000 gives a target of
            // ₹120,000.
            advice = listOf(
                "Aim to grow liquid savings to ₹${formatCurrency(burn * 3)} (3 months) as a first milestone",
                "Trim or pause the largest discretionary category from Insights this month",
                "Route any windfall (bonus, tax refund) straight to the emergency buffer",
            )
        }
        RunwayLevel.HEALTHY -> {
            // In HEALTHY, `months` can be null, and the headline then reads 0.0 months.
            headline = "About ${formatOneDecimal(months ?: 0.0)} months of runway"
            detail = "Your liquid net worth of ₹${formatCurrency(backend.liquidNetWorth)} covers " +
                "roughly ${formatOneDecimal(months ?: 0.0)} months at ₹${formatCurrency(burn)}/month " +
                "of essentials + committed EMIs. That's a solid cushion."
            // Outside the over-12-months case this list stays empty, so HEALTHY usually carries no
            // tips. A null `months` counts as 0 here.
            advice = buildList {
                if ((months ?: 0.0) > 12) {
                    add("You're well past a 6-month buffer — see 'Idle cash beyond your buffer' below for what to do with the surplus")
                }
            }
        }
    }

    // `monthsCovered` is passed through as is and may be null; only the text above substitutes 0.0
    // for it.
    return RunwayStanding(
        level = level,
        monthsCovered = months,
        monthlyBurn = burn,
        liquidNetWorth = backend.liquidNetWorth,
        liquidAssets = liquid,
        liabilities = liabilities,
        committedPayments = backend.monthlyCommittedPayments,
        headline = headline,
        explanation = detail,
        tips = advice,
    )
}

/**
 * Filters the wallet cards by search text (blank passes everything; otherwise a
 * case-insensitive match on card name or bank name), category and cashback-only.
 */
internal fun filterWalletCards(cards: List<CreditCardEntity>, filters: DrataNiaFilters): List<CreditCardEntity> {
    // A card is kept only if all three checks pass. Non-blank search text is matched exactly as
    // typed, without trimming, and a null category passes every card.
    return cards.filter { card ->
        val matchesSearch = filters.search.isBlank() ||
            card.name.contains(filters.search, ignoreCase = true) ||
            card.bankName.contains(filters.search, ignoreCase = true)
        val matchesCategory = filters.category == null || card.category == filters.category
        val matchesCashback = !filters.cashbackOnly || card.isCashbackCard
        matchesSearch && matchesCategory && matchesCashback
    }
}
