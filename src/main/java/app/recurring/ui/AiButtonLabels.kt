package app.recurring.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** Button labels that follow a busy flag; kind 2 is the cash-flow editor's save: "Saving…" while [busy], else "Save". */
class AiButtonLabels(
    private val busy: Boolean,
    private val kind: Int,
) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        (saveLabel as Any as androidx.compose.runtime.internal.ComposableLambda).invoke(busy, composer, 0)
    }
}

private val saveLabel: @Composable (Boolean) -> Unit = { busy -> Text(if (busy) "Saving\u2026" else "Save") }
