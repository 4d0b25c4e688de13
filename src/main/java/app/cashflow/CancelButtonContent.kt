package app.cashflow

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * The RowScope receiver lets this fill a button's content slot.
 */
object CancelButtonContent {
    @Composable
    operator fun RowScope.invoke() {
        Text("Cancel")
    }

    private val content: @Composable RowScope.() -> Unit = { with(CancelButtonContent) { invoke() } }

    /** The same content as a compiled-form lambda, for the Java holders. */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val instance: Function3<RowScope, Composer, Int, Unit> = uncast(content)

    // A cast to a function type checks the arity, which a composable lambda does not report as 3.
    @Suppress("UNCHECKED_CAST")
    private fun <T> uncast(value: Any): T = value as T
}
