package composeruntime.internal

import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * ComposableLambdaImpl(key, tracked, block) under the name and in the argument order ComposableLambdaCache's Java
 * builds it with; every invoke goes to the library's own lambda.
 */
class ComposableLambda(tracked: Boolean, key: Int, block: Any) :
    androidx.compose.runtime.internal.ComposableLambda by composableLambdaInstance(key, tracked, block)
