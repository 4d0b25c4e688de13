package app.insights

/**
 * Part of the day a spend falls in, by local hour: night 0–5, morning 6–11, afternoon 12–17,
 * evening 18–23. The heatmap shows the label up to its first space.
 */
enum class HeatBucket(val label: String) {
    MORNING("Morning (6am–12pm)"),
    AFTERNOON("Afternoon (12pm–6pm)"),
    EVENING("Evening (6pm–12am)"),
    NIGHT("Night (12am–6am)"),
}
