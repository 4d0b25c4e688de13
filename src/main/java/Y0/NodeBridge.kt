@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")

package Y0

import app.compiled.ComposeCalls

// Names the shrunk build gave androidx.compose.ui.node's ComposeUiNode (shared/obfuscated-map.md).


/** ComposeUiNode.Companion's constructor and property setters. */
object h_2 {
    @JvmField val b: Function0<Any?> = ComposeCalls.Constructor as Function0<Any?>
    @JvmField val d: Function2<Any?, Any?, Unit> = ComposeCalls.SetModifier as Function2<Any?, Any?, Unit>
    @JvmField val e: Function2<Any?, Any?, Unit> = ComposeCalls.SetResolvedCompositionLocals as Function2<Any?, Any?, Unit>
    @JvmField val f: Function2<Any?, Any?, Unit> = ComposeCalls.SetMeasurePolicy as Function2<Any?, Any?, Unit>
    @JvmField val g: Function2<Any?, Any?, Unit> = ComposeCalls.SetCompositeKeyHash as Function2<Any?, Any?, Unit>
    @JvmField val h: Function1<Any?, Unit> = ComposeCalls.ApplyOnDeactivatedNodeAssertion as Function1<Any?, Unit>
}

/** ComposeUiNode, whose Companion (h) the emission code null-checks. */
object i {
    @JvmField val h: Any = androidx.compose.ui.node.ComposeUiNode.Companion
}
