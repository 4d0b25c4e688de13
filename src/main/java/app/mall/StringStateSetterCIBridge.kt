package app.mall

import androidx.compose.runtime.MutableState

/** StringStateSetter for callers that hold the text state untyped. */
@Suppress("UNCHECKED_CAST")
fun StringStateSetter(variant: Int, state: MutableState<Any?>): StringStateSetter = StringStateSetter(variant, state as MutableState<String>)
