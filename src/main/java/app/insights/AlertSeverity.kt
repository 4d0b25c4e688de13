package app.insights

/** How close a card is to its limit, from lowest to highest. */
enum class AlertSeverity {
    CAUTION,
    WARNING,
    CRITICAL,
}
