// The rupee format of the summary cards (app.wallet.formatRupees) under the holder name they call it by.
package app.ui.model

object MoneyFormat {
    @JvmStatic
    fun format(amount: Double): String = app.wallet.formatRupees(amount)
}
