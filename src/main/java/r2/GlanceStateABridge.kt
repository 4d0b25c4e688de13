// Names the shrunk build gave glance's composition locals (androidx.glance.CompositionLocalsKt).
package r2

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.glance.LocalState

object g_2 {
    /** LocalState: the widget's state, as currentState<T>() reads it. */
    @JvmField
    val c: ProvidableCompositionLocal<Any?> = LocalState
}
