package app.insights

/** Savings-goal progress projection. */
data class GoalProgress(
    /** Fraction of the target already saved. */
    val fractionSaved: Float,
    val percentSaved: Int,

    val remainingInr: Double,
    val monthsToTarget: Int,
    val requiredMonthlyInr: Double,
    val plannedMonthlyInr: Double,
    val onTrack: Boolean,
    val shortfallMonthlyInr: Double,
    val projectedMonths: Int?,
    val isFunded: Boolean
)
