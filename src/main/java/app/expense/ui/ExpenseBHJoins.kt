package app.expense.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/** The SMS screen's category list under the holder name compiled callers read. */
object SmsScreen {
    @JvmField
    val categories: List<String> = app.expense.ui.categories
}

/** The expense screen's add button icon. */
object ExpenseFabContent {
    @JvmField
    val add: @Composable () -> Unit = { Icon(Icons.Filled.Add, contentDescription = "Add") }
}
