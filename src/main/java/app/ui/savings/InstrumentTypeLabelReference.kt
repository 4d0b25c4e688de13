package app.ui.savings

class InstrumentTypeLabelReference : (String) -> String {
    override fun invoke(type: String): String = instrumentTypeLabel(type)
    companion object {
        // This shared instance stands in wherever a (String) -> String label mapper is expected.
        val instance = InstrumentTypeLabelReference()
    }
}
