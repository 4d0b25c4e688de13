/*
 * Fixed composable slots for the rewards list. LazyItemScope lambdas supply headings and the
 * empty-voucher state, and RowScope lambdas supply button contents. They are top-level values, so
 * callers pass the same lambda objects as content on every composition.
 */
package app.rewards

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.material.icons.filled.CardGiftcard
import app.ui.screens2.EmptyStateCard

internal val rewardsItem: @Composable LazyItemScope.() -> Unit = { Text("Rewards", fontWeight = FontWeight.Bold, style = MaterialTheme.typography.headlineSmall) }

/**
 * The 8dp top padding separates this heading from the item above; the catalog heading uses 4dp.
 */
internal val myRewardsItem: @Composable LazyItemScope.() -> Unit = { Text("My rewards", modifier = Modifier.padding(top = 8.dp), style = MaterialTheme.typography.titleMedium) }

/**
 * EmptyStateCard gets a gift-card icon, a title line and a secondary hint line.
 */
internal val noVouchersItem: @Composable LazyItemScope.() -> Unit = { EmptyStateCard(Icons.Filled.CardGiftcard, "No vouchers available right now", "Check back soon.") }

internal val voucherCatalogItem: @Composable LazyItemScope.() -> Unit = { Text("Voucher catalog", modifier = Modifier.padding(top = 4.dp), style = MaterialTheme.typography.titleMedium) }

internal val doneButton: @Composable RowScope.() -> Unit = { Text("Done") }

/**
 * The icon has a null contentDescription, so the "Share code" text is the button's only spoken
 * label; the end padding spaces the icon from the text.
 */
internal val shareCodeButton: @Composable RowScope.() -> Unit = {
	Icon(Icons.Filled.Share, contentDescription = null, modifier = Modifier.padding(end = 6.dp))
	Text("Share code")
}

/**
 * A fixed label that, unlike RedeemButtonLabel, shows neither the pending state nor the balance
 * state.
 */
internal val redeemButton: @Composable RowScope.() -> Unit = { Text("Redeem") }
