package app.insights

data class Window(
    val frequency: Frequency,
    val minDays: Int,
    val maxDays: Int,
)
