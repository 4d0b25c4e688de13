package app.diagnostics

object ScanDiagnostics {
    /**
     * A card statement (statement, total or minimum due) or an EMI / instalment notice.
     */
    private val statementPattern = Regex(
        "\\b(?:e-)?statement\\b|total\\s+(?:amount\\s+)?due|min(?:imum)?\\.?\\s+(?:amount\\s+)?due|" +
            "\\bemi\\b|\\binstal+ment",
        RegexOption.IGNORE_CASE
    )

    /** True when the text reads like a bill or EMI that SmsParser can turn into an obligation. */
    fun isStatement(text: String): Boolean = statementPattern.containsMatchIn(text)
}
