/*
 * Implements several list-building and callback bodies behind one Function1, with invoke choosing
 * the body by kind and casting the four captured values to whatever that body needs. Kinds 3, 6
 * and 9 take a LazyListScope and fill it with items for a home list, a components list and a debt
 * payoff list, reading SnapshotState values to pick headers, placeholders or rows. Kind 7 takes a
 * Boolean send result and shows a toast, and kind 8 takes a category string and launches a
 * transaction category update. Any other kind does nothing, and captured values of the wrong type
 * throw ClassCastException when cast.
 */
package app.gesture

import android.content.Context
import android.widget.Toast
import androidx.lifecycle.viewModelScope
import com.pritalia.app.data.local.SmsTransactionEntity
import common.KeyFactory
import components.ComponentItems
import components.ComponentsSection
import components.ComponentsUiState
import components.ComponentsViewModel
import composable.ComposableBlock
import home.ConnectPrompt
import home.HomeItems
import kotlinx.coroutines.launch
import lazylist.LazyListScope
import listing.RowKeys
import navigation.Navigator
import payoff.DebtComparator
import payoff.DebtRow
import payoff.PayoffItems
import payoff.PayoffSection
import payoff.PayoffUiState
import payoff.PayoffViewModel
import planning.Strategy
import rows.ContextRow
import rows.ListRow
import runtime.SnapshotState
import transactions.CategoryCallback
import transactions.CategoryUpdate
import transactions.TransactionsViewModel
import widgets.ComponentRow
import widgets.DatedSection
import widgets.ItemContentType
import widgets.ItemKey
import widgets.StateSection
import java.text.SimpleDateFormat
import lazylist.item
import lazylist.items
import payoff.signedIn
import payoff.steps
import payoff.months

/**
 * Several lambda bodies sharing one class; [kind] selects which body runs.
 */
@Suppress("UNCHECKED_CAST")
class ComposeLambda(
    val captured1: Any?,
    val captured2: Any?,
    val captured3: Any?,
    val captured4: Any?,
    val kind: Int
) : Function1<Any?, Any?> {

    /**
     * Every branch returns Unit; what p1 must be depends on kind, a LazyListScope for 3, 6 and 9,
     * a Boolean for 7 and a String for 8.
     */
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            3 -> {
                val g = p1 as LazyListScope
                g.item(content = HomeItems.header)
                // The header is always added, then exactly one of four things follows, and the
                // checks run in order: connect prompt when captured1 is false, loading when
                // captured3 is true, the empty item when the list is empty, otherwise rows. For
                // example, captured1 true, captured3 false and three list entries give the header
                // plus three rows.
                if (!((captured1 as SnapshotState<*>).value as Boolean)) {
                    val navigator = captured2 as Navigator
                    g.item(content = ComposableBlock(true, 1565635626, ConnectPrompt(navigator, 0)))
                } else if ((captured3 as SnapshotState<*>).value as Boolean) {
                    g.item(content = HomeItems.loading)
                } else {
                    val listState = captured4 as SnapshotState<*>
                    if ((listState.value as List<*>).isEmpty()) {
                        g.item(content = HomeItems.empty)
                    } else {
                        // The count, keys, content types and row block all use this one list, so
                        // every index given to them refers to the same entry.
                        val hub = listState.value as List<*>
                        val keyFactory = KeyFactory(12)
                        val count = hub.size
                        g.items(
                            count,
                            ItemKey(5, keyFactory, hub),
                            ItemContentType(hub, 4),
                            ComposableBlock(true, 802480018, ListRow(hub, 1))
                        )
                    }
                }
                Unit
            }
            6 -> {
                val g = p1 as LazyListScope
                // Header, state section, components section and the top title are always added;
                // the top part then shows either rows or the emptyTop placeholder.
                g.item(content = ComponentItems.header)
                val topListState = captured1 as SnapshotState<*>
                g.item(content = ComposableBlock(true, 2015506723, StateSection(21, topListState)))
                val topComponent = captured3 as ComponentsViewModel
                val sortOrder = captured4 as SnapshotState<*>
                val context = captured2 as Context
                g.item(
                    content = ComposableBlock(
                        true,
                        -2107046492,
                        ComponentsSection(topListState, context, topComponent, sortOrder, 1)
                    )
                )
                g.item(content = ComponentItems.topTitle)
                // The state is read and cast again at each use instead of being kept in a local,
                // so each check sees the current value.
                if ((topListState.value as ComponentsUiState).topComponents.isEmpty()) {
                    g.item(content = ComponentItems.emptyTop)
                } else {
                    val topComponents = (topListState.value as ComponentsUiState).topComponents
                    val keys = RowKeys(17)
                    val count = topComponents.size
                    g.items(
                        count,
                        ItemKey(18, keys, topComponents),
                        ItemContentType(topComponents, 11),
                        ComposableBlock(true, 802480018, ComponentRow(topComponents, topComponent, topListState, 1))
                    )
                }
                // The other block, title plus rows, is added only when otherComponents has
                // entries; an empty list adds nothing, with no placeholder.
                if ((topListState.value as ComponentsUiState).otherComponents.isNotEmpty()) {
                    g.item(content = ComponentItems.otherTitle)
                    val otherComponents = (topListState.value as ComponentsUiState).otherComponents
                    val keys = RowKeys(18)
                    val count = otherComponents.size
                    g.items(
                        count,
                        ItemKey(19, keys, otherComponents),
                        ItemContentType(otherComponents, 12),
                        ComposableBlock(true, 802480018, ContextRow(otherComponents, context, 2, false))
                    )
                }
                Unit
            }
            7 -> {
                val success = p1 as Boolean
                (captured3 as SnapshotState<Boolean>).value = false
                val context = captured1 as Context
                if (success) {
                    // On success the title is lowercased into the message, so a title of "Bug"
                    // gives "Thanks — your bug report was sent.", and then the captured2 callback
                    // runs; on failure only the error toast shows. A duration of 0 is
                    // Toast.LENGTH_SHORT.
                    val title = ((captured4 as SnapshotState<*>).value as String).lowercase()
                    Toast.makeText(context, "Thanks — your $title report was sent.", 0).show()
                    (captured2 as Function0<*>).invoke()
                } else {
                    Toast.makeText(
                        context,
                        "Couldn't send that — check your connection and try again.",
                        0
                    ).show()
                }
                Unit
            }
            8 -> {
                // p1 is the category the user picked; both CategoryUpdate and the callback receive
                // it.
                val category = p1 as String
                val context = captured3 as Context
                val callback = CategoryCallback(category, context)
                val viewModel = captured1 as TransactionsViewModel
                val entity = captured2 as SmsTransactionEntity
                // launch returns at once, so the state below is set to null without waiting for
                // the update to finish or fail.
                viewModel.viewModelScope.launch(
                    block = CategoryUpdate(viewModel, entity, category, callback, null)
                )
                (captured4 as SnapshotState<Any?>).value = null
                Unit
            }
            9 -> {
                val g = p1 as LazyListScope
                g.item(content = PayoffItems.header)
                val state = captured1 as SnapshotState<*>
                // The first matching case wins: signed out comes before loading, and loading comes
                // before the empty check, so the debt content appears only when signed in, not
                // loading and with at least one debt.
                when {
                    !(state.value as PayoffUiState).signedIn -> {
                        val navigator = captured2 as Navigator
                        g.item(content = ComposableBlock(true, -1323623606, ConnectPrompt(navigator, 7)))
                    }
                    (state.value as PayoffUiState).loading -> {
                        g.item(content = PayoffItems.loading)
                    }
                    (state.value as PayoffUiState).debts.isEmpty() -> {
                        g.item(content = PayoffItems.empty)
                    }
                    else -> {
                        val simpleDateFormat = captured3 as SimpleDateFormat
                        g.item(
                            content = ComposableBlock(
                                true,
                                -1083597330,
                                DatedSection(state, simpleDateFormat, 10)
                            )
                        )
                        val interactions = captured4 as PayoffViewModel
                        g.item(
                            content = ComposableBlock(true, -321716019, PayoffSection(interactions, state))
                        )
                        g.item(
                            content = ComposableBlock(true, 440165292, PayoffSection(state, interactions))
                        )
                        g.item(content = PayoffItems.planHeader)
                        // A null plan gives an empty map; if two steps share a name, associate
                        // keeps the later one.
                        val annual = (state.value as PayoffUiState).plan
                        // Step name -> (1-based position, value) from the current plan.
                        val nameToIndex = annual?.steps?.withIndex()?.associate { (index, step) ->
                            step.name to Pair(index + 1, step.months)
                        } ?: emptyMap()
                        // The when has no else, so Strategy has exactly these two values;
                        // sortedWith returns a new sorted list and leaves debts unchanged.
                        val ordered = when ((state.value as PayoffUiState).strategy) {
                            Strategy.AVALANCHE -> (state.value as PayoffUiState).debts.sortedWith(DebtComparator(1))
                            Strategy.SNOWBALL -> (state.value as PayoffUiState).debts.sortedWith(DebtComparator(0))
                        }
                        // Total balance of the ordered debts, for example 200.0 and 300.0 give
                        // 500.0.
                        val total = ordered.sumOf { it.balance }
                        // A total of zero or below becomes 1.0, so scale is always positive;
                        // all-zero balances give 1.0.
                        val scale = total.takeIf { it > 0.0 } ?: 1.0
                        // A null key means the rows get no explicit key from this call.
                        g.items(
                            ordered.size,
                            null,
                            ItemContentType(ordered, 27),
                            ComposableBlock(true, 2039820996, DebtRow(ordered, nameToIndex, scale))
                        )
                    }
                }
                Unit
            }
            else -> Unit
        }
    }
}
