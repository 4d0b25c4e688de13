package composable

import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * ComposableLambdaImpl(key, tracked, block) in the argument order of the shrunk build, as a class
 * the Java holders can construct; every invoke goes to the library's own lambda.
 */
class ComposableLambda(tracked: Boolean, key: Int, block: Any) :
    androidx.compose.runtime.internal.ComposableLambda by composableLambdaInstance(key, tracked, block)
