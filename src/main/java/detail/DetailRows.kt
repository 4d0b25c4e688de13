package detail

import androidx.compose.runtime.Composer
import app.compose.ComposeBridge

/** The transaction detail's label-value rows (SmsScreenKt's DetailRow). */
object DetailRows {
    @JvmStatic
    fun DetailRow(label: String, value: String, composer: Composer, changed: Int) =
        ComposeBridge.emit(composer) { app.expense.ui.DetailRow(label, value) }
}
