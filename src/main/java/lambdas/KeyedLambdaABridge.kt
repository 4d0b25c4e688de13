package lambdas

// Readable names given to androidx.compose.runtime.internal's ComposableLambdaKt (composableLambdaInstance,
// rememberComposableLambda), in the argument order of the shrunk build.

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import app.compiled.ComposeCalls

fun KeyedLambda(tracked: Boolean, key: Int, block: Any): ComposableLambda = composableLambdaInstance(key, tracked, block)

fun rememberKeyedLambda(key: Int, block: Any, composer: Composer): ComposableLambda = ComposeCalls.rememberComposableLambda(key, block, composer)
