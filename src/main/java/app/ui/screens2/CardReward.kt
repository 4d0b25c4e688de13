/*
 * Estimates what a spend earns on a card: computeCardReward hands the card's reward fields to
 * computeRewardFromRules, which reads a spend-per-point from free text, values the spend as
 * cashback or as points, and flags a bonus category.
 */
package app.ui.screens2

import app.insights.Estimate
import com.pritalia.app.data.local.CreditCardEntity

fun computeCardReward(card: CreditCardEntity, amountInr: Double, category: String?): Estimate =
    computeRewardFromRules(
        card.rewardSpendPerPoint,
        card.rewardPointValueEstInr,
        card.isCashbackCard,
        card.merchantBonusCategoriesJson,
        amountInr,
        category,
    )

fun computeRewardFromRules(
    rewardSpendPerPoint: String?,
    rewardPointValueEstInr: Double?,
    isCashbackCard: Boolean,
    merchantBonusCategoriesJson: String,
    amountInr: Double,
    category: String?,
): Estimate {
    val pointValue = rewardPointValueEstInr ?: 0.0
    var spendPer = 150.0
    val spendSpec = rewardSpendPerPoint
    if (spendSpec != null) {
        // Takes the digits after "per" or "/" and "Rs" or "₹", e.g. "1 pt per Rs 200" gives 200,
        // so ₹1000 earns 5 points; with no match it stays 150.
        val regex = Regex("(?:per|/)\\s*(?:Rs\\.?|₹)\\s*(\\d+)", RegexOption.IGNORE_CASE)
        val m = regex.find(spendSpec)
        if (m != null) spendPer = m.groupValues[1].toDoubleOrNull() ?: 150.0
    }
    var pointsEarned = if (spendPer > 0.0) amountInr / spendPer else 0.0
    var inr = if (isCashbackCard) {
        val pct = spendSpec?.let {
            val m = Regex("(\\d+(?:\\.\\d+)?)\\s*%").find(it)
            // The first "N%" in the same text becomes the cashback rate, e.g. "5%" gives 0.05;
            // with none it is 0.01.
            m?.groupValues?.get(1)?.toDoubleOrNull()?.div(100)
        } ?: 0.01
        amountInr * pct
    } else pointsEarned * pointValue

    var bonusMatch = false

    if (category != null) {
        // A case-insensitive substring search over the raw JSON text, not a parse.
        bonusMatch = merchantBonusCategoriesJson.contains(category, ignoreCase = true)
    }
    return Estimate(inr, bonusMatch)
}
