package s0

// Names the shrunk build gave androidx.compose.runtime.internal's ComposableLambda(Impl) and ComposableLambdaKt (shared/obfuscated-map.md).

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import app.compiled.ComposeCalls

/**
 * ComposableLambdaImpl under the shrunk build's name, which its Java callers construct and declare: the
 * library's own lambda (composableLambdaInstance, in the shrunk build's argument order), which it forwards to.
 */
class e_2 internal constructor(private val lambda: ComposableLambda) : ComposableLambda by lambda {
    // A block that is itself a ComposableLambda is taken as it is: the library's lambda would cast it to its arity's
    // FunctionN, which Kotlin's check refuses for a ComposableLambda of any arity but 2.
    constructor(tracked: Boolean, key: Int, block: Any) : this(block as? ComposableLambda ?: composableLambdaInstance(key, tracked, composableBlock(block)))

    override fun equals(other: Any?) = other is e_2 && other.lambda === lambda

    override fun hashCode() = lambda.hashCode()
}

/** ComposableLambdaKt (e = rememberComposableLambda(key, tracked = true, block)). */
object f_2 {
    @JvmStatic
    fun e(key: Int, block: Any, composer: Composer): e_2 = e_2(block as? ComposableLambda ?: ComposeCalls.rememberComposableLambda(key, composableBlock(block), composer))
}

/**
 * A block that is a class with a @Composable invoke(scope) (ScreenSection, OverviewSectionLambda, ...)
 * compiles to invoke(Object, Composer, int) without being a Function3: the lambda calls that method.
 * A block that is itself a ComposableLambda (a Kotlin composable lambda) is used as it is: wrapped,
 * the library's arity check would take it for a Function2.
 */
fun composableBlock(block: Any): Any = if (block is Function<*>) block else ScopedInvoke(block)

private class ScopedInvoke(private val target: Any) : Function3<Any?, Composer, Int, Any?> {
    private val method = target.javaClass.methods.first {
        it.name == "invoke" && it.parameterCount == 3 && it.parameterTypes[1] == Composer::class.java
    }

    override fun invoke(scope: Any?, composer: Composer, changed: Int): Any? = method.invoke(target, scope, composer, changed)
}

/** androidx.compose.runtime.internal.AtomicInt, named by its public supertype. */
typealias a_2 = java.util.concurrent.atomic.AtomicInteger
