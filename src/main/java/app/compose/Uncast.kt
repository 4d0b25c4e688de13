package app.compose

/**
 * This value as [T], unchecked. Compiled-form content reaches library calls this way: a Kotlin cast to a
 * function type checks the arity first, and a ComposableLambda (every FunctionN at once) reports 2.
 */
@Suppress("UNCHECKED_CAST")
fun <T> Any?.uncast(): T = this as T
