// Shared pieces the held-out mall sections call under these names.
package common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.CloudOff
import androidx.compose.material.icons.filled.ErrorOutline
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Place
import androidx.compose.material.icons.filled.ShoppingCart
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.charts.ConnectionMode
import app.charts.GlassCard
import app.ui.screens2.EmptyStateCard
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.util.Locale

/** A load error in place of the content, with Retry. */
@Composable
fun ErrorState(kind: ConnectionMode, onRetry: () -> Unit) {
    // Only ConnectionMode.OFFLINE gets the offline icon and wording; every other mode shows the
    // generic error text.
    val offline = kind == ConnectionMode.OFFLINE
    // The single action is labelled Retry and calls onRetry directly, with no state reset here.
    EmptyStateCard(
        icon = if (offline) Icons.Filled.CloudOff else Icons.Filled.ErrorOutline,
        title = if (offline) "You're offline" else "Couldn't load",
        message = if (offline) "Check your connection and try again." else "Something went wrong on our side. Try again.",
        actionLabel = "Retry",
        onAction = onRetry,
    )
}

/** The month shown with arrows to the previous and (while it is in the past) the next month. */
@Composable
fun MonthSelector(month: YearMonth, canGoNext: Boolean, onPrevious: () -> Unit, onNext: () -> Unit) {
    // SpaceBetween keeps the two arrows at the edges of the row with the month label between them.
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
        IconButton(onClick = onPrevious) { Icon(Icons.AutoMirrored.Filled.KeyboardArrowLeft, contentDescription = "Previous month") }
        // MMMM gives the full month name and yyyy the four-digit year, in the device's default
        // locale, so the label follows the system language.
        Text(month.format(DateTimeFormatter.ofPattern("MMMM yyyy", Locale.getDefault())), fontWeight = FontWeight.SemiBold)
        // When canGoNext is false the next arrow is disabled, not hidden. The previous arrow has
        // no limit here.
        IconButton(onClick = onNext, enabled = canGoNext) { Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = "Next month") }
    }
}

/** A PRO upsell card whose button opens the paywall. */
@Composable
fun PaywallBanner(title: String, message: String, navController: NavController, modifier: Modifier = Modifier) {
    // fillMaxWidth is added to the caller's modifier, so the card spans the available width
    // whatever modifier is passed.
    GlassCard(modifier.fillMaxWidth()) {
        // 16dp of padding inside the card and 8dp of spacing between the title, message and
        // button.
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(title, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleSmall)
            Text(message, style = MaterialTheme.typography.bodySmall)
            // Navigates to the route "pro", which must exist in the NavController's graph or
            // navigate throws.
            Button(onClick = { navController.navigate("pro") }) { Text("Upgrade to PRO") }
        }
    }
}

/** The icon of a spending or store category. */
fun categoryIcon(category: String?): ImageVector = when (category?.lowercase()) {
    "groceries", "shopping", "fashion", "electronics" -> Icons.Filled.ShoppingCart
    "food", "dining", "restaurants" -> Icons.Filled.Favorite
    "rent", "housing", "home" -> Icons.Filled.Home
    "travel", "transport", "fuel" -> Icons.Filled.Place
    "entertainment" -> Icons.Filled.Star
    else -> Icons.Filled.Info
}

/** A key or merchant as a label: "food_delivery" reads "Food delivery". */
fun prettyLabel(raw: String): String = raw.replace('_', ' ').trim().lowercase().replaceFirstChar { it.uppercase() }
