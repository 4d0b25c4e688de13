package app.search

import androidx.lifecycle.ViewModel
import com.pritalia.app.data.remote.ApiService
import com.pritalia.app.data.remote.CreditCardDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The cards matching the last search (ActionThunk kind 2 searches with the query it is given). */
class SearchViewModel(val api: ApiService) : ViewModel() {
    internal val resultsState = MutableStateFlow<List<CreditCardDto>>(emptyList())
    val results: StateFlow<List<CreditCardDto>> = resultsState
}

/** Asks the server for the cards matching [query] (null: all); a failed call leaves no results. */
fun SearchTask(viewModel: SearchViewModel, query: String?): suspend CoroutineScope.() -> Unit = {
    viewModel.resultsState.value = runCatching { viewModel.api.getCards(search = query) }.getOrDefault(emptyList())
}
