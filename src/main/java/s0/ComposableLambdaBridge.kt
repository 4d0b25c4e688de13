package s0

// Names the shrunk build gave androidx.compose.runtime.internal's ComposableLambda(Impl) and ComposableLambdaKt (shared/obfuscated-map.md).

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import app.compiled.ComposeCalls

typealias e_2 = ComposableLambda

/** ComposableLambdaImpl(key, tracked, block), in the argument order of the shrunk build. */
fun e_2(tracked: Boolean, key: Int, block: Any): ComposableLambda = composableLambdaInstance(key, tracked, block)

/** ComposableLambdaKt (e = rememberComposableLambda(key, tracked = true, block)). */
object f_2 {
    @JvmStatic
    fun e(key: Int, block: Any, composer: Composer): ComposableLambda = ComposeCalls.rememberComposableLambda(key, block, composer)
}

/** androidx.compose.runtime.internal.AtomicInt, named by its public supertype. */
typealias a_2 = java.util.concurrent.atomic.AtomicInteger
