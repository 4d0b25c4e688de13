package app.insights

/**
 * Order in which extra money goes to debts: highest interest rate first, or smallest balance first.
 */
enum class DebtStrategy {
    AVALANCHE,
    SNOWBALL,
}
