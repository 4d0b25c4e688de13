package app.ui.screens2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import app.expense2.ExpenseViewModel
import app.networth.ui.habitsLazyContent
import app.dratania.DrataNiaStateHolder

object UiComponents {

    /** Card detail (route cards/{cardId}); the body is app.dratania's CardDetailScreen. */
    @JvmStatic
    @Composable
    fun CardDetailScreen(cardId: String, viewModel: DrataNiaStateHolder = hiltViewModel()) {
        app.dratania.CardDetailScreen(cardId, viewModel)
    }
    /**
     * The "spending-habits" route: the habits list (header, then the Pro gate, loading, the four
     * sections or the empty notice) over ExpenseViewModel's state.
     */
    @Composable
    @JvmStatic
    fun ViewModelNavScreen(navController: NavHostController, viewModel: ExpenseViewModel = hiltViewModel()) {
        val state = viewModel.uiState.collectAsState()
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            content = habitsLazyContent(state, navController),
        )
    }
}
