package app.dispatch

import app.runtime.ComposerState
import composeruntime.ComposerUtils
import app.savings.model.ChallengeLabel
import app.ui.components.RankedCardItem
import kotlin.jvm.internal.Lambda

/**
 * Reusable Function2 implementation for Compose lambda dispatch.
 * Tag selects which composable dispatch pattern to use.
 */
class TaggedLambdaInvoker(@JvmField val target: Any?, @JvmField val tag: Int) : Lambda<Any>(2), Function2<Any?, Any?, Any> {
    /**
     * flags is ignored. Only target and tag are kept.
     */
    constructor(flags: Int, tag: Int, target: Any?) : this(target, tag)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any {
        when (tag) {
            4 -> { val composer = p1 as ComposerState; RankedCardItem(target as ChallengeLabel, composer, ComposerUtils.changedFlag(1)) }
        }
        return Unit
    }
}
