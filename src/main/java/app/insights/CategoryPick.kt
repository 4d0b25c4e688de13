package app.insights

/**
 * One card suggestion for a spending category.
 */
data class CategoryPick(
    /** Stable category key. */
    val categoryKey: String,
    /** Human-readable category name. */
    val categoryLabel: String,
    val cardId: String,
    /** Display name of the card. */
    val cardName: String,
    val bankName: String,
    val rewardLabel: String,
    val estimatedValueInr: Double,
    /**
     * True when the recommended card's bonus category matches this category.
     */
    val isBonusMatch: Boolean,
)
{
    /** Same as [categoryKey]; list keys read it under this name. */
    val key: String get() = categoryKey
}
