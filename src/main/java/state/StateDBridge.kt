package state

/** A state the compiled report list hands its rows; only passed through. */
typealias StateToken = androidx.compose.runtime.State<*>
