package app.investments

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.compiled.composableAs

/** Button contents of the investments section. */
object InvestmentContent {
    private val viewAll: @Composable RowScope.() -> Unit = { Text("View all") }

    /** The "View all" text button's label. */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val viewAllLabel: Function3<RowScope, Composer, Int, Unit> = viewAll.composableAs<Function3<RowScope, Composer, Int, Unit>>()
}
