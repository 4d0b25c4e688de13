package composelambda

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * ComposableLambdaImpl under another of the shrunk build's names (MallLambdaCache/MallLambdaHolder construct and
 * declare it), as s0.e_2: the library's own lambda, in the shrunk build's argument order, which it forwards to.
 */
class ComposableLambdaBlock private constructor(private val lambda: ComposableLambda) : ComposableLambda by lambda {
    constructor(tracked: Boolean, key: Int, block: Any) : this(composableLambdaInstance(key, tracked, block))

    override fun equals(other: Any?) = other is ComposableLambdaBlock && other.lambda === lambda

    override fun hashCode() = lambda.hashCode()
}
