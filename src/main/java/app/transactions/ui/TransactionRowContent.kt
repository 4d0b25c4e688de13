package app.transactions.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewModelScope
import app.background.UiHelpers
import app.compose.LazyRowContentD
import app.tax.viewmodel.TaxViewModel
import app.tax.viewmodel.UpdateTaxSectionTask
import com.pritalia.app.data.remote.TaxMatchedTransaction
import kotlinx.coroutines.launch

/**
 * Rows of a transactions list; kind 3 is the tax list's matched transactions: each one's card, whose
 * Switch and Remove save the picked section (none when removed) and reload the status.
 */
class TransactionRowContent(
    @JvmField val items: List<*>,
    @JvmField val owner: Any?,
    @JvmField val kind: Int,
    @JvmField val flag: Boolean,
) : LazyRowContentD() {
    @Composable
    override fun LazyItemScope.Row(index: Int) {
        val transaction = items[index] as TaxMatchedTransaction
        val viewModel = owner as TaxViewModel
        UiHelpers.MatchedTransactionCard(transaction, { picked ->
            viewModel.viewModelScope.launch { UpdateTaxSectionTask(viewModel, transaction.id, picked.section.ifEmpty { null }).run() }
        }, Modifier)
    }
}
