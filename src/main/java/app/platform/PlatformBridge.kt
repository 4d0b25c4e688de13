// Names the shrunk build gave androidx.compose.ui.platform's composition locals (shared/obfuscated-map.md).
package app.platform

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.unit.Density

val LocalDensity: ProvidableCompositionLocal<Density> get() = androidx.compose.ui.platform.LocalDensity
