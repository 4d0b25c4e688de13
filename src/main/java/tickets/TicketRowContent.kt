/*
 * Supplies one lazy-list row per parking or toll ticket. It takes the ticket at the index, builds
 * its TicketDetailCard with a remembered date format, and wraps the card in a full-width Card. The
 * card's edit action writes the two shared states, while its remove action launches
 * DeleteTicketCoroutine in the view model's scope.
 */
package tickets

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewModelScope
import app.compose.LazyRowContentD
import app.expense.DeleteTicketCoroutine
import app.expense.PaymentViewModel
import app.expense.TicketDetailCard
import com.pritalia.app.data.local.ParkingTicketEntity
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.launch

/**
 * A parking or toll payment in the history (kind 1): its card, whose Edit selects it for the form
 * and closes the add form, and whose Remove deletes it.
 */
@Suppress("UNCHECKED_CAST")
class TicketRowContent(
    @JvmField val tickets: List<*>,
    @JvmField val actions: PaymentViewModel,
    @JvmField val open: State<*>,
    @JvmField val selected: State<*>,
    @JvmField val kind: Int,
) : LazyRowContentD() {
    @Composable
    override fun LazyItemScope.Row(index: Int) {
        // Every element of tickets must be a ParkingTicketEntity, and any other element fails this
        // cast.
        val ticket = tickets[index] as ParkingTicketEntity
        // remember keeps one formatter for the row across recompositions rather than building a
        // new one each time.
        val dateFormat = remember { SimpleDateFormat("dd MMM yyyy", Locale.getDefault()) }
        val body = TicketDetailCard(
            ticket, MaterialTheme.colorScheme.primary.value.toLong(), dateFormat,
            {
                (selected as MutableState<Any?>).value = ticket
                (open as MutableState<Any?>).value = false
            },
            { actions.viewModelScope.launch { DeleteTicketCoroutine(actions, ticket) } },
        )
        // body is called with the Card's column scope, the current composer and 0 as its changed
        // flags.
        Card(Modifier.fillMaxWidth()) { body(this, currentComposer, 0) }
    }
}
