package app.cashflow

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

/**
 * The RowScope receiver lets this fill a button's content slot.
 */
object CancelButtonContent {
    @Composable
    operator fun RowScope.invoke() {
        Text("Cancel")
    }

    private val content: @Composable RowScope.() -> Unit = { with(CancelButtonContent) { invoke() } }

    /**
     * The same content as a compiled-form lambda, for the Java holders: a plain lambda of arity 3, since Kotlin's cast of
     * a ComposableLambda (which declares every arity) to Function3 takes it for arity 2 and throws.
     */
    @JvmField
    val instance: Function3<RowScope, Composer, Int, Unit> = { scope, composer, changed -> (content as ComposableLambda).invoke(scope, composer, changed) }
}
