/*
 * Lazy factory that ignores kind and allocates an all-null CombinedItem array as long as the
 * target Flow array.
 */
package app.ui

import app.flow.CombinedItem
import kotlin.jvm.functions.Function0
import kotlinx.coroutines.flow.Flow

class LazyInit(val target: Any, val kind: Int) : Function0<Any?>
{
    override fun invoke(): Any? = when (kind)
    {
        else -> arrayOfNulls<CombinedItem>((target as Array<Flow<*>>).size)
    }
}
