// Library lambdas R8 merged into SwitchLambda (compose runtime Recomposer and snapshot-flow lambdas,
// compose ui layer, semantics and dialog effects, foundation and material3 state setters, ui-text font
// requests, kotlin stdlib toString helpers, kotlinx-coroutines handlers): the libraries' own classes are
// used, so this file is not compiled.
package app.quiz.screen

import F0.O_2
import F0.l_2
import Y0.n_2
import android.net.Uri
import androidx.lifecycle.viewModelScope
import app.signup.AuthViewModel
import app.loan.ui.ListIndexProbe
import app.mall.ListItemRenderer
import app.dashboard.DashboardViewModel
import app.dashboard.UserProfileFetcher
import app.forms.AmountFormState
import app.type.Persona
import app.lambdas.E1
import app.lambdas.X2_2
import app.lambdas.Y2_2
import app.lambdas.h1_2
import app.lambdas.p4_2
import app.lambdas.y1_2
import app.lambdas.*
import com.google.android.gms.tasks.CancellationTokenSource
import com.pritalia.app.data.local.CreditCardEntity
import e0.Q_2
import h0.t_2
import composeruntime.B0_2
import androidx.compose.runtime.Recomposer
import composeruntime.W0_2
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import composeruntime.r_2
import composeruntime.i
import composeruntime.j
import java.io.FileOutputStream
import kotlin.jvm.internal.TypeReference
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.channels.q_2
import kotlinx.coroutines.launch
import n1.E_2
import n1.o_2
import t.P_2
import t.d0_2
import w.y0_2

            /**
             * Kind 1 draws a bottom border that follows the node's shape: it builds the shape's
             * outline as a path, cuts it down to a strip as tall as the stroke, and hands that
             * clip path with the node to the draw scope.
             */
            1 -> {
                val drawScope = argument as C0.c_2
                val node = captured as h1_2
                // The stroke width is scaled by the scope's density to get pixels; a width of 2 at
                // density 2.5 gives a 5 px strip.
                val strokeWidth = (node.K.d() as w1.f_2).a
                val strokePx = drawScope.density * strokeWidth
                val shapePath = l_2.a()
                val shape = node.J
                // When the node has no shape of its own, a fallback resolved from the node is
                // used, so the outline is never built from null.
                val outline = (shape ?: Y2_2.a(n_2.e(node, Y2_2.a) as X2_2, t_2.d))
                    .a(drawScope.a.d(), drawScope.a.layoutDirection, drawScope)
                // Each outline variant adds itself to the path with its own call; any other
                // variant throws, so a new outline type must get a branch here.
                when (outline) {
                    is F0.I_2 -> F0.j_2.b(shapePath, outline.a)
                    is F0.J_2 -> F0.j_2.c(shapePath, outline.a)
                    is F0.H_2 -> F0.j_2.a(shapePath, outline.a)
                    else -> throw NoWhenBranchMatchedException()
                }
                // Intersect the shape outline with a strip of stroke height along the bottom edge
                val bottomEdgePath = l_2.a()
                // The size packs one float in its high 32 bits and one in its low 32 bits; the
                // rectangle spans the full width and the last strokePx of the height, so a 100 by
                // 40 size with a 5 px stroke gives the strip from 35 to 40.
                F0.j_2.b(
                    bottomEdgePath,
                    E0.c_2(
                        0.0f,
                        Float.fromBits((drawScope.a.d() and 0xffffffffL).toInt()) - strokePx,
                        Float.fromBits((drawScope.a.d() shr 32).toInt()),
                        Float.fromBits((drawScope.a.d() and 0xffffffffL).toInt())
                    )
                )
                // The combined result goes into a fresh path, which is the one handed to the draw
                // call.
                val clipPath = l_2.a()
                clipPath.f(bottomEdgePath, shapePath, 1)
                drawScope.a(A.b_2(28, clipPath, node))
            }

            /**
             * Kind 2 shows the captured dialog first, then returns the result of the follow-up
             * call made with tag 15.
             */
            2 -> {
                val dialog = captured as y1_2
                dialog.show()
                A1.a_2(dialog, 15)
            }

            3 -> {
                // The upper 32 bits of the argument's packed value are read as an integer and
                // stored in the int state.
                val width = ((argument as w1.l_2).a shr 32).toInt()
                (captured as MutableIntState).j(width)
                Unit
            }

            /**
             * The state must hold a Number; a null or non-numeric value fails the cast instead of
             * drawing.
             */
            4 -> {
                (argument as O_2).b(((captured as State<Any?>).value as Number).toFloat())
                Unit
            }


            7 -> A1.a_2(captured as p4_2, 17)

            8 -> {
                (argument as O_2).b(((captured as y0_2).u.value as Number).toFloat())
                Unit
            }

            /**
             * Progress at or below zero leaves the semantics untouched. The value passed on comes
             * from a second read of progress, not from the value that was compared.
             */
            9 -> {
                val semantics = argument as g1.z_2
                val progress = captured as Q_2
                if (progress.invoke() > 0.0f) {
                    g1.x_2.d(semantics, g1.i(progress.invoke(), 0, x6.b_2(0.0f, 1.0f)))
                }
                Unit
            }

            10 -> {
                (captured as r_2).b(argument)
                Unit
            }

            /**
             * Kind 11 runs when the recomposer's job completes. Holding the recomposer's lock
             * makes the check of the effect job and the change of state happen together.
             */
            11 -> {
                val recomposer = captured as Recomposer
                val cause = argument as Throwable?
                val cancellation = CancellationException("Recomposer effect job completed", cause)
                synchronized(recomposer.d) {
                    val effectJob = recomposer.e
                    // With an effect job still running, the state becomes ShuttingDown and the job
                    // is cancelled with the cause attached. The final step is deferred to that
                    // job's own completion handler.
                    if (effectJob != null) {
                        recomposer.v.value = Recomposer.State.ShuttingDown
                        effectJob.cancel(cancellation)
                        recomposer.s = null
                        effectJob.invokeOnCompletion(E1(11, recomposer, cause))
                    } else {
                        // With no effect job, the cancellation is stored and the state goes
                        // straight to ShutDown.
                        recomposer.f = cancellation
                        recomposer.v.value = Recomposer.State.ShutDown
                    }
                }
                Unit
            }

            /**
             * Kind 12 records each object a snapshot read touches. It keeps a single object until
             * a second one arrives and then moves to a set; reading A, then B, then C leaves the
             * single slot at A, then a set {A, B} with the slot cleared, then {A, B, C}.
             */
            12 -> {
                val manager = captured as W0_2
                val channel = manager.f!!
                if (manager.f != channel) {
                    B0_2.b("Requested a SingleSubscriptionSnapshotFlowManager to manage multiple subscriptions")
                }
                val workingSet = manager.e
                val soleObject = manager.c
                if (workingSet == null) {
                    if (soleObject == null) {
                        manager.c = argument
                    } else {
                        d0_2.a
                        val watchSet = P_2()
                        watchSet.d(soleObject)
                        watchSet.d(argument)
                        manager.e = watchSet
                        manager.c = null
                    }
                } else {
                    // The single slot must stay null once the set exists, otherwise an object
                    // would be tracked in two places.
                    if (soleObject != null) {
                        B0_2.b("workingSoleWatchedObject must be null when workingWatchSet is non-null")
                    }
                    workingSet.d(argument)
                }
                Unit
            }

            /**
             * Kinds 13 to 16 store the argument in a typed state; an argument of the wrong type
             * fails the cast.
             */
            13 -> {
                (captured as MutableFloatState).j(argument as Float)
                Unit
            }

            14 -> {
                (captured as MutableIntState).j(argument as Int)
                Unit
            }

            15 -> {
                (captured as MutableLongState).i(argument as Long)
                Unit
            }

            16 -> {
                (captured as androidx.compose.runtime.MutableState<Any?>).value = argument
                Unit
            }

            /**
             * Printing a collection that holds itself as "(this Collection)" keeps its string form
             * from recursing without end.
             */
            17 -> if (argument === captured as AbstractCollection<*>) "(this Collection)" else argument.toString()

            /**
             * The key and the value are checked against the map separately, so a map m whose key
             * "a" maps to m prints "a=(this Map)".
             */
            18 -> {
                val entry = argument as Map.Entry<*, *>
                val map = captured as AbstractMap<*, *>
                val key = entry.key
                val builder = StringBuilder()
                    .append(if (key === map) "(this Map)" else key.toString())
                    .append('=')
                val value = entry.value
                builder.append(if (value !== map) value.toString() else "(this Map)").toString()
            }

            19 -> {
                val projection = argument as KTypeProjection
                val variance = projection.variance
                // A null variance is a star projection and prints "*". Otherwise IN and OUT add an
                // "in " or "out " prefix to the type text, and INVARIANT prints the type alone.
                if (variance == null) {
                    "*"
                } else {
                    val type = projection.type
                    val typeText = (type as? TypeReference)?.a(true) ?: type.toString()
                    when (variance) {
                        KVariance.INVARIANT -> typeText
                        KVariance.IN -> "in $typeText"
                        KVariance.OUT -> "out $typeText"
                    }
                }
            }

            20 -> q_2.b(captured as kotlinx.coroutines.channels.z_2, argument as Throwable?)

            21 -> q_2.a(captured as Array<kotlinx.coroutines.channels.z_2>, argument as Throwable?)

            22 -> kotlinx.coroutines.tasks.b_2.c(captured as CancellationTokenSource, argument as Throwable?)

            23 -> {
                // The request is copied with its first field set to null and the others kept, and
                // the value of the lookup made with that copy is returned.
                val request = argument as E_2
                val fontWeight = request.b
                val copiedRequest = E_2(null, fontWeight, request.c, request.d, request.e)
                (captured as o_2).a(copiedRequest).value
            }

            24 -> A1.a_2(captured as p.p_2, 18)


            /**
             * The float state is multiplied by the layer's density before it is set, so 4 at
             * density 2 sets 8.
             */
            25 -> {
                val layer = argument as O_2
                val value = ((captured as State<Float>).c.value as Number).toFloat()
                layer.v(layer.A.density * value)
                Unit
            }


            28 -> {
                // With no validator every argument is accepted (true); otherwise the validator's
                // answer is returned.
                val validator = (captured as v0.c_2).c
                validator?.a(argument) ?: true
            }

            else -> {
                // The default case records the argument against the observer's current scope under
                // the observer's lock. The scope's value set is created the first time it is
                // needed and registered under that scope before the argument is added with the
                // current token.
                val observer = captured as w0.x_2
                synchronized(observer.g) {
                    val scopeMap = observer.i!!
                    val currentScope = scopeMap.b!!
                    val currentToken = scopeMap.d
                    var valueToScopes = scopeMap.c
                    if (valueToScopes == null) {
                        valueToScopes = t.I_2()
                        scopeMap.c = valueToScopes
                        scopeMap.f.m(currentScope, valueToScopes)
                    }
                    scopeMap.b(argument, currentToken, currentScope, valueToScopes)
                }
                Unit
            }

