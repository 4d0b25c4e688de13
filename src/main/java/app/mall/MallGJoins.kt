// Names the held-out mall pieces give classes and members that stand under other names.
package app.mall

typealias CardRecommendation = RankedCard

val RankedCard.issuer: String get() = bankName
val RankedCard.bonusCategory: Boolean get() = isBonusCategoryMatch
val RankedCard.estimatedReward: Double get() = estimatedRewardValueInr
