// The name the shrunk build gave compose-runtime's ComposableLambdaImpl (s0.e_2) in the expense screens'
// Java: built as (tracked, key, block), it is the runtime's own composableLambdaInstance(key, tracked, block).
package app.compose.support

import androidx.compose.runtime.internal.composableLambdaInstance

class ComposableLambda(tracked: Boolean, key: Int, block: Any) :
    androidx.compose.runtime.internal.ComposableLambda by composableLambdaInstance(key, tracked, block)
