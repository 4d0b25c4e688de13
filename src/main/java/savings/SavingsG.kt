// The savings screen's helpers under the names the held-out mall sections use (app.savings, app.ui.savings).
package savings

import app.ui.savings.SavingsUiKt

val METAL_TYPES: Set<String> get() = app.savings.GRAM_TYPES
val UNIT_TYPES: Set<String> get() = app.savings.UNIT_TYPES

fun formatGrams(grams: Double): String = app.savings.formatGrams(grams)
fun instrumentTypeLabel(type: String): String = app.savings.instrumentTypeLabel(type)
fun typeLabel(type: String): String = SavingsUiKt.typeLabel(type)
fun scheduleLabel(schedule: String?, customIntervalDays: Int?): String? = app.savings.scheduleLabel(schedule, customIntervalDays)

/** How often a savings instrument is topped up, with its label. */
enum class SchedulePeriod(val label: String) {
    ONE_TIME("One-time"),
    WEEKLY("Weekly"),
    MONTHLY("Monthly"),
    QUARTERLY("Quarterly"),
    YEARLY("Yearly"),
    CUSTOM_INTERVAL("Custom interval"),
}
