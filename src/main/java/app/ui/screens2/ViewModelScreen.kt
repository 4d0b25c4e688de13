/*
 * Renders the bank balance list. ViewModelScreen collects BalanceViewModel's balances and fills a
 * lazy column through balanceEntries. That function adds a header, then either an empty card or
 * one card per bank. Each card is drawn by DisplayFormattedDate, which picks the bank's tile
 * colours from its sender and passes them, the balance and a remembered date formatter to
 * BalanceCardContent.
 */
package app.ui.screens2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface as AppSurface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel as viewModel
import app.balance.BalanceItemContent
import app.balance.BalanceViewModel
import app.balance.BankBalance
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import pill.ColorPalette
import pill.TileAccent

/**
 * Draws this balance's whole card inside a surface that fills the space the modifier allows.
 */
@Composable
fun BankBalance.DisplayFormattedDate(modifier: Modifier) {
    // Remembered so recompositions reuse one formatter; the locale is the one current at first
    // composition.
    val formatter = remember { SimpleDateFormat("dd MMM yyyy, HH:mm", Locale.getDefault()) }
    // The colours come from the sender's hash, so equal senders give pickGradientColor the same
    // input.
    val colors = ColorPalette.pickGradientColor(bankSender.hashCode())
    AppSurface(modifier.fillMaxSize()) {
        BalanceCardContent(colors, this@DisplayFormattedDate, formatter)
    }
}

@Composable
fun ViewModelScreen(vm: BalanceViewModel = viewModel()) {
    // Delegation reads the current list, so each new emission recomposes the column with it.
    val balances by vm.balances.collectAsState()
    LazyColumn(
        modifier = Modifier.fillMaxSize().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // The entries are built through a LazyListScope extension, so any lazy list can include
        // them.
        balanceEntries(balances)
    }
}

/** The bank balances list: its header, then one card per sender, or the empty card when none. */
fun LazyListScope.balanceEntries(balances: List<BankBalance>) {
    // The header item comes first in both cases. An empty list then gets exactly one empty-state
    // item.
    item { with(BalanceItemContent.BALANCES_ITEM) { Content() } }
    if (balances.isEmpty()) {
        item { with(BalanceItemContent.EMPTY_ITEM) { Content() } }
    } else {
        // Keyed by bankSender, so a row keeps its position and remembered state when the list
        // reorders. Lazy lists require unique keys, so each sender may appear only once.
        items(balances, key = { it.bankSender }) { it.DisplayFormattedDate(Modifier.fillMaxWidth()) }
    }
}

/** One bank's card: its name, the reported balance in the bank's tile colour and when it was reported. */
@Composable
fun BalanceCardContent(colors: TileAccent, balance: BankBalance, formatter: SimpleDateFormat) {
    // The tile colours are packed values turned into Compose colours through toULong. soft fills
    // the background and strong colours the amount.
    Column(Modifier.background(Color(colors.soft.toULong())).padding(16.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Text(balance.displayName, fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.titleSmall)
        // %,.2f groups thousands and keeps two decimals in the default locale. For example,
        // 1234567.5 shows as ₹1,234,567.50 in an English locale.
        Text(
            "\u20b9" + String.format("%,.2f", balance.balance),
            color = Color(colors.strong.toULong()),
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.headlineSmall,
        )
        // asOf is read as epoch milliseconds and printed with the remembered formatter.
        Text(
            "as of " + formatter.format(Date(balance.asOf)),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodySmall,
        )
    }
}
