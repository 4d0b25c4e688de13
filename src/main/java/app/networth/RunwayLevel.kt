package app.networth

/** How long the liquid net worth lasts at the current burn, graded for the runway card. */
enum class RunwayLevel {
    UNKNOWN_BURN,
    NEGATIVE,
    LOW,
    HEALTHY,
}
