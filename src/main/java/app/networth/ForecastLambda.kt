/*
 * Projects net worth ten years ahead from monthly snapshots. It turns each snapshot's "year-month"
 * text into a month count and takes the average monthly change between the earliest and latest
 * counts. From the latest total it compounds monthly at the given annual rate, adding that change
 * each month. It returns null when fewer than two usable months exist or the span is not positive,
 * and it reads horizons at year multiples.
 */
package app.networth

import app.insights.HorizonConfig
import app.insights.Horizon
import app.insights.Projection
import com.pritalia.app.data.local.NetWorthSnapshotEntity

class ForecastLambda : suspend (List<NetWorthSnapshotEntity>, Double) -> Projection? {

    override suspend fun invoke(snapshots: List<NetWorthSnapshotEntity>, rate: Double): Projection? {
        val sorted =
            snapshots.sortedBy { it.month }
        // Fewer than two snapshots gives no span to measure a change over, so no projection is
        // made.
        if (sorted.size < 2) return null
        val points =
            sorted
                .mapNotNull { row ->
                    val parts = row.month.split("-")
                    // Months are counted as year * 12 + month so that gaps across years subtract
                    // correctly; "2024-03" becomes 24291. Rows whose year or month does not parse
                    // are dropped.
                    val index =
                        parts
                            .getOrNull(0)
                            ?.toIntOrNull()
                            ?.let { y ->
                                val m =
                                    parts.getOrNull(1)?.toIntOrNull() ?: return@mapNotNull null
                                y * 12 + m
                            } ?: return@mapNotNull null
                    (index to row.totalNetWorth)
                }.sortedBy { it.first }
        if (points.size < 2) return null
        // Average monthly change between the earliest and latest snapshot
        val monthsSpan = points.last().first - points.first().first
        // Two rows with the same month give a zero span; this check stops a division by zero.
        if (monthsSpan <= 0) return null
        val slope = (points.last().second - points.first().second) / monthsSpan
        val last = sorted.last()
        val current = last.totalNetWorth
        // An annual rate of 6 becomes 0.005 per month.
        val monthlyRate = rate / 100.0 / 12.0
        val maxMonths = 10 * 12
        val values =
            ArrayList<Double>(maxMonths + 1).apply {
                add(current)
                for (m in 1..maxMonths) {
                    val prev = last()
                    // With 100000 now, 0.005 and a slope of 5000, month one is 100000 * 1.005 +
                    // 5000 = 105500.
                    add(prev * (1.0 + monthlyRate) + slope)
                }
            }
        val horizons =
            HorizonConfig.horizonYears.mapTo(ArrayList()) {
                // The value at index years * 12 is the projected total that many years out.
                Horizon(values[(it as Int) * 12], it)
            }
        return Projection(current, slope, rate, horizons, values)
    }
}
