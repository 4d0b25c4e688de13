package app.ui2

import androidx.compose.runtime.Composable

/** The file facade ScreenComposables (app/ui2/ScreenComposables.kt) as Kotlin callers name it. */
object ScreenComposablesK {
    @Composable
    fun SummaryRow(label: String, detail: String, value: String) = app.ui2.SummaryRow(label, detail, value)
}
