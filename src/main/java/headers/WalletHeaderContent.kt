package headers

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CreditCard
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.navigation.NavHostController
import app.compose.LazyItemContentE
import app.wallet.ComposableLambdas
import app.ui.screens2.EmptyStateCard

/** The wallet list's heading items under the name the list builder calls (kind 4 the header, 5 the empty wallet). */
fun HeaderContent(navController: NavHostController, kind: Int): LazyItemContentE = WalletHeaderContent(navController, kind)

/** Kind 4: "My cards" with the add button; any other kind: the empty wallet's notice. Both lead to the card catalogue. */
class WalletHeaderContent(val navController: NavHostController, val kind: Int) : LazyItemContentE() {
    @Composable
    override fun Content(scope: LazyItemScope) {
        if (kind == 4) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text("My cards", Modifier.weight(1f), fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleLarge)
                IconButton(onClick = { navController.navigate("cards") }) {
                    (ComposableLambdas.browseAddCardIcon as @Composable () -> Unit)()
                }
            }
        } else {
            EmptyStateCard(
                icon = Icons.Filled.CreditCard,
                title = "No cards in your wallet yet",
                message = "Add the credit cards you hold to see which one to use and what you owe.",
                actionLabel = "Browse and add a card",
                onAction = { navController.navigate("cards") },
            )
        }
    }
}
