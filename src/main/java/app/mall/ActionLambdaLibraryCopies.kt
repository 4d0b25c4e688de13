// Library code taken out of ActionLambda.kt (not compiled): clickable 1 is a text-selection handle
// composable, 2 material3's radio-button dot drawing, the else branch kotlinx.coroutines' context
// fold (foldCopies). The libraries run their own.
package app.mall
import Y.m0_2
import app.lambdas.g3_2
import app.lambdas.o3_2
import androidx.compose.ui.graphics.drawscope.DrawScope

            1 -> {
                N.m_2.f(selectedKeyFirebaseAuthWrapper as m0_2, onBtnIoBtnTapped, p1 as composeruntime.L_2, i0.h_2.z(1))

                return Unit
            }

            2 -> {
                val layer = p1 as DrawScope
                val layerInfo = p2 as E0.b_2

                // The fill color depends on onBtnIoBtnTapped. The radius is half of the value from
                // f0, which therefore acts as the diameter.
                val color: Long = (selectedKeyFirebaseAuthWrapper as g3_2).a(onBtnIoBtnTapped, true)
                val center: Long = layerInfo.a

                DrawScope.A(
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
