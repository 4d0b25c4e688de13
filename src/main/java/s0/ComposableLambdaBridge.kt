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

/**
 * A content class whose composable invoke(scope) is not a Function3 (FinanceSectionContent, ScreenSection):
 * its compiled invoke(scope, Composer, changed), called as the lambda's body.
 */
private class ScopedContent(private val target: Any) : Function3<Any?, Composer, Int, Unit> {
    private val method = target.javaClass.getMethod("invoke", Any::class.java, Composer::class.java, Int::class.javaPrimitiveType)

    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        method.invoke(target, scope, composer, changed)
    }
}

/** [block] as a composable lambda's body: a FunctionN as it is, else its composable invoke(scope) (ScopedContent). */
fun composableBlock(block: Any): Any = if (block is Function<*>) block else ScopedContent(block)

/** ComposableLambdaKt (e = rememberComposableLambda(key, tracked = true, block)). */
object f_2 {
    @JvmStatic
    fun e(key: Int, block: Any, composer: Composer): e_2 = e_2(ComposeCalls.rememberComposableLambda(key, block, composer))
}

/** androidx.compose.runtime.internal.AtomicInt, named by its public supertype. */
typealias a_2 = java.util.concurrent.atomic.AtomicInteger
