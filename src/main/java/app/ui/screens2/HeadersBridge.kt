// Names the held-out files give the app's SectionHeader (SectionHeader.kt).
package app.ui.screens2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compiled.ComposeCalls

object Headers {
    @JvmStatic fun SectionHeader(title: String, modifier: Modifier?, color: Long, composer: Composer, changed: Int, defaults: Int) =
        ComposeCalls.SectionHeader(title, modifier, color, composer, changed, defaults)
}
