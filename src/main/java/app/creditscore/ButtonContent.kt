/*
 * Button label lambdas, each drawing one Text inside a RowScope. Save and SaveText show the same
 * label. @JvmField exposes each lambda to Java as a plain static field instead of a getter.
 */
package app.creditscore

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * Shared text contents for buttons.
 */
object ButtonContent {
    @JvmField
    val Save: @Composable RowScope.() -> Unit = { Text(text = "Save") }
    @JvmField
    val SignIn: @Composable RowScope.() -> Unit = { Text(text = "Sign in") }
    @JvmField
    val SignOut: @Composable RowScope.() -> Unit = { Text(text = "Sign out") }
    @JvmField
    val Change: @Composable RowScope.() -> Unit = { Text(text = "Change") }
    @JvmField
    val Settings: @Composable RowScope.() -> Unit = { Text(text = "Settings") }
    @JvmField
    val SaveText: @Composable RowScope.() -> Unit = { Text(text = "Save") }
    @JvmField
    val Cancel: @Composable RowScope.() -> Unit = { Text(text = "Cancel") }
}
