/*
 * When invoked, reads a numeric key from a state holder and passes it, with two doubles and a
 * count, to a four-argument callback.
 */
package app.loan.ui

import composeruntime.MutableValue

class ValueCallback(
    @JvmField val callback: Function4<Any?, Any?, Any?, Any?, Any?>,
    @JvmField val firstValue: Double?,
    @JvmField val count: Int,
    @JvmField val secondValue: Double?,
    @JvmField val keyState: MutableValue,
) : Function0<Any?> {
    override fun invoke(): Any? {
        val presets: List<*> = Presets.items
        val key = (keyState.value as Number).toLong()
        // Throws if either double is null.
        val first = firstValue!!
        val index = count
        val second = secondValue!!
        callback.invoke(key, first, index, second)
        return Unit
    }
}
