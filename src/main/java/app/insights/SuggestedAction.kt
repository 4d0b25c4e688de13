/*
 * One suggested action with a required title and type and an optional description and amount.
 */
package app.insights

data class SuggestedAction(
    val title: String,
    val description: String? = null,
    val amount: Double? = null,
    val type: String,
)
