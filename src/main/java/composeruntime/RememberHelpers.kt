/*
 * Keeps a remembered object in the composer's slot and rebuilds it only when a key changes or the
 * slot still holds the empty marker. The variants differ in how many keys they compare and in
 * whether they wrap a plain effect or a suspend block together with the composer's context. A
 * scope helper refuses a context that carries its own job, and a scheduling helper pushes a
 * side-effect operation onto the recorded change queue.
 */
package composeruntime

import changes.SideEffectKind
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import operations.OperationArgs
import kotlin.coroutines.CoroutineContext

object RememberHelpers {
  @JvmField val placeholder = DisposableEffectScope()

  fun rememberLambdaKeyed2(
    key1: Any?,
    key2: Any?,
    effect: Function1<Any?, Any?>,
    composer: Composer,
  ) {
    // Uses eager or rather than ||, so both changed calls run even when the first key already
    // differs.
    val changed = composer.changed(key1) or composer.changed(key2)
    var lambda = composer.rememberedValue()
    // Empty marks a slot with nothing remembered yet, so the first composition always creates the
    // object.
    if (changed || lambda === SlotMarkers.Empty) {
      lambda = RememberedEffect(effect)
      composer.updateRememberedValue(lambda)
    }
    lambda as RememberedEffect
  }

  fun rememberLambdaKeyed(
    key: Any?,
    effect: Function1<Any?, Any?>,
    composer: Composer,
  ) {
    val changed = composer.changed(key)
    var lambda = composer.rememberedValue()
    if (changed || lambda === SlotMarkers.Empty) {
      lambda = RememberedEffect(effect)
      composer.updateRememberedValue(lambda)
    }
    lambda as RememberedEffect
  }

  fun rememberCompositionLambda(
    composer: Composer,
    key: Any?,
    block: suspend CoroutineScope.() -> Unit,
  ) {
    val changed = composer.changed(key)
    var rememberedCoroutine = composer.rememberedValue()
    if (changed || rememberedCoroutine === SlotMarkers.Empty) {
      rememberedCoroutine =
        RememberedCoroutineProducer(composer.applicableContext, block)
      composer.updateRememberedValue(rememberedCoroutine)
    }
    rememberedCoroutine as RememberedCoroutineProducer
  }

  fun rememberCompositionLambdaKeyed2(
    key1: Any?,
    key2: Any?,
    block: suspend CoroutineScope.() -> Unit,
    composer: Composer,
  ) {
    val changed = composer.changed(key1) or composer.changed(key2)
    var rememberedCoroutine = composer.rememberedValue()
    if (changed || rememberedCoroutine === SlotMarkers.Empty) {
      rememberedCoroutine = RememberedCoroutineProducer(composer.applicableContext, block)
      composer.updateRememberedValue(rememberedCoroutine)
    }
    rememberedCoroutine as RememberedCoroutineProducer
  }

  /**
   * Returns a scope for the composer's context combined with [context]. A [context] that
   * already holds a [Job] yields a scope whose job has failed with an [IllegalArgumentException].
   */
  fun rememberCoroutineScope(
    context: CoroutineContext,
    composer: Composer,
  ): CoroutineScope {
    // A supplied Job is refused without throwing: the returned scope carries an already failed
    // job, so coroutines launched in it are cancelled at once.
    if (context[Job] != null) {
      val job = Job()
      job.completeExceptionally(
        IllegalArgumentException(
          "CoroutineContext supplied to " +
            "rememberCoroutineScope may not include a parent job",
        ),
      )
      return CoroutineScope(job)
    }
    return CoroutineScopeHolder(composer.applicableContext, context)
  }

  /**
   * Queues [effect] as a side-effect operation in the composer's recorded changes.
   */
  fun scheduleSideEffect(effect: Function0<Unit>, composer: Composer) {
    val recorder = composer.changeWriter.recorder
    val queue = recorder.operations
    // The kind is pushed first, so argument slot 0 of that operation exists when the effect is
    // stored into it.
    queue.push(SideEffectKind.effect)
    OperationArgs.setObject(queue, 0, effect)
  }
}
