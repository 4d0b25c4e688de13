/*
 * Holds the permission row's button content, the text "Allow", turned by composableAs into the
 * Function3 shape that callers invoke with a scope, a composer and changed flags.
 */
package app.permissions

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.compiled.composableAs

object PermissionContent {
    private val allow: @Composable RowScope.() -> Unit = { Text("Allow") }

    /** The permission row's button label. */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val BUTTON_LABEL: Function3<RowScope, Composer, Int, Unit> = allow.composableAs<Function3<RowScope, Composer, Int, Unit>>()
}
