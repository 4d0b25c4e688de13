package composables

// Names given to androidx.compose.runtime.internal's ComposableLambda(Impl) in readable spellings.

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

typealias ComposableBlock = ComposableLambda

/** ComposableLambdaImpl(key, tracked, block), in the argument order of the shrunk build. */
fun ComposableBlock(tracked: Boolean, key: Int, block: Any): ComposableLambda = block as? ComposableLambda ?: composableLambdaInstance(key, tracked, s0.composableBlock(block))
