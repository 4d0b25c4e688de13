package app.compiled

/**
 * A cast to a function type that doesn't check the arity: Kotlin's `as FunctionN` takes a ComposableLambda (which is
 * every FunctionN at once) for a Function2 and throws for any other N. The call site's checkcast still checks the type.
 */
@Suppress("UNCHECKED_CAST")
fun <F> Any?.composableAs(): F = this as F
