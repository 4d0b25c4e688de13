package app.wallet

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Repeat
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.screens2.EmptyStateCard
import app.ui.screens2.SectionHeader

/** The wallet list's fixed items (ComposableLambdas hands them to Java and the list builder). */
object WalletListItems {
    @JvmField
    val loadingItem: @Composable LazyItemScope.() -> Unit = {
        Box(Modifier.fillMaxWidth().padding(24.dp), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
    }

    @JvmField
    val savedCardsHeader: @Composable LazyItemScope.() -> Unit = { SectionHeader("Add a card you've saved") }

    @JvmField
    val bestByCategoryHeader: @Composable LazyItemScope.() -> Unit = { SectionHeader("Best Card for Category") }

    @JvmField
    val summaryHeader: @Composable LazyItemScope.() -> Unit = { SectionHeader("Your Earnings") }

    @JvmField
    val recommendedHeader: @Composable LazyItemScope.() -> Unit = { SectionHeader("Recommended for You") }

    @JvmField
    val emptySubscriptionsItem: @Composable LazyItemScope.() -> Unit = {
        EmptyStateCard(
            icon = Icons.Filled.Repeat,
            title = "No subscriptions detected yet",
            message = "Confirm a detected recurring payment as type SUBSCRIPTION on Bills & Subscriptions and it'll show up here.",
        )
    }
}
