/*
 * Wraps categoryLabel as a function value, returning its result for each raw string.
 */
package app.charts

object CategoryLabelMapper : (String) -> String {
    override fun invoke(raw: String): String = categoryLabel(raw)
}
