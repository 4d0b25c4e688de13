package composeruntime

/** i0_2 (MutableState) as the files that give it a type argument write it: always MutableState<Any?>. */
@Suppress("UNUSED_TYPEALIAS_PARAMETER")
typealias i0_2E<T> = androidx.compose.runtime.MutableState<Any?>
