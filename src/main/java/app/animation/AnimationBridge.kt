// Names the shrunk build gave androidx.compose.animation's visibility states (shared/obfuscated-map.md).
package app.animation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.EnterExitState

typealias VisibilityPhase = EnterExitState
typealias ScopeHolder = AnimatedVisibilityScope
