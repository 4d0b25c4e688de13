/*
 * Shows the credit card catalogue with a search field, a cashback switch and a row of category
 * chips above the results. Each control keeps its own remembered state for display and also writes
 * a copied DrataNiaFilters into viewModel.filters, which the view model combines with the stored
 * cards to produce filteredCards. The screen collects filteredCards and isLoading and picks one of
 * three bodies: a spinner, an empty-state card or a two-column grid.
 */
package app.dratania

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CreditCardOff
import com.pritalia.app.data.local.CreditCardEntity
import app.ui.screens2.EmptyStateCard
import app.charts.PressableCard
import app.wallet.CreditCardCardContent
import androidx.compose.runtime.Composer
import app.compose.ComposeBridge

/**
 * Chip labels in display order; the view model compares card.category to the chosen label by exact
 * equality, so a label only matches cards whose stored category is that same string.
 */
val categories = listOf("REWARDS", "CASHBACK", "TRAVEL", "FUEL", "LIFESTYLE", "PREMIUM", "BUSINESS", "CO_BRAND")

@Composable
fun DrataNiaScreen(
    navController: NavHostController,
    viewModel: DrataNiaViewModel = hiltViewModel()
) {
    // Starts as an empty list until the combined flow emits, so the first frame shows the spinner
    // rather than the empty state.
    val cards by viewModel.filteredCards.collectAsState()
    val isLoading by viewModel.isLoading.collectAsState()

    // These local states drive the controls and start from viewModel.filters, so a view model that
    // outlives this composition shows the filters it still applies.
    val searchQueryState = remember { mutableStateOf(viewModel.filters.value.search) }
    var selectedCategory by remember { mutableStateOf(viewModel.filters.value.category) }
    var cashbackOnly by remember { mutableStateOf(viewModel.filters.value.cashbackOnly) }

    Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        Text(
            "Credit Cards",
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.headlineSmall
        )

        // The field displays searchQueryState, not the filters flow, so FilterChangeHandler
        // updates both; the typed text shows at once while the list refilters through the view
        // model.
        TextField(
            value = searchQueryState.value,
            onValueChange = { FilterChangeHandler(it, viewModel, searchQueryState) },
            modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
            label = { Text("Search cards") }
        )

        Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
            // Updates the local flag that the switch reads and the shared filters, keeping search
            // and category intact through copy.
            Switch(checked = cashbackOnly, onCheckedChange = { checked ->
                cashbackOnly = checked
                viewModel.filters.value = viewModel.filters.value.copy(cashbackOnly = checked)
            })
            Text("Cashback cards only", modifier = Modifier.padding(top = 12.dp))
        }

        // Eight chips may be wider than the screen, so the row scrolls sideways.
        Row(
            modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp).horizontalScroll(rememberScrollState()),
            horizontalArrangement = Arrangement.spacedBy(6.dp)
        ) {
            categories.forEach {  category ->
                val selected = selectedCategory == category
                // Only one category is active at a time: tapping the selected chip sets it to
                // null, which drops the category filter, while tapping another replaces it; with
                // FUEL selected, tapping FUEL clears it and tapping TRAVEL selects TRAVEL.
                FilterChip(
                    selected = selected,
                    onClick = {                         selectedCategory = if (selectedCategory == category) null else category
                        viewModel.filters.value = viewModel.filters.value.copy(category = selectedCategory)
                    },
                    label = { Text(category) }
                )
            }
        }

        when {
            // The spinner appears only while nothing is listed and the first refresh has not
            // finished; cards already stored locally show even while the sync runs.
            cards.isEmpty() && isLoading -> {
                Box(
                    modifier = Modifier.fillMaxWidth().padding(top = 32.dp),
                    contentAlignment = Alignment.Center
                ) {
                    CircularProgressIndicator()
                }
            }
            // Reached once loading has ended with nothing to show, whether the store is empty or
            // the filters exclude every card.
            cards.isEmpty() -> {
                EmptyStateCard(
                    icon = Icons.Filled.CreditCardOff,
                    title = "No cards found",
                    message = "Try clearing your search or filters."
                )
            }
            else -> {
                LazyVerticalGrid(
                    columns = GridCells.Fixed(2),
                    modifier = Modifier.padding(top = 8.dp),
                    verticalArrangement = Arrangement.spacedBy(10.dp),
                    horizontalArrangement = Arrangement.spacedBy(10.dp)
                ) {
                    // Each tile navigates to a route made from the card id, so a card with id 42
                    // opens cards/42.
                    items(cards) { card ->
                        CreditCardItem(card, Modifier, onClick = { navController.navigate("cards/${card.id}") })
                    }
                }
            }
        }
    }
}

// Data Item: Credit Card Item
/** The catalogue tile in the shrunk build's parameter order, for the compiled-form grid (CardListItemContent kind 2). */
@Suppress("UNCHECKED_CAST")
fun CreditCardItem(changed: Int, card: CreditCardEntity, composer: Composer, onClick: Function0<*>, modifier: Modifier) =
    ComposeBridge.emit(composer) { CreditCardItem(card, modifier, onClick as () -> Unit) }

@Composable
private fun CreditCardItem(card: CreditCardEntity, modifier: Modifier, onClick: () -> Unit) {
    PressableCard(
        modifier = modifier.fillMaxWidth(), onClick = onClick
    ) {
        CreditCardCardContent(false, card)

    }
}
