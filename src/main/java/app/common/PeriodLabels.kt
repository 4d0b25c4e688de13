package app.common

import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.util.Locale

/** A month as "March 2025", in the default locale. */
fun monthLabel(month: YearMonth): String = month.format(DateTimeFormatter.ofPattern("MMMM yyyy", Locale.getDefault()))

/** A review period key ("month", "quarter", "year") as the period picker shows it. */
fun periodLabel(key: String): String = when (key) {
    "month" -> "This month"
    "quarter" -> "This quarter"
    "year" -> "This year"
    else -> key.replaceFirstChar { it.uppercase() }
}
