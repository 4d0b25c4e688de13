package app.dashboard

import androidx.compose.runtime.Composer

/**
 * DialogButtonContent's nine contents under the holder the compiled-form wrappers (SpendHeader-,
 * Settings- and CardComposables) build from, in DialogButtonContent's order: the categorize
 * dialog's Save and Cancel, Got it, See All, the empty-state item, PAY, the second Got it, and the
 * prompt card's Set it up and Not now.
 */
class BalanceLevel private constructor(private val kind: Int) : Function3<Any?, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        val content: Any = when (kind) {
            0 -> DialogButtonContent.saveButton
            1 -> DialogButtonContent.cancelButton
            2 -> DialogButtonContent.gotItButton
            3 -> DialogButtonContent.seeAllButton
            4 -> DialogButtonContent.emptyStateContent
            5 -> DialogButtonContent.payButton
            6 -> DialogButtonContent.gotItAltButton
            7 -> DialogButtonContent.setUpButton
            else -> DialogButtonContent.notNowButton
        }
        (content as androidx.compose.runtime.internal.ComposableLambda).invoke(scope, composer, changed)
    }

    companion object {
        @JvmField val headerContent = BalanceLevel(0)
        @JvmField val subheaderContent = BalanceLevel(1)
        @JvmField val styleOneContent = BalanceLevel(2)
        @JvmField val styleSixContent = BalanceLevel(3)
        @JvmField val styleSevenContent = BalanceLevel(4)
        @JvmField val styleEightContent = BalanceLevel(5)
        @JvmField val styleNineContent = BalanceLevel(6)
        @JvmField val cardStyleOneContent = BalanceLevel(7)
        @JvmField val cardStyleTwoContent = BalanceLevel(8)
    }
}
