package kotlinx.coroutines

// Names the shrunk build gave kotlinx.coroutines (shared/obfuscated-map.md).

typealias O_2 = CoroutineScope
