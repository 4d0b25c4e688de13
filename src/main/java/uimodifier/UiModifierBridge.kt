// Names the shrunk build gave androidx.compose.ui's Modifier (shared/obfuscated-map.md, y0.q_2).
package uimodifier

import androidx.compose.ui.Modifier

typealias Modifier2 = Modifier
