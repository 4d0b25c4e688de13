/*
 * Plain data holder: type, name, amount and an optional nextDue value.
 */
package app.repository

data class Target(
    val type: String,
    val name: String,
    val amount: Double,
    val nextDue: Long?,
)
