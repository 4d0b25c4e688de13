package app.loan.ui

import app.mall.MallModeUi
import app.ui.savings.PortfolioSummary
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
            2 -> {
                val sequence = first as CharSequence
                val startIndex = second as Int
                val delimiters = items
                // A single delimiter uses a case-sensitive indexOf from the start index.
                val match: Pair<Int, String>? = if (delimiters.size == 1) {
                    val delimiter = delimiters.single() as String
                    val index = sequence.indexOf(delimiter, startIndex, false)
                    if (index >= 0) Pair(index, delimiter) else null
                } else {
                    // Every position from the start index up to and including the end is tried.
                    val progression: IntProgression = IntRange(if (startIndex < 0) 0 else startIndex, sequence.length)
                    // A negative start is treated as 0. The earliest position wins, and at one
                    // position the first matching delimiter in list order wins, so ["a", "ab"]
                    // against "abc" gives length 1. An empty items list finds nothing, and
                    // matching is case-sensitive.
                    var found: Pair<Int, String>? = null
                    if (sequence is String) {
                        for (index in progression) {
                            val delimiter = delimiters.firstOrNull {
                                (it as String).regionMatches(0, sequence, index, it.length, false)
                            } as String?
                            if (delimiter != null) {
                                found = Pair(index, delimiter)
                                break
                            }
                        }
                    } else {
                        for (index in progression) {
                            val delimiter = delimiters.firstOrNull {
                                (it as String).regionMatches(0, sequence, index, it.length, false)
                            } as String?
                            if (delimiter != null) {
                                found = Pair(index, delimiter)
                                break
                            }
                        }
                    }
                    found
                }
                // Only the index and the length come back, not the delimiter. For example, "a,b;c"
                // with [";", ","] from 0 gives (1, 1).
                return if (match != null) Pair(match.first, match.second.length) else null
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
