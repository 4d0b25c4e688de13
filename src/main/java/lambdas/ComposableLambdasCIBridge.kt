/*
 * Gives three names to one call: each forwards its key, block and composer unchanged to
 * ComposeCalls.rememberComposableLambda, so all three act the same for the same arguments.
 */
package lambdas

// Names given to androidx.compose.runtime.internal's ComposableLambdaKt in readable spellings.

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import app.compiled.ComposeCalls

/** rememberComposableLambda(key, tracked = true, block). */
object ComposableLambdas {
    /**
     * create does exactly what remember and rememberComposableLambda below do.
     */
    @JvmStatic
    fun create(key: Int, block: Any, composer: Composer): ComposableLambda = ComposeCalls.rememberComposableLambda(key, block, composer)

    @JvmStatic
    fun remember(key: Int, block: Any, composer: Composer): ComposableLambda = ComposeCalls.rememberComposableLambda(key, block, composer)

    @JvmStatic
    fun rememberComposableLambda(key: Int, block: Any, composer: Composer): ComposableLambda =
        ComposeCalls.rememberComposableLambda(key, block, composer)
}
