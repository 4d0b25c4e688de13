// Library copies taken out of MultiTaskLambda.kt (Vico: kind 0 cancels a chart-sync session's jobs and
// removes it from the coordinator): Vico does this itself, so this file is not compiled.
package app.flow

import app.chart.SessionManager
import app.chart.ranges.SyncCoordinator
import app.insights.ShockResult
import app.util.ValueHolder
import com.pritalia.app.data.remote.RunwayResponse
import composeruntime.MutableState
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job

    // from MultiTaskLambda.invoke, when (kind)
            // Cancels the three held jobs, skipping null ones, then removes this session's entry
            // from the coordinator.
            0 -> {
                val ref1 = state1 as Ref.ObjectRef<Job?>
                ref1.element?.cancel()
                val ref2 = state2 as Ref.ObjectRef<Job?>
                ref2.element?.cancel()
                val ref3 = state3 as Ref.ObjectRef<Job?>
                ref3.element?.cancel()
                val holder = state5 as ValueHolder<SessionManager>
                val current = holder.value.id
                val manager = state4 as SyncCoordinator
                manager.entries.remove(current)
                return Unit
            }
