package alerts

/** One smart alert of the insights column: what it is about and how urgent it is. */
data class SmartAlert(
    val id: String,
    val title: String,
    val message: String,
    val severity: String = "info",
)
