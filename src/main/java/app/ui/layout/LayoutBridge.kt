// Names the shrunk build gave androidx.compose.ui's node emission (ComposeUiNode, Updater), alignments and Modifier (shared/obfuscated-map.md).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")

package app.ui.layout

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import app.compiled.ComposeCalls

/**
 * ModifierCompanion aliases Modifier itself, not Modifier.Companion, so it is the same type as
 * Modifier2 and each alias mixes freely with the library type.
 */
typealias VerticalAlignment = Alignment.Vertical
typealias HorizontalAlignment = Alignment.Horizontal
typealias Modifier2 = Modifier
typealias ModifierCompanion = Modifier

/**
 * Returns its receiver, so Modifier.instance is the Modifier.Companion object, the empty modifier
 * a chain starts from.
 */
val Modifier.Companion.instance: Modifier.Companion get() = this

/**
 * Start and TopStart follow the layout direction, so they sit on the right in right-to-left
 * layouts.
 */
object Alignments {
    @JvmField val rowAlignment: Alignment.Vertical = Alignment.Top
    @JvmField val columnAlignment: Alignment.Horizontal = Alignment.Start
    @JvmField val boxAlignment: Alignment = Alignment.TopStart
}

object ColumnModifiers {
    @JvmStatic fun materialize(composer: Composer, modifier: Modifier): Modifier = ComposeCalls.materializeModifier(composer, modifier)
}

/** ComposeUiNode.Companion's constructor and setters, under the names the callers give them. */
object ComposeNodeOps {
    /**
     * The three names below copy factory, so it must stay above them: an object's properties
     * initialise in declaration order.
     */
    @JvmField val factory: () -> Any = ComposeUiNode.Constructor
    @JvmField val nodeFactory: () -> Any = factory
    @JvmField val NodeFactory: () -> Any = factory
    @JvmField val constructor: () -> Any = factory
    /**
     * The unchecked cast accepts any arguments. A value of the wrong type fails with
     * ClassCastException only when the setter runs.
     */
    @JvmField val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy as Function2<Any?, Any?, Unit>
    @JvmField val SetMeasurePolicy = setMeasurePolicy
    @JvmField val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals as Function2<Any?, Any?, Unit>
    @JvmField val setLocals = setLocalMap
    @JvmField val setCompositionLocals = setLocalMap
    /**
     * Both composition context names hold the same locals setter as setLocalMap.
     */
    @JvmField val setCompositionContext = setLocalMap
    @JvmField val SetCompositionContext = setLocalMap
    @JvmField val setKeyHash = ComposeUiNode.SetCompositeKeyHash as Function2<Any?, Any?, Unit>
    @JvmField val setCompositeKeyHash = setKeyHash
    @JvmField val SetCompoundKeyHash = setKeyHash
    @JvmField val keyHashSetter = setKeyHash
    /**
     * Every name down to InitBlock, applyKeyHash and keyHashUpdate included, holds this
     * one-argument block. Being a Function1, it goes through ComposeNodeHelper.init, not update.
     */
    @JvmField val nodeCheck = ComposeUiNode.ApplyOnDeactivatedNodeAssertion as Function1<Any?, Unit>
    @JvmField val applyKeyHash = nodeCheck
    @JvmField val keyHashUpdate = nodeCheck
    @JvmField val applyUpdate = nodeCheck
    @JvmField val updateBlock = nodeCheck
    @JvmField val init = nodeCheck
    @JvmField val InitBlock = nodeCheck
    @JvmField val setModifier = ComposeUiNode.SetModifier as Function2<Any?, Any?, Unit>
    @JvmField val SetModifier = setModifier
}

/** The Java callers' null check of ComposeUiNode.Companion. */
object ComposeNodeHolder {
    /**
     * Typed Any, so callers must cast to reach the companion's members.
     */
    @JvmField val Companion: Any = ComposeUiNode.Companion
    @JvmField val companion: Any = ComposeUiNode.Companion
}

/** Updater.set / reconcile and the composite key hash, for the node emission above. */
object ComposeNodeHelper {
    /**
     * hashCode folds the key to an Int: an Int comes back unchanged, while for a Long the high and
     * low halves are XORed, so 0x1_0000_0002L gives 3.
     */
    @JvmStatic fun keyHash(composer: Composer): Int = composer.compositeKeyHashCode.hashCode()
    /**
     * The cast does not check the block's argument types, so a block of the wrong shape fails only
     * when ComposeCalls.set runs it.
     */
    @JvmStatic fun update(composer: Composer, value: Any?, block: Function2<*, *, *>) =
        ComposeCalls.set(composer, value, block as Function2<Any?, Any?, Any?>)
    /**
     * Takes no value, unlike update. The block goes to ComposeCalls.reconcile instead.
     */
    @JvmStatic fun init(composer: Composer, block: Function1<*, *>) = ComposeCalls.reconcile(composer, block as Function1<Any?, Any?>)
}
