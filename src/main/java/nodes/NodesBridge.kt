// Names the shrunk build gave androidx.compose.ui.node.ComposeUiNode.Companion's constructor and setters (shared/obfuscated-map.md, Y0.h_2).
package nodes

import app.compiled.ComposeCalls

object NodeUpdates {
    @JvmField val factory = ComposeCalls.Constructor
    @JvmField val setPolicy = ComposeCalls.SetMeasurePolicy
    @JvmField val setLocals = ComposeCalls.SetResolvedCompositionLocals
    @JvmField val setKeyHash = ComposeCalls.SetCompositeKeyHash
    @JvmField val attach = ComposeCalls.ApplyOnDeactivatedNodeAssertion
    @JvmField val setModifier = ComposeCalls.SetModifier
}
