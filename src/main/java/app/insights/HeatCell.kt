package app.insights

import java.time.DayOfWeek

/** A single cell of the spending heatmap. */
data class HeatCell(val day: DayOfWeek, val bucket: HeatBucket, val amountInr: Double, val count: Int)
