/*
 * One bank sender's balance, with its display name and asOf value.
 */
package app.balance

data class BankBalance(
    val bankSender: String,
    val displayName: String,
    val balance: Double,
    @JvmField
    val asOf: Long,
)
