package G

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope

// Names the shrunk build gave androidx.compose.foundation.lazy (shared/obfuscated-map.md).

typealias g_2 = LazyListScope
