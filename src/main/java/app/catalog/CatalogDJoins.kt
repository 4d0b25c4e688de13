// The card catalogue's names as ActionThunk (kind 23) gives them: joined to DrataNia's.
package app.catalog

import app.dratania.DrataNiaFilters

typealias CatalogViewModel = app.dratania.DrataNiaViewModel

/** The filters with their category set to [selectedCategory]. */
fun DrataNiaFilters.copy(selectedCategory: String?): DrataNiaFilters = copy(category = selectedCategory)
