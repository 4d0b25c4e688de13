// Names the shrunk build gave androidx.compose.foundation.lazy's LazyItemScope.
package lazylayout

typealias LazyItemScope = androidx.compose.foundation.lazy.LazyItemScope
