/*
 * Supplies the product form's "Cancel" button content as a row lambda, exposed to Java as a static
 * field.
 */
package app.product.form

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** The product form's dismissing text button. */
object ProductFormComposables {
    @JvmField
    val textButtonContent: @Composable RowScope.() -> Unit = { Text("Cancel") }
}
