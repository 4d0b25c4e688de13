/*
 * Sends a one-argument callback into MallState, chosen by clickable: 0 casts p1 to MallEntry and
 * calls select, and any other value copies a MallFilter's value into the state's filter.
 */
package app.mall

import kotlin.Unit
import kotlin.jvm.functions.Function1

class CallbackLambda(
    @JvmField val onBtnIoBtnTapped: MallState,
    @JvmField val clickable: Int,
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when (clickable) {
            0 -> {
                p1 as MallEntry

                onBtnIoBtnTapped.select(p1)

                return Unit
            }
            else -> {
                p1 as MallFilter

                onBtnIoBtnTapped.filter.value = p1.value

                return Unit
            }
        }
    }
}
