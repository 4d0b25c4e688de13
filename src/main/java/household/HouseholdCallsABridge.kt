// HouseholdUtilsKt.kt's formatRupees under the facade name (HouseholdUtilsKt, as Java sees it) that
// SummaryComposables calls it by; a Kotlin file imports this object under that name.
package household

object HouseholdCalls {
    @JvmStatic
    fun formatRupees(amount: Number): String = household.formatRupees(amount.toDouble())
}
