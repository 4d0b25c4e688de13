/*
 * Holds one of two behaviours, chosen by the constructor, behind a two-argument function. The
 * first constructor stores seven collaborators, and invoke passes them to l_2.c with the composer
 * argument and i0.h_2.z(1). The second stores shared Ref holders, a coroutine scope, a block and a
 * state object, and each float argument decides whether a coroutine is launched. Both modes reuse
 * the same untyped fields, so invoke casts them back according to kind.
 */
package app.flow

import C4.I_2
import C4.K_2
import C4.l_2
import C4.x_2
import C4.y_2
import composeruntime.L_2
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// kind 0 renders the chart host content, kind 1 handles float updates by launching coroutines
class ContentLaunchLambda : Function2<Any?, Any?, Any?> {
    /**
     * Set to 0 by the first constructor and to 1 by the second; invoke sends every value other
     * than 0 to the float branch.
     */
    val kind: Int
    /**
     * The fields below hold different types for each kind, so each cast in invoke is valid only
     * for the constructor that set kind.
     */
    val owner: Any?
    val data: Any?
    val snapshot: Any?
    val event: Any?
    val navController: Any?
    val viewModel: Any?
    val text: Any?

    constructor(
        owner: I4.e_2,
        data: K4.a_2,
        snapshot: I_2,
        event: K_2,
        navController: K4.o_2,
        viewModel: K4.a_2,
        text: P4.f_2,
        ignored: Int
    ) {
        kind = 0
        this.owner = owner
        this.data = data
        this.snapshot = snapshot
        this.event = event
        this.navController = navController
        this.viewModel = viewModel
        this.text = text
    }

    constructor(
        owner: Ref.BooleanRef,
        data: Ref.BooleanRef,
        viewModel: Ref.ObjectRef<Any?>,
        snapshot: CoroutineScope,
        event: Ref.ObjectRef<Any?>,
        navController: Function3<*, *, *, *>,
        text: N4.j_2
    ) {
        kind = 1
        this.owner = owner
        this.data = data
        this.viewModel = viewModel
        this.snapshot = snapshot
        this.event = event
        this.navController = navController
        this.text = text
    }

    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(arg1: Any?, arg2: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = arg1 as L_2
                val changed = i0.h_2.z(1)
                l_2.c(
                    owner as I4.e_2,
                    data as K4.a_2,
                    snapshot as I_2,
                    event as K_2,
                    navController as K4.o_2,
                    viewModel as K4.a_2,
                    text as P4.f_2,
                    composer,
                    changed
                )
                return Unit
            }
            else -> {
                val floatValue = arg1 as Float
                // The owner flag gates the whole branch: while it is false, nothing is launched
                // and no Ref is changed.
                if (!(owner as Ref.BooleanRef).element) {
                    return Unit
                }
                val started = data as Ref.BooleanRef
                val job = viewModel as Ref.ObjectRef<Any?>
                val scope = snapshot as CoroutineScope
                val block = navController as Function3<*, *, *, *>
                val state = text as N4.j_2
                // The first allowed call sets started and stores the launched job in the job Ref.
                // After that, only an exact 1.0f launches again, on Dispatchers.Default, with the
                // job holder handed in, and that job goes into the event Ref. For inputs 0.3, 0.7
                // and 1.0, the first launches, the second does nothing and the third launches.
                if (!started.element) {
                    started.element = true
                    job.element = scope.launch(block = x_2(block, state, floatValue, started, null))
                } else if (floatValue == 1.0f) {
                    val launched = scope.launch(Dispatchers.Default, block = y_2(job, block, state, floatValue, started, null))
                    (event as Ref.ObjectRef<Any?>).element = launched
                }
                return Unit
            }
        }
    }
}
