// Names the shrunk build gave androidx.compose.foundation.lazy's scopes (shared/obfuscated-map.md, G.g_2).
package lazylist

typealias LazyItemScope = androidx.compose.foundation.lazy.LazyItemScope

typealias LazyListScope = androidx.compose.foundation.lazy.LazyListScope
