package debug

/** One line of the diagnostics list. */
data class DebugRow(val title: String, val detail: String, val value: String)
