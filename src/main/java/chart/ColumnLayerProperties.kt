/*
 * Exposes, through a companion array, a reflective mutable property reference for a local
 * delegated variable named columnCartesianLayerWrapper, with this class as its owner.
 */
package chart

import kotlin.jvm.internal.MutablePropertyReference0Impl
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KProperty

/** Holds the property reference of the local delegated `columnCartesianLayerWrapper`. */
public abstract class ColumnLayerProperties {
    public companion object {
        /**
         * Holds exactly one entry, at index 0, and JvmField exposes it as a plain static field.
         */
        @JvmField
        public val delegatedProperties: Array<KProperty<*>> = arrayOf(
            Reflection.mutableProperty0(
                MutablePropertyReference0Impl(
                    ColumnLayerProperties::class.java,
                    "columnCartesianLayerWrapper",
                    "<v#0>",
                ),
            ),
        )
    }
}
