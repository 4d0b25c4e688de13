/*
 * Exposes ScreenScaffold as a static entry that takes a Composer and a defaults bitmask, then
 * invokes a private composable lambda that calls the composable ScreenScaffold.
 */
package app.ui.screens2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compiled.composableAs

/** The Pro upsell screens' pieces in compiled form. */
object ProFeatureCards {
    /**
     * Passes all four arguments through unchanged to the composable ScreenScaffold.
     */
    private val screenScaffold: @Composable (String, String, Q2.F_2, Modifier) -> Unit = { title, subtitle, nav, modifier ->
        app.ui.screens2.ScreenScaffold(title, subtitle, nav, modifier)
    }

    /** ScreenScaffold (AppHelpers.kt); defaults bit 3 leaves the modifier. */
    @JvmStatic
    fun ScreenScaffold(title: String, subtitle: String, navController: Q2.F_2, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) {
        // With defaults = 8 the modifier argument is ignored and Modifier is used. Otherwise a
        // null modifier also becomes Modifier. The lambda receives 0 in place of changed.
        @Suppress("UNCHECKED_CAST")
        screenScaffold.composableAs<Function6<String, String, Q2.F_2, Modifier, Composer, Int, Unit>>()
            .invoke(title, subtitle, navController, if (defaults and 8 != 0) Modifier else modifier ?: Modifier, composer, 0)
    }
}
