/*
 * Builds the wallet screen state from wallet entries, health data, saved cards and the catalog.
 * Wallet cards, or the whole catalog when the wallet is empty, are scored per category at a fixed
 * 2000 INR spend to pick a best card for each. Saved and catalog cards already in the wallet are
 * excluded from the other lists, and Misc fields pass straight through.
 */
package app.wallet

import app.insights.CategoryCatalog
import app.insights.CategoryPick
import app.ui.screens2.computeCardReward
import com.pritalia.app.data.local.CreditCardEntity
import com.pritalia.app.data.remote.WalletEntryDto
import com.pritalia.app.data.remote.WalletHealthEntryDto

class WalletUiStateBuilder {
    suspend fun build(
        entries: List<WalletEntryDto>,
        health: List<WalletHealthEntryDto>,
        saved: List<CreditCardEntity>,
        catalog: List<CreditCardEntity>,
        misc: Misc,
    ): WalletUiState {
        val healthByCardId = HashMap<String, WalletHealthEntryDto>()
        // A later health entry for the same card id replaces an earlier one, and a lookup that
        // misses leaves the HubCard's health null.
        health.forEach { entry -> healthByCardId[entry.card.id] = entry }

        val hubCards = entries.map { entry ->
            HubCard(entry.id, entry.card, healthByCardId[entry.cardId])
        }

        val walletCardIds = HashSet<String>(entries.map { it.cardId })

        // Convert wallet cards to entities for the reward estimates.
        // Fall back to catalog so best-per-category always has a pool.
        val unmaskedForCalc = if (hubCards.isNotEmpty())
            hubCards.map { hub ->
                val card = hub.card
                // Lists are flattened into delimited strings, benefits with "|" and bonus
                // categories with ",", and a null benefits list becomes an empty string.
                CreditCardEntity(
                    card.id,
                    card.bank.name,
                    card.name,
                    card.network,
                    card.category,
                    card.isCashbackCard,
                    card.joiningFeeInr,
                    card.annualFeeInr,
                    card.feeWaiverCondition,
                    card.rewardSpendPerPoint,
                    card.rewardPointValueEstInr,
                    card.welcomeBenefits?.joinToString("|") ?: "",
                    card.milestoneBenefits?.joinToString("|") ?: "",
                    card.loungeAccess,
                    card.fuelSurchargeWaiver,
                    (card.merchantBonusCategories ?: emptyList()).joinToString(","),
                    card.applyUrl,
                    null,
                )
            }
        else
            catalog

        val unusedSaved = saved.filter { it.id !in walletCardIds }

        val bestPerCat = if (unmaskedForCalc.isEmpty()) emptyList()
        else CategoryCatalog.categories.mapNotNull { (catKey, catLabel) ->
            val best = unmaskedForCalc
                .map { card -> card to computeCardReward(card, 2000.0, catKey) }
                .maxByOrNull { (_, est) -> est.estimatedRewardValueInr + if (est.isBonusCategoryMatch) 0.001 else 0.0 }
                ?: return@mapNotNull null
            val (card, est) = best
            // Categories where even the best card earns nothing are dropped rather than shown.
            if (est.estimatedRewardValueInr <= 0.0) return@mapNotNull null
            // Yield is a percent of the 2000 spend; for example, 30 INR gives 1.5.
            val yieldPct = est.estimatedRewardValueInr / 2000.0 * 100.0
            // Cashback cards get an exact-rate badge first, a bonus match outranks the generic
            // rate, and yields below 0.05% fall back to plain Rewards.
            val badge = when {
                card.isCashbackCard && yieldPct > 0 -> "${formatPct(yieldPct)}% cashback"
                est.isBonusCategoryMatch            -> "Bonus rewards"
                yieldPct >= 0.05                    -> "~${formatPct(yieldPct)}% back"
                else                                -> "Rewards"
            }
            CategoryPick(catKey, catLabel, card.id, card.name, card.bankName, badge, est.estimatedRewardValueInr, est.isBonusCategoryMatch)
        }

        // Up to three catalog cards not in the wallet, with the cheapest annual fee first.
        val topByFees = catalog
            .filter { it.id !in walletCardIds }
            .sortedBy { it.annualFeeInr }
            .take(3)

        return WalletUiState(
            cards                = hubCards,
            health               = health,
            savedCardsNotInWallet = unusedSaved,
            bestByCategory       = bestPerCat,
            recommended          = topByFees,
            coinBalance          = misc.coinBalance,
            redemptions          = misc.redemptions,
            loading              = misc.loading,
            refreshing           = misc.refreshing,
            error                = misc.error,
        )
    }

    // Truncates to one decimal and drops a trailing ".0".
    private fun formatPct(value: Double): String {
        // For example, 1.57 becomes 15.7, truncates to 15, then 1.5, while 2.04 becomes 2.0 and
        // prints as 2.
        val truncated = (value * 10).toLong() / 10.0
        val whole = truncated.toLong()
        return if (truncated == whole.toDouble()) whole.toString() else truncated.toString()
    }
}
