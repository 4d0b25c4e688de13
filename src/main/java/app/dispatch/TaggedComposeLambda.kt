/*
 * Implements many two-argument callbacks in one class: tag picks the branch, receiver and argument
 * hold the captured values, and invoke always returns Unit. Most branches take the first parameter
 * as the ComposerState, and several read the second as a flag word to decide between running
 * content and skipping to the group's end. Branch 0 instead stores a scroll node by index, branch
 * 6 works on a draw canvas, and any other tag renders SizedContent.
 */
package app.dispatch

import app.platform.ButtonScope
import app.ui.layout.ComposeNodeHelper
import app.ui.layout.LayoutDebugSettings
import app.ui.layout.StateLambda
import app.layer.DrawParams
import app.graphics.DrawCanvas
import app.size.SizeCarrier
import app.ui.sized.SizeLayouts
import app.ui.components.ObserveLifecycleOwners
import app.ui.composable.ContentLambda
import app.ui.draw.LayoutSpec
import app.ui.provider.LocalValue
import ui.state.StatefulNode
import ui.state.FunctionNode
import app.savings.model.BackStackEntry
import app.animation.NavigationScope
import app.runtime.ComposerState
import composeruntime.ComposerUtils
import app.runtime.RuntimeChecks
import app.runtime.SlotRanges
import app.changes.ChangeOperation
import app.semantics.ScrollNode
import app.ui.state.VisibilityState
import app.ui.res.AppStrings
import androidx.compose.ui.node.NodeCoordinator
import kotlin.jvm.internal.Lambda

class TaggedComposeLambda(
    @JvmField val tag: Int,
    @JvmField val receiver: Any?,
    @JvmField val argument: Any?,
) : Lambda<Any>(2), Function2<Any?, Any?, Any> {
    /**
     * Alternative argument order, in which flags is accepted and discarded.
     */
    constructor(receiver: Any?, argument: Any?, flags: Int, tag: Int) : this(tag, receiver, argument)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any {
        when (tag) {
            0 -> {
                val index = (p1 as Number).toInt()
                val node = p2 as ScrollNode
                val com = receiver as ButtonScope
                // A node whose id is in skippedIds is dropped, so nothing is stored and no signal
                // is sent.
                if (com.skippedIds.contains(node.id)) return Unit
                val dp = argument as ChannelOwner
                dp.store(index, node)
                // The signal is sent only after the store, so whatever reacts to it can already
                // find the node.
                dp.updates.trySend(Unit)
            }
            1 -> {
                val composer = p1 as ComposerState
                // Content runs unless the low two bits equal 2 while the composer is skipping. For
                // example, flags 2 or 6 with skipping set skip the group, while flags 1 or 3
                // always run it.
                if (((p2 as Number).toInt() and 3) != 2 || !composer.isSkipping()) { val st = receiver as StatefulNode; st.key.invoke(argument as BackStackEntry, composer, 0) } else composer.skipToGroupEnd()
            }
            2 -> {
                val composer = p1 as ComposerState
                // Unlike its neighbours, this branch ignores p2 and never skips.
                ObserveLifecycleOwners(receiver as LayoutSpec, argument as List<Any?>, composer, ComposerUtils.changedFlag(1))
            }
            3 -> {
                val composer = p1 as ComposerState
                if (((p2 as Number).toInt() and 3) != 2 || !composer.isSkipping()) {
                    AppStrings.Provide(receiver as LocalValue, argument as ContentLambda, composer, 0)
                } else { composer.skipToGroupEnd() }
            }
            4 -> {
                val composer = p1 as ComposerState
                if (((p2 as Number).toInt() and 3) != 2 || !composer.isSkipping()) { val ent = receiver as BackStackEntry; (ent.destination as FunctionNode).function(argument as NavigationScope, ent, composer, 0) } else composer.skipToGroupEnd()
            }
            5 -> {
                val composer = p1 as ComposerState
                val flags = (p2 as Number).toInt()
                if (composer.shouldRun(flags and 1, (flags and 3) != 2)) {
                    val dismissed = (receiver as VisibilityState).activeState.value as Boolean
                    // The group opened here is keyed by the Boolean state value and is closed by
                    // the endGroup call at the end of this block.
                    composer.startReusableGroup(dismissed)
                    val changed = composer.changed(dismissed)
                    // Content runs, with a zero flag word, only while the state value is true.
                    if (dismissed) { (argument as Function2<Any?, Any?, Any?>).invoke(composer, 0) }
                    else {
                        if (composer.pendingNodeCount != 0) RuntimeChecks.fail("No nodes can be emitted before calling deactivateToEndGroup")
                        if (!composer.inserting) {
                            // While inserting, nothing is recorded, and an unchanged value just
                            // skips the existing group.
                            if (!changed) composer.skipCurrentGroup()
                            else {
                                // Record the group's deactivation and drop its tracked range
                                val reader = composer.reader
                                val start = reader.currentGroup
                                val end = reader.currentEnd
                                val recorder = composer.changeRecorder
                                // Pending changes are flushed first so the deactivation lands
                                // after them, and the range is read before the reader moves past
                                // the group.
                                recorder.pushPendingChanges(false)
                                recorder.changeList.operations.push(ChangeOperation.DEACTIVATE_GROUP)
                                SlotRanges.removeRange(composer.trackedRanges, start, end)
                                composer.reader.skipToGroupEnd()
                            }
                        }
                    }
                    // Reuse mode ends once the reader's parent is the group in which reuse began.
                    if (composer.reusing && composer.reader.parent == composer.reusingGroup) { composer.reusingGroup = -1; composer.reusing = false }
                    composer.endGroup(false)
                } else { composer.skipToGroupEnd() }
            }
            6 -> {
                val layer = p1 as DrawCanvas
                val ctx = p2 as DrawParams
                val node = receiver as NodeCoordinator
                // Only when node.z.M() is true are the canvas and params kept in S and R and the
                // argument lambda read under the owner's observer; V ends false on that path and
                // true otherwise.
                if (node.z.M()) {
                    node.S = layer; node.R = ctx
                    val observer = LayoutDebugSettings.ownerOf(node.z).snapshotObserver
                    observer.reads.observe(node, ComposeNodeHelper.invalidateLayer, argument as StateLambda)
                    node.V = false
                } else { node.V = true }
            }
            else -> {
                val composer = p1 as ComposerState
                SizeLayouts.SizedContent(receiver as SizeCarrier, argument as ContentLambda, composer, 3073)
            }
        }
        return Unit
    }
}
