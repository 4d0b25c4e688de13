/*
 * Search text, optional category and cashback flag; the defaults filter nothing.
 */
package app.dratania

data class DrataNiaFilters(
    val search: String = "",
    val category: String? = null,
    val cashbackOnly: Boolean = false,
)
