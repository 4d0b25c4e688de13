/*
 * Turns a two-argument call into an OptionRow render. When clickable is 0, it casts the stored
 * value to MallOption and p1 to composeruntime.L_2, and passes both along with the boolean. Any
 * other clickable value does nothing and returns Unit.
 */
package app.mall

import app.lambdas.*
import kotlin.Unit
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Ref
import H0.*
import E0.*

class ActionLambda(
    @JvmField val selectedKeyFirebaseAuthWrapper: Any?,
    @JvmField val onBtnIoBtnTapped: Boolean,
    flags: Int,
    @JvmField val clickable: Int,
) : Function2<Any?, Any?, Any?> {

    // Takes the same values in a different order and always sets flags to 0.
    constructor(
        onBtnIoBtnTapped: Boolean,
        clickable: Int,
        selectedKeyFirebaseAuthWrapper: Any?,
    ) : this(selectedKeyFirebaseAuthWrapper, onBtnIoBtnTapped, 0, clickable)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (clickable) {
            0 -> {
                OptionRow(
                    selectedKeyFirebaseAuthWrapper as MallOption,
                    onBtnIoBtnTapped,
                    p1 as composeruntime.L_2,
                    i0.h_2.z(1),
                )

                return Unit
            }
        }
        return Unit
    }
}
