/*
 * Keeps one shared composable lambda for the search field's leading icon. It is created once under
 * a fixed key, so every composition reuses the same instance.
 */
package widgets

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import app.compose.ComposeBridge

/** Fixed text-field slots. */
object FieldSingletons {
    /** The search field's leading search icon. */
    @JvmField
    val leadingIcon: ComposableLambda = composableLambdaInstance(-1180612431, false, SearchIcon())

    private class SearchIcon : (Composer, Int) -> Unit {
        override fun invoke(composer: Composer, changed: Int) {
            // If the low two bits are 2, the caller's parameters are unchanged. When the composer
            // also allows skipping, the group is skipped and the icon drawn before stays.
            if ((changed and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                ComposeBridge.emit(composer) { Icon(Icons.Filled.Search, contentDescription = null) }
            }
        }
    }
}
