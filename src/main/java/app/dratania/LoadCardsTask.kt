package app.dratania

import kotlinx.coroutines.CoroutineScope

/**
 * A search in the card explorer: the filter takes [query] (null: none) and the cards sync again;
 * [savedIds] are the saved cards at that moment, which the saved-cards flow keeps up to date anyway.
 */
@Suppress("UNUSED_PARAMETER")
fun LoadCardsTask(viewModel: DrataNiaViewModel, query: String?, savedIds: List<*>): suspend CoroutineScope.() -> Unit = {
    viewModel.filters.value = viewModel.filters.value.copy(search = query ?: "")
    RefreshCardsLambda(viewModel)
}
