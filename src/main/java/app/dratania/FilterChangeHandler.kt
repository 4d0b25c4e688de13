/*
 * Writes the typed text to the field's state and the view model's search filter.
 */
package app.dratania

import androidx.compose.runtime.MutableState

// Search query handler
internal fun FilterChangeHandler(updateValue: String, viewModel: DrataNiaViewModel, searchQueryState: MutableState<String>) {
    searchQueryState.value = updateValue
    viewModel.filters.value = viewModel.filters.value.copy(search = updateValue)
}
