package s0

// Names the shrunk build gave androidx.compose.runtime.internal's ComposableLambda(Impl) and ComposableLambdaKt (shared/obfuscated-map.md).

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import app.compiled.ComposeCalls
import app.compiled.composableAs
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

/**
 * ComposableLambdaImpl under the shrunk build's name, which its Java callers construct and declare: the
 * library's own lambda (composableLambdaInstance, in the shrunk build's argument order), which it forwards to.
 * It reports its block's arity, as a cast to a function type reads it (a ComposableLambda alone reports 2).
 */
class e_2 internal constructor(private val lambda: ComposableLambda, private val block: Any? = null) :
    ComposableLambda by lambda, kotlin.jvm.internal.FunctionBase<Any?> {
    constructor(tracked: Boolean, key: Int, block: Any) : this(BlockArity.adapt(block), tracked, key)

    private constructor(adapted: Any, tracked: Boolean, key: Int) : this(composableLambdaInstance(key, tracked, adapted), adapted)

    override val arity: Int get() = if (block == null) 2 else BlockArity.of(block)

    override fun invoke(c: Composer, changed: Int): Any? {
        (block as? SharedArityBlock)?.arity = 2
        return lambda.invoke(c, changed)
    }

    override fun invoke(p1: Any?, c: Composer, changed: Int): Any? {
        (block as? SharedArityBlock)?.arity = 3
        return lambda.invoke(p1, c, changed)
    }

    override fun equals(other: Any?) = other is e_2 && other.lambda === lambda

    override fun hashCode() = lambda.hashCode()
}

/** ComposableLambdaKt (e = rememberComposableLambda(key, tracked = true, block)). */
object f_2 {
    @JvmStatic
    fun e(key: Int, block: Any, composer: Composer): e_2 {
        val adapted = BlockArity.adapt(block)
        return e_2(ComposeCalls.rememberComposableLambda(key, adapted, composer), adapted)
    }
}

/** androidx.compose.runtime.internal.AtomicInt, named by its public supertype. */

/**
 * A shared lambda class that serves both as a plain content (composer, changed) and as a scoped one
 * (scope, composer, changed). ComposableLambda casts its block to the function type of each call,
 * and that cast reads the arity from the first Function interface, so the block tells the arity of
 * the call e_2 forwards.
 */
@Suppress("UNCHECKED_CAST")
class SharedArityBlock(private val block: Any) :
    kotlin.jvm.internal.FunctionBase<Any?>, Function2<Any?, Any?, Any?>, Function3<Any?, Any?, Any?, Any?> {
    override var arity: Int = 2

    override fun invoke(p1: Any?, p2: Any?): Any? = block.composableAs<Function2<Any?, Any?, Any?>>().invoke(p1, p2)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = block.composableAs<Function3<Any?, Any?, Any?, Any?>>().invoke(p1, p2, p3)

    // The remembered lambda keeps its first wrapper while the block stays the same.
    override fun equals(other: Any?) = other is SharedArityBlock && other.block == block

    override fun hashCode() = block.hashCode()
}

/**
 * A source-form class whose composable operator invoke takes (scope,) composer and changed but
 * which implements no Function interface: its invoke, found by reflection, serves as the block.
 */
class ComposableInvokeBlock private constructor(private val target: Any, private val method: Method) :
    kotlin.jvm.internal.FunctionBase<Any?>, Function2<Any?, Any?, Any?>, Function3<Any?, Any?, Any?, Any?> {
    override val arity: Int get() = method.parameterCount

    override fun invoke(p1: Any?, p2: Any?): Any? = call(p1, p2)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = call(p1, p2, p3)

    private fun call(vararg args: Any?): Any? = try {
        method.invoke(target, *args)
    } catch (e: InvocationTargetException) {
        throw e.targetException
    }

    override fun equals(other: Any?) = other is ComposableInvokeBlock && other.target == target

    override fun hashCode() = target.hashCode()

    companion object {
        fun of(block: Any): ComposableInvokeBlock? {
            if (block is kotlin.Function<*>) return null
            val method = block.javaClass.methods.firstOrNull { m ->
                val types = m.parameterTypes
                m.name == "invoke" && types.size in 2..3 && types[types.size - 2] == Composer::class.java && types.last() == Int::class.javaPrimitiveType
            } ?: return null
            return ComposableInvokeBlock(block, method)
        }
    }
}

/** The arity a cast to a function type reads from a composable lambda's block, and the block adapted to be read right. */
object BlockArity {
    private val functionTypes = (0..22).map { Class.forName("kotlin.jvm.functions.Function$it") }

    /** The arities of the Function interfaces [block] implements (a plain instance check: a cast to a function type checks one arity). */
    private fun aritiesOf(block: Any): List<Int> = functionTypes.indices.filter { functionTypes[it].isInstance(block) }

    fun of(block: Any): Int = if (block is kotlin.jvm.internal.FunctionBase<*>) block.arity else aritiesOf(block).firstOrNull() ?: 2

    /** A block of two arities as a SharedArityBlock, a source-form class as a ComposableInvokeBlock, any other as it is. */
    fun adapt(block: Any): Any = when {
        block is kotlin.jvm.internal.FunctionBase<*> -> block
        aritiesOf(block).containsAll(listOf(2, 3)) -> SharedArityBlock(block)
        else -> ComposableInvokeBlock.of(block) ?: block
    }
}

/** [block] as a composable lambda's body (the ComposableBlock bridges): as e_2 adapts it. */
fun composableBlock(block: Any): Any = BlockArity.adapt(block)
