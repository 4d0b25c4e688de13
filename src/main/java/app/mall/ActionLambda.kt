package app.mall

import Y.m0_2
import app.lambdas.g3_2
import app.lambdas.o3_2
import app.lambdas.*
import kotlin.Unit
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Ref
import H0.*
import E0.*

/**
 * The body is chosen by clickable. The same two fields are read as different types in each branch.
 */
class ActionLambda(
    @JvmField val selectedKeyFirebaseAuthWrapper: Any?,
    @JvmField val onBtnIoBtnTapped: Boolean,
    flags: Int,
    @JvmField val clickable: Int,
) : Function2<Any?, Any?, Any?> {

    /**
     * Passes 0 for flags. The shown bodies never read it.
     */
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
            1 -> {
                N.m_2.f(selectedKeyFirebaseAuthWrapper as m0_2, onBtnIoBtnTapped, p1 as composeruntime.L_2, i0.h_2.z(1))

                return Unit
            }
            2 -> {
                val layer = p1 as H0.d_2
                val layerInfo = p2 as E0.b_2

                // The fill color depends on onBtnIoBtnTapped. The radius is half of the value from
                // f0, which therefore acts as the diameter.
                val color: Long = (selectedKeyFirebaseAuthWrapper as g3_2).a(onBtnIoBtnTapped, true)
                val center: Long = layerInfo.a

                H0.d_2.A(
                    layer,
                    color,
                    layer.f0(o3_2.b) / 2.0f,
                    center,
                    null,
                    120,
                )

                return Unit
            }
            else -> {
                // Here the arguments take the (accumulator, element) shape of a CoroutineContext
                // fold, and the ObjectRef carries state across calls.
                val context = p1 as CoroutineContext
                val element = p2 as CoroutineContext.Element

                return kotlinx.coroutines.H_2.a(
                    selectedKeyFirebaseAuthWrapper as Ref.ObjectRef<*>,
                    onBtnIoBtnTapped,
                    context,
                    element,
                )
            }
        }
    }
}
