package app.navigation

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CreditCard
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Receipt
import androidx.compose.ui.graphics.vector.ImageVector

/** A top-level destination of the bottom bar: its route ([name]) and its label. */
class TopLevelRoute(val name: String, val label: String)

/**
 * The bottom bar's items in order, each with its icon. With "financial-review" (the bar's middle
 * button) they are the top-level routes, over which the back banner is hidden.
 */
val cachedCheckIcon: List<Pair<TopLevelRoute, ImageVector>> = listOf(
    TopLevelRoute("dashboard", "Home") to Icons.Filled.Home,
    TopLevelRoute("expenses", "Expenses") to Icons.Filled.Receipt,
    TopLevelRoute("cards", "Cards") to Icons.Filled.CreditCard,
    TopLevelRoute("profile", "Profile") to Icons.Filled.Person,
)
