package app.composable

// Names given to androidx.compose.runtime.internal's ComposableLambda and ComposableLambdaKt in readable spellings.

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import app.compiled.ComposeCalls

typealias SlotLambda = ComposableLambda

/** rememberComposableLambda(key, tracked = true, block). */
object SlotLambdas {
    @JvmStatic
    fun rememberLambda(key: Int, block: Any, composer: Composer): ComposableLambda = ComposeCalls.rememberComposableLambda(key, block, composer)
}
