// Library lambdas R8 merged into TaggedLambdaInvoker (compose ui node emission and Modifier.composed
// materialisation, foundation and animation restart lambdas, AnimatedVisibility's PostExit check): the
// libraries' own classes are used, so this file is not compiled.
package app.dispatch

import app.runtime.ComposerState
import composeruntime.ComposerUtils
import app.runtime.ContentState
import app.runtime.SlotMarkers
import app.runtime.endGroup
import app.runtime.keyHash
import app.runtime.nextSlot
import app.runtime.shouldRun
import app.runtime.storeSlot
import app.savings.model.ChallengeLabel
import app.platform.PlatformContent
import app.platform.ZeroBox
import app.semantics.ScrollNode
import app.semantics.SemanticsModifiers
import app.ui.components.ContentBox
import app.ui.components.RankedCardItem
import app.ui.layout.ComposeNodeOps
import app.ui.modifier.ColumnModifiers
import app.ui.modifier.ModifierChain
import app.ui.modifier.ModifierCompanion
import app.ui.modifier.ModifierPart
import app.ui.modifier.ModifierWrapper
import app.ui.modifier.combine
import app.ui.modifier.empty
import app.ui.widgets.ComposableHost
import app.ui.widgets.EmptyMarker
import app.ui.widgets.LayoutLambda
import app.animation.ScopeHolder
import app.animation.VisibilityPhase
import kotlin.jvm.internal.Lambda

            0 -> { val idx = (p1 as Number).toInt(); val node = p2 as ScrollNode
                    (target as ChannelOwner).store(idx, node)
            }
            1 -> { val composer = p1 as ComposerState
                    val flags = (p2 as Number).toInt()
                    if (composer.shouldRun(flags and 1, (flags and 3) != 2)) {
                        val mod = ModifierCompanion.empty
                        var k = composer.nextSlot()
                        // The first composition finds the slot empty and stores
                        // EmptyMarker.instance. Later recompositions read back that same instance
                        // instead of a new one.
                        if (k === SlotMarkers.EMPTY) {
                            k = EmptyMarker.instance
                            composer.storeSlot(k)
                        }
                        ContentBox(SemanticsModifiers.withSemantics(mod, false, k as Function1<Any?, Unit>), (target as ContentState).value as Function2<Any?, Any?, Unit>, composer, 0)
                    } else composer.skipToGroupEnd()
            }
            2 -> { val composer = p1 as ComposerState; val flag = ComposerUtils.changedFlag(1); (target as ComposableHost).Content(flag, composer) }
            3 -> { val composer = p1 as ComposerState; (target as LayoutLambda).Content(ComposerUtils.changedFlag(1), composer) }

            5 -> { val composer = p1 as ComposerState
                    val flags = (p2 as Number).toInt()
                    if (composer.shouldRun(flags and 1, (flags and 3) != 2)) {
                        val list = target as List<Function2<Any?, Any?, Any?>>
                        val size = list.size
                        for (index in 0 until size) {
                            val fn = list[index]
                            // The key hash is read before startNode and applied after the node is
                            // created or reused.
                            val rk = composer.keyHash.hashCode()
                            val snapState = ComposeNodeOps.nodeFactory
                            composer.startNode()
                            // A new node is created while inserting; otherwise the existing node
                            // at this position is reused.
                            if (composer.inserting) composer.createNode(snapState) else composer.useNode()
                            ComposerUtils.applyKeyHash(composer, rk, ComposeNodeOps.keyHashSetter)
                            fn(composer, 0)
                            // Each element gets its own node group closed here. An empty list
                            // emits no nodes.
                            composer.endGroup(true)
                        }
                    } else composer.skipToGroupEnd()
            }
            6 -> { val composer = p1 as ComposerState
                    val flags = (p2 as Number).toInt()
                    if (composer.shouldRun(flags and 1, (flags and 3) != 2)) (target as ZeroBox).Content(0, composer)
                    else composer.skipToGroupEnd()
            }
            7 -> { val composer = p1 as ComposerState; (target as PlatformContent).Content(ComposerUtils.changedFlag(1), composer) }
            // This case returns a Boolean, not Unit: true only when both phases are PostExit and
            // the transition is not running.
            8 -> { val first = p1 as VisibilityPhase; val second = p2 as VisibilityPhase; val postExit = VisibilityPhase.PostExit
                    return first == postExit && second == postExit && !(target as ScopeHolder).transition.isRunning
            }
            else -> { val outer = p1 as ModifierChain; var inner: ModifierChain = p2 as ModifierPart
                    // A ModifierWrapper's factory is run with the composer and resolved before
                    // combining. Any other part is combined unchanged.
                    if (inner is ModifierWrapper) { val b = inner.factory as Function3<Any?, Any?, Any?, Any?>; val cc = ModifierCompanion.empty; val composer = target as ComposerState; val comp = b.invoke(cc, composer, 0) as ModifierChain; inner = ColumnModifiers.resolve(composer, comp) }
                    return outer.combine(inner)
            }

