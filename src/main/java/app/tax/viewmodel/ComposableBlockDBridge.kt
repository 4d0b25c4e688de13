package app.tax.viewmodel

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

// ThemeTokens.java names androidx.compose.runtime.internal's ComposableLambda(Impl) by the readable
// spelling composable.ComposableBlock, a typealias Java can't see: it finds this class instead.

/** ComposableLambdaImpl(key, tracked, block), in the argument order of the shrunk build. */
class ComposableBlock(tracked: Boolean, key: Int, block: Any) : ComposableLambda by block as? ComposableLambda ?: composableLambdaInstance(key, tracked, s0.composableBlock(block))
