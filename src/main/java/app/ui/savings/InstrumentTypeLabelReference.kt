/*
 * Exposes the typeLabel function from SavingsUiKt as a (String) -> String object. The companion
 * holds one shared instance.
 */
package app.ui.savings

import app.ui.savings.SavingsUiKt.typeLabel as instrumentTypeLabel

class InstrumentTypeLabelReference : (String) -> String {
    override fun invoke(type: String): String = instrumentTypeLabel(type)
    companion object {
        val instance = InstrumentTypeLabelReference()
    }
}
