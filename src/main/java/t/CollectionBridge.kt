package t

import androidx.collection.MutableScatterMap
import androidx.collection.MutableScatterSet

// Names the shrunk build gave androidx.collection (shared/obfuscated-map.md).

typealias P_2 = MutableScatterSet<Any?>
