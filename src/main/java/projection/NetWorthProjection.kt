package projection

/**
 * The net-worth outlook the projection card draws: the recent monthly savings pace, the saved
 * monthly values so far, the projected monthly values ahead, and the projected value at each
 * milestone year.
 */
data class NetWorthProjection(
    val monthlySavings: Double,
    val pastPoints: List<Double>,
    val futurePoints: List<Double>,
    val milestones: List<Milestone>,
) {
    data class Milestone(val years: Int, val value: Double)
}
