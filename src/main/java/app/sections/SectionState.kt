package app.sections

/** A summary section's lines. */
data class SectionState(
    val title: String,
    val items: List<String>,
)

/** A summary section's header item. */
data class SectionHeaderItem(val title: String)
