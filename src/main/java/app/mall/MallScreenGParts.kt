// Mall-mode pieces the held-out mall sections and lambdas call under these names.
package app.mall

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.compiled.composableAs
import androidx.navigation.NavController
import home.QuickAction
import suggestions.Suggestion

typealias StoreRecommendation = MallStoreRecommendation

/** A mall picked from the list or suggested nearby. */
typealias MallEntry = Mall

/** The map/list choice of the mall screen. */
typealias MallOption = ViewMode

val MallSection.name: String get() = title

/** A typed filter text. */
data class MallFilter(val value: String)

/** What the mall screen works with: the stores per section, the filter text, and the mall choice. */
class MallState(private val viewModel: MallViewModel, private val uiState: State<MallModeUiState>) {
    val storesBySection: Map<String, List<MallStoreRecommendation>> get() = uiState.value.recommendations
    val filter: MutableState<String> = mutableStateOf("")

    fun select(entry: MallEntry) = viewModel.selectMall(entry)
}

/** A mall card's text: name, place and store count, with its Details action. */
@Composable
fun MallCardContent(onDetails: () -> Unit, mall: Mall) {
    Column(Modifier.padding(16.dp)) {
        MallCardText(mall)
        TextButton(onClick = onDetails, content = detailsLabel)
    }
}

@Composable
internal fun MallCardText(mall: Mall) {
    Text(mall.name, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleMedium)
    Text(mall.area, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall)
    Text("${mall.sections.sumOf { it.stores.size }} stores", style = MaterialTheme.typography.labelSmall)
}

private val detailsLabel: @Composable RowScope.() -> Unit = { Text("Details") }

private val mallCardText: @Composable (Mall) -> Unit = { mall -> Column(Modifier.padding(16.dp)) { MallCardText(mall) } }

/** The mall card's content as the compiled list passes it (card scope, composer, changed). */
class MallCardContent(private val mall: Mall, private val kind: Int) : Function3<Any?, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Composer, changed: Int) =
        mallCardText.composableAs<(Mall, Composer, Int) -> Unit>()(mall, composer, 0)
}

/** One choice of the map/list toggle. */
@Composable
fun OptionRow(option: MallOption, selected: Boolean) {
    FilterChip(selected = selected, onClick = {}, label = { Text(option.name.lowercase().replaceFirstChar { it.uppercase() }) })
}

private val optionRow: @Composable (MallOption, Boolean) -> Unit = { option, selected -> OptionRow(option, selected) }

@Suppress("UNCHECKED_CAST")
@JvmName("OptionRowWithComposer")
fun OptionRow(option: MallOption, selected: Boolean, composer: Composer, changed: Int) =
    (optionRow as (MallOption, Boolean, Composer, Int) -> Unit)(option, selected, composer, changed)

fun openPaywall(navController: NavController) = navController.navigate("pro")

/** Subscriptions are kept on the Bills & Subscriptions screen. */
fun openSubscriptionDetail(navController: NavController, item: subscriptions.SubscriptionItem) = navController.navigate("recurring")

/** Keep or cancel waits in the shared pending state (item and decision) until the user confirms. */
@Suppress("UNCHECKED_CAST")
fun confirmKeep(item: subscriptions.SubscriptionItem, pending: MutableState<*>) {
    (pending as MutableState<Any?>).value = item to "KEEP"
}

@Suppress("UNCHECKED_CAST")
fun confirmCancel(item: subscriptions.SubscriptionItem, pending: MutableState<*>) {
    (pending as MutableState<Any?>).value = item to "CANCEL"
}

/** Closes the quick-action menu and opens the action's route. */
@Suppress("UNCHECKED_CAST")
fun launchQuickAction(navController: NavController, action: QuickAction, menuOpen: MutableState<*>) {
    (menuOpen as MutableState<Any?>).value = false
    navController.navigate(action.route)
}

/** Puts the suggestion's text in the draft. */
@Suppress("UNCHECKED_CAST")
fun applySuggestion(suggestion: Suggestion, draft: MutableState<*>, sent: MutableState<*>) {
    (draft as MutableState<Any?>).value = suggestion.text
}
