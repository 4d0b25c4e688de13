package app.expense.ui

import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composer

/** Compose values the expense screens' Java content reads, for Java callers. */
object ExpenseUiEBridge {
    /** LocalContentColor.current, packed (an Icon's tint). */
    @JvmStatic
    fun contentColor(composer: Composer): Long = composer.consume(LocalContentColor).value.toLong()
}
