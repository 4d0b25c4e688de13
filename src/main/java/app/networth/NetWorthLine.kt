/*
 * One keyed, labelled amount within a breakdown's asset or liability lists.
 */
package app.networth

data class NetWorthLine(
    val key: String,
    val label: String,
    val amount: Double,
)
