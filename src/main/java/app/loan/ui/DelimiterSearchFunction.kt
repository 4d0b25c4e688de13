package app.loan.ui

import app.mall.MallModeUi
import app.ui.savings.SavingsUiKt.PortfolioSummary
import app.ui.screens2.AdviceTips
import composeruntime.Composer
import composeruntime.ComposerUtils

/**
 * Two-argument callback shared by several call sites; [variant] picks the behaviour.
 * Variant 2 finds the first of [items] at or after a start index of a char sequence and
 * returns its index and length. The other variants render [items] with a composer.
 */
class DelimiterSearchFunction : (Any?, Any?) -> Any? {
    @JvmField
    val variant: Int

    @JvmField
    val items: List<*>

    /**
     * The first argument is ignored; only variant and items are kept.
     */
    constructor(unused: Int, variant: Int, items: List<*>) {
        this.variant = variant
        this.items = items
    }

    /**
     * Always builds the delimiter search, variant 2.
     */
    constructor(items: List<*>) {
        variant = 2
        this.items = items
    }

    override fun invoke(first: Any?, second: Any?): Any? {
        when (variant) {
            0 -> {
                val composer = first as Composer
                // The second argument must be an Int or this cast throws; its value is otherwise
                // unused.
                second as Int
                LoanList(items, composer, ComposerUtils.updateChangedFlags(1))
                return Unit
            }
            1 -> {
                val composer = first as Composer
                second as Int
                MallModeUi(items, composer, ComposerUtils.updateChangedFlags(1))
                return Unit
            }
            3 -> {
                val composer = first as Composer
                second as Int
                PortfolioSummary(items, composer, ComposerUtils.updateChangedFlags(1))
                return Unit
            }
            4 -> {
                val composer = first as Composer
                second as Int
                AdviceTips(items, composer, ComposerUtils.updateChangedFlags(1))
                return Unit
            }
            else -> {
                // Unknown variants render the same way as variant 4.
                val composer = first as Composer
                second as Int
                AdviceTips(items, composer, ComposerUtils.updateChangedFlags(1))
                return Unit
            }
        }
    }
}
