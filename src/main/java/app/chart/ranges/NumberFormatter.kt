/*
 * Formats a raw chart value as a label through the held DecimalFormat and ignores the chart
 * context. Two formatters are equal when their formats are equal.
 */
package app.chart.ranges

import java.text.DecimalFormat

class NumberFormatter(val itemRangeMap: DecimalFormat) : LabelFormatter {
    override fun formatLabel(context: ChartContext, rawValue: Double): String {
        return itemRangeMap.format(rawValue)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is NumberFormatter && itemRangeMap == other.itemRangeMap
    }

    override fun hashCode(): Int = itemRangeMap.hashCode()
}
