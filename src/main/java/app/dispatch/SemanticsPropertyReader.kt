/*
 * Stateless one-argument function that casts its input to a ScrollNode, fetches its semantics
 * configuration and returns what configuration.a.b yields for SemanticsKeys.Key.
 */
package app.dispatch

import androidx.compose.ui.semantics.SemanticsConfiguration
import app.semantics.ScrollNode
import app.semantics.SemanticsKeys
import kotlin.jvm.internal.Lambda

/** Read semantics properties from a node's configuration. */
class SemanticsPropertyReader(arity: Int) : Lambda<Any?>(arity), Function1<Any?, Any?> {
    override fun invoke(node: Any?): Any? {
        // Any input that is not a ScrollNode fails here with a ClassCastException.
        val configuration: SemanticsConfiguration = (node as ScrollNode).configuration()
        return configuration.a.b(SemanticsKeys.Key)
    }

    /**
     * A single shared instance is enough because the reader holds no state.
     */
    companion object {
        @JvmField
        val INSTANCE = SemanticsPropertyReader(1)
    }
}
