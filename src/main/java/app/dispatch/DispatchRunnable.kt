/*
 * Packs many small deferred actions into one Runnable type. The constructor fixes an integer kind
 * and two untyped values, and run later casts both to the types that kind expects and performs one
 * call or short block. Nothing is kept between runs and run returns nothing, so each run does the
 * single job its kind selects, on whatever thread calls it. Any kind outside 0 to 27 falls to the
 * last branch, which treats the pair as a token scheduler and a token.
 */
package app.dispatch

import app.network.ComposeUtils
import app.concurrent.PendingFuture
import android.app.job.JobParameters
import android.graphics.Typeface
import android.util.LongSparseArray
import androidx.lifecycle.o_2
import androidx.room.D_2
import androidx.work.impl.workers.ConstraintTrackingWorker
import app.compat.ActionCallback
import app.compat.BackDispatcher
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import io.sentry.Breadcrumb
import io.sentry.ILogger
import io.sentry.SentryLevel
import io.sentry.android.core.internal.util.SentryFrameMetricsCollector
import io.sentry.android.ndk.NdkScopeObserver
import io.sentry.android.replay.ScreenshotRecorder
import io.sentry.android.replay.viewhierarchy.ViewHierarchyNode
import io.sentry.cache.PersistingScopeObserver
import io.sentry.protocol.Contexts
import io.sentry.protocol.Request
import io.sentry.protocol.SentryId
import io.sentry.protocol.User
import kotlin.jvm.internal.Ref
import app.datastore.AppRepository
import app.credentialerrors.CredentialError
import app.credentialerrors.CredentialCallback
import app.credential.CredentialResponse
import app.credentialprovider.CredentialClient
import app.signin.CredentialResultHandler
import scheduling.TokenTimeoutScheduler
import app.background.TimeoutToken
import app.background.NotificationHub
import app.background.BackgroundListener
import app.background.TransportContextRow
import app.workstate.BackgroundEvent
import app.future.CancellableFuture
import app.future.RunningState
import app.platform.CompositionLocalKey
import kotlinx.coroutines.p_2
import kotlinx.coroutines.android.d_2
import kotlinx.coroutines.selects.a_2
import kotlinx.coroutines.selects.m_2
import java.util.ArrayList

/**
 * Runnable that dispatches on [kind]: each case applies [receiver] to [argument].
 */
class DispatchRunnable(
    @JvmField val kind: Int,
    @JvmField val receiver: Any?,
    @JvmField val argument: Any?,
) : Runnable {
    /**
     * The casts are checked only when run executes, not when the instance is built, so whoever
     * creates an instance must pair the kind with objects of exactly the types that branch casts
     * to. A mismatch surfaces as a ClassCastException from run. Kinds 6 and 11 do the same work
     * with the roles swapped: kind 6 takes the command from receiver and the executor from
     * argument, kind 11 the reverse.
     */
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        // Kinds 6 and 11 use try/finally, so the executor call still happens when the command
        // throws, and the exception then leaves run. Kind 3 checks disposed first, so a key torn
        // down before this run neither stores the lifecycle nor registers with it. Kind 26 holds
        // the hub's lock for the whole loop, so other code that takes that lock waits until every
        // listener has been called, each with false as its second argument. Kind 27 cancels with
        // true only while the result future's state is a RunningState and otherwise does nothing.
        // Kind 4 passes a null message when the exception has none.
        when (kind) {
            // ComposeUtils.applyViewTranslation(owner, responses)
            0 -> ComposeUtils.applyViewTranslation(receiver as ChannelOwner, argument as LongSparseArray<*>)
            // ConstraintTrackingWorker.c(worker, future)
            1 -> ConstraintTrackingWorker.c(receiver as ConstraintTrackingWorker, argument as PendingFuture)
            // AppRepository.applyTypeface(typeface)
            2 -> (receiver as AppRepository).applyTypeface(argument as Typeface)
            // Attach to the lifecycle unless already disposed
            3 -> { val key = receiver as CompositionLocalKey; if (!key.disposed) { val lifecycle = argument as o_2; key.lifecycle = lifecycle; lifecycle.a(key) } }
            // CredentialResultHandler.onEvent(CredentialError(message))
            4 -> (receiver as CredentialResultHandler).onEvent(CredentialError((argument as Exception).message?.toString()))
            // CredentialResultHandler.onEvent(exception)
            5 -> (receiver as CredentialResultHandler).onEvent(argument)
            // Run the command, then let the executor continue
            6 -> { val command = receiver as Runnable; val executor = argument as D_2; try { command.run() } finally { executor.a() } }
            // ActionCallback: add the back invoker observer for the dispatcher
            7 -> ActionCallback.`_access$addObserverForBackInvoker`(receiver as ActionCallback, argument as BackDispatcher)
            // CredentialClient callback onResult(response)
            8 -> ((receiver as CredentialClient).callback() as CredentialResultHandler).onResult(argument as CredentialResponse)
            // CredentialClient callback onEvent(exception)
            9 -> ((receiver as CredentialClient).callback() as CredentialResultHandler).onEvent((argument as Ref.ObjectRef<*>).element)
            // CredentialClient callback onEvent(error)
            10 -> ((receiver as CredentialClient).callback() as CredentialResultHandler).onEvent(argument as CredentialCallback)
            // Run the command, then let the executor continue
            11 -> { val command2 = argument as Runnable; val executor2 = receiver as D_2; try { command2.run() } finally { executor2.a() } }
            // SentryFrameMetricsCollector.a(collector, logger)
            12 -> SentryFrameMetricsCollector.a(receiver as SentryFrameMetricsCollector, argument as ILogger)
            // NdkScopeObserver.d(observer, breadcrumb)
            13 -> NdkScopeObserver.d(receiver as NdkScopeObserver, argument as Breadcrumb)
            // NdkScopeObserver.a(observer, user)
            14 -> NdkScopeObserver.a(receiver as NdkScopeObserver, argument as User)
            // ScreenshotRecorder.b(recorder, node)
            15 -> ScreenshotRecorder.b(receiver as ScreenshotRecorder, argument as ViewHierarchyNode)
            // PersistingScopeObserver.d(observer, id)
            16 -> PersistingScopeObserver.d(receiver as PersistingScopeObserver, argument as SentryId)
            // PersistingScopeObserver.f(observer, string)
            17 -> PersistingScopeObserver.f(receiver as PersistingScopeObserver, argument as String)
            // PersistingScopeObserver.h(observer, user)
            18 -> PersistingScopeObserver.h(receiver as PersistingScopeObserver, argument as User)
            // PersistingScopeObserver.k(observer, level)
            19 -> PersistingScopeObserver.k(receiver as PersistingScopeObserver, argument as SentryLevel)
            // PersistingScopeObserver.b(observer, runnable)
            20 -> PersistingScopeObserver.b(receiver as PersistingScopeObserver, argument as Runnable)
            // PersistingScopeObserver.g(observer, request)
            21 -> PersistingScopeObserver.g(receiver as PersistingScopeObserver, argument as Request)
            // PersistingScopeObserver.i(observer, contexts)
            22 -> PersistingScopeObserver.i(receiver as PersistingScopeObserver, argument as Contexts)
            // JobInfoSchedulerService.jobFinished(params, false)
            23 -> (receiver as JobInfoSchedulerService).jobFinished(argument as JobParameters, false)
            // kotlinx.coroutines.android: resume continuation
            24 -> d_2.a(receiver as p_2, argument as d_2)
            // kotlinx.coroutines.selects: resume select
            25 -> a_2.a(receiver as m_2, argument as a_2)
            // Notify every listener of the event under the hub's lock
            26 -> { val hub = receiver as NotificationHub; val event = argument as BackgroundEvent; synchronized(hub.lock) { for (listener in hub.listeners as ArrayList<BackgroundListener>) { listener.onEvent(event, false) } } }
            // Cancel the future when the state is a RunningState
            27 -> { val ctx = receiver as TransportContextRow; val future = argument as CancellableFuture; if (ctx.resultFuture.state is RunningState) { future.cancel(true) } }
            // TokenTimeoutScheduler: dispatch the token
            else -> { val sched = receiver as TokenTimeoutScheduler; val token = argument as TimeoutToken; sched.callback.dispatch(token, 3) }
        }
    }
}
