// Names the shrunk build gave androidx.compose.ui.node.ComposeUiNode.Companion's constructor and setters (shared/obfuscated-map.md, Y0.h_2).
package node

import app.compiled.ComposeCalls

/**
 * Copies ComposeCalls' node constructor and setter references once, at object initialization.
 */
object NodeOps {
    @JvmField val nodeFactory = ComposeCalls.Constructor
    @JvmField val setMeasurePolicy = ComposeCalls.SetMeasurePolicy
    @JvmField val setLocals = ComposeCalls.SetResolvedCompositionLocals
    @JvmField val setKeyHash = ComposeCalls.SetCompositeKeyHash
    /**
     * Despite its name, applyKeyHash holds ApplyOnDeactivatedNodeAssertion.
     */
    @JvmField val applyKeyHash = ComposeCalls.ApplyOnDeactivatedNodeAssertion
    @JvmField val setModifier = ComposeCalls.SetModifier
}

/**
 * Holds the same six references as NodeOps under other field names, so either holder serves.
 */
object NodeUpdates {
    @JvmField val factory = ComposeCalls.Constructor
    @JvmField val setPolicy = ComposeCalls.SetMeasurePolicy
    @JvmField val setLocals = ComposeCalls.SetResolvedCompositionLocals
    @JvmField val setKeyHash = ComposeCalls.SetCompositeKeyHash
    @JvmField val applyDeferred = ComposeCalls.ApplyOnDeactivatedNodeAssertion
    @JvmField val setModifier = ComposeCalls.SetModifier
}

/**
 * A third holder of those six references, with the assertion reference named nodeCheck.
 */
object UiNodeOps {
    @JvmField val nodeFactory = ComposeCalls.Constructor
    @JvmField val setMeasurePolicy = ComposeCalls.SetMeasurePolicy
    @JvmField val setCompositionLocals = ComposeCalls.SetResolvedCompositionLocals
    @JvmField val setCompositeKeyHash = ComposeCalls.SetCompositeKeyHash
    @JvmField val nodeCheck = ComposeCalls.ApplyOnDeactivatedNodeAssertion
    @JvmField val setModifier = ComposeCalls.SetModifier
}
