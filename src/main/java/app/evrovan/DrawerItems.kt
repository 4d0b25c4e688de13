/*
 * Holds the fixed registry of navigation-drawer entries and turns a saved route list, an admin
 * ranking and a hidden set into the list the drawer shows. Both itemsForRoutes and orderedItems
 * look items up by their route string in allItems, so a route missing from allItems is dropped
 * rather than raising an error. itemsForRoutes falls back to defaultRoutes, while orderedItems
 * falls back to adminOrder and then to registry order. routeIndex gives an icon-background slot in
 * 0..13: a fixed value from routeOrder for the listed routes, otherwise the route's String hash
 * reduced with floorMod. floorMod stays non-negative for negative hashes, and String.hashCode is
 * specified, so an unlisted route gets the same slot on every run.
 */
package app.evrovan

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountBalance
import androidx.compose.material.icons.filled.AccountBalanceWallet
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Assessment
import androidx.compose.material.icons.filled.Calculate
import androidx.compose.material.icons.filled.CalendarMonth
import androidx.compose.material.icons.filled.CardGiftcard
import androidx.compose.material.icons.filled.Chat
import androidx.compose.material.icons.filled.CreditCard
import androidx.compose.material.icons.filled.Description
import androidx.compose.material.icons.filled.EmojiEvents
import androidx.compose.material.icons.filled.Flag
import androidx.compose.material.icons.filled.Groups
import androidx.compose.material.icons.filled.Handshake
import androidx.compose.material.icons.filled.HealthAndSafety
import androidx.compose.material.icons.filled.Insights
import androidx.compose.material.icons.filled.Inventory2
import androidx.compose.material.icons.filled.Leaderboard
import androidx.compose.material.icons.filled.Link
import androidx.compose.material.icons.filled.LocalMall
import androidx.compose.material.icons.filled.LocalOffer
import androidx.compose.material.icons.filled.LocalParking
import androidx.compose.material.icons.filled.NearMe
import androidx.compose.material.icons.filled.PieChart
import androidx.compose.material.icons.filled.Receipt
import androidx.compose.material.icons.filled.Savings
import androidx.compose.material.icons.filled.Schedule
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.automirrored.filled.ShowChart
import androidx.compose.material.icons.filled.Speed
import androidx.compose.material.icons.automirrored.filled.TrendingDown
import androidx.compose.material.icons.filled.WaterDrop
import androidx.compose.material.icons.filled.WorkspacePremium

/**
 * Drawer feature registry.
 *
 * Every feature the drawer can show, plus default routes, the per-route
 * icon-background index, and menu ordering logic.
 */

// ═════════════════════════════════════════════════════════════════════════════
//  DRAWER ITEM REGISTRY
// ═════════════════════════════════════════════════════════════════════════════

object DrawerItems {
    // Some vector icons are built here on first use and cached in their holder's static field.
    val allItems: List<DrawerItem> = listOf(
        DrawerItem(Icons.Filled.Add, "Add Expense", "expenses"),
        DrawerItem(Icons.Filled.Savings, "Budgets", "budgets"),
        DrawerItem(Icons.Filled.Insights, "Insights", "insights"),
        DrawerItem(Icons.Filled.CalendarMonth, "Cash Flow", "cashflow"),
        DrawerItem(Icons.Filled.PieChart, "Spending Overview", "spend-breakdown"),
        DrawerItem(Icons.Filled.Assessment, "Financial Review", "financial-review"),
        DrawerItem(
            Icons.Filled.HealthAndSafety,
            "Safety Net",
            "safety-net",
        ),
        DrawerItem(
            Icons.Filled.WaterDrop,
            "Money Leaks",
            "money-leaks",
        ),
        DrawerItem(Icons.Filled.Flag, "Goals", "goals"),
        DrawerItem(Icons.Filled.Receipt, "Bills & Subscriptions", "recurring"),
        DrawerItem(Icons.Filled.AccountBalance, "Loan & EMI", "loans"),
        DrawerItem(Icons.AutoMirrored.Filled.TrendingDown, "Debt Freedom", "debt-freedom"),
        DrawerItem(Icons.Filled.Handshake, "Lending", "lending"),
        DrawerItem(Icons.Filled.LocalParking, "Parking & Tolls", "parking"),
        DrawerItem(Icons.Filled.Inventory2, "Products & Warranty", "products"),
        DrawerItem(Icons.Filled.CardGiftcard, "Wishlist", "wishlist"),
        DrawerItem(Icons.AutoMirrored.Filled.ShowChart, "Net Worth", "networth"),
        DrawerItem(
            Icons.Filled.Schedule,
            "Spending Habits",
            "spending-habits",
        ),
        DrawerItem(Icons.Filled.Description, "Statement Analyzer", "statement-analyzer"),
        DrawerItem(
            Icons.Filled.Speed,
            "Credit Score",
            "credit-score",
        ),
        DrawerItem(Icons.Filled.Calculate, "Tax Nudges", "tax"),
        DrawerItem(
            Icons.Filled.Groups,
            "Family Vault",
            "household",
        ),
        DrawerItem(Icons.Filled.Leaderboard, "Peer Comparison", "benchmark"),
        DrawerItem(Icons.Filled.Link, "Link Bank", "bank-link"),
        DrawerItem(Icons.Filled.AccountBalanceWallet, "Bank Balances", "bank-balances"),
        DrawerItem(Icons.Filled.CardGiftcard, "Rewards", "rewards"),
        DrawerItem(Icons.Filled.LocalOffer, "Offers", "offers"),
        DrawerItem(Icons.Filled.EmojiEvents, "Challenges", "challenges"),
        DrawerItem(Icons.Filled.CreditCard, "Wallet", "wallet"),
        DrawerItem(Icons.Filled.CreditCard, "Card Explorer", "cards"),
        DrawerItem(
            Icons.Filled.NearMe,
            "Nearby",
            "nearby",
        ),
        DrawerItem(Icons.Filled.LocalMall, "Mall Mode", "mall-mode"),
        DrawerItem(Icons.Filled.WorkspacePremium, "PRO", "pro"),
        DrawerItem(
            Icons.Filled.Settings,
            "Settings",
            "settings",
        ),
        DrawerItem(Icons.Filled.Savings, "Savings Tracker", "savings"),
        DrawerItem(
            Icons.Filled.Chat,
            "AI Assistant",
            "ai_chat",
        ),
    )

    // ── Icon-background index per built-in route ──────────────────────────────
    val routeOrder: Map<String, Int> = mapOf(
        "expenses"            to 2,
        "spend-breakdown"     to 6,
        "financial-review"    to 1,
        "budgets"             to 2,
        "safety-net"          to 5,
        "money-leaks"         to 4,
        "goals"               to 8,
        "recurring"           to 3,
        "loans"               to 7,
        "debt-freedom"        to 10,
        "lending"             to 5,
        "parking"             to 13,
        "products"            to 9,
        "wishlist"            to 8,
        "networth"            to 10,
        "insights"            to 1,
        "spending-habits"     to 6,
        "cashflow"            to 3,
        "statement-analyzer"  to 13,
        "credit-score"        to 0,
        "tax"                 to 11,
        "household"           to 12,
        "benchmark"           to 1,
        "bank-link"           to 5,
        "bank-balances"       to 10,
        "rewards"             to 4,
        "offers"              to 8,
        "challenges"          to 11,
        "wallet"              to 7,
        "cards"               to 7,
        "nearby"              to 9,
        "mall-mode"           to 6,
        "pro"                 to 11,
        "settings"            to 13,
        "savings"             to 10,
        "ai_chat"             to 12,
    )

    /** Returns items for the given saved routes, in the saved order; falls back to the default routes. */
    fun itemsForRoutes(saved: List<String>?): MutableList<DrawerItem> {
        // associateBy keeps the last item when a route repeats, but the registry routes are all
        // distinct, so each route maps to exactly one entry.
        val routeToItem = allItems.associateBy { it.route }
        // A non-empty saved list is used as-is even if none of its routes are known, and the
        // result is then empty. Only a null or empty list picks the defaults, which gives Add
        // Expense, Bills & Subscriptions, Net Worth and Lending in that order.
        val effective = if (saved != null && saved.isNotEmpty()) saved else defaultRoutes
        // Unknown routes are skipped, and a route saved twice yields its item twice. A new mutable
        // list is built on each call, so callers can edit it without touching allItems.
        return effective.mapNotNullTo(mutableListOf()) { routeToItem[it] }
    }

    // ── Dynamic ordering ──────────────────────────────────────────────────────
    fun orderedItems(
        saved: List<String>?,
        adminOrder: Map<String, Int>,
        hiddenRoutes: Set<String>,
    ): List<DrawerItem> {
        // Hidden routes are removed before any ordering happens, so a hidden route never appears,
        // even when it is in saved or ranked in adminOrder.
        val visible = allItems.filter { it.route !in hiddenRoutes }

        // Only one source of order applies. A non-empty saved list wins, and adminOrder is then
        // ignored entirely.
        val base: List<DrawerItem> = when {
            // isNullOrEmpty carries a Kotlin contract, so saved is smart-cast to non-null inside
            // this branch.
            !saved.isNullOrEmpty() -> {
                // The lookup covers visible items only, so saved routes that are hidden or unknown
                // drop out here.
                val byRoute = visible.associateBy { it.route }
                // Duplicates in saved are kept, and the extras step below does not remove them.
                saved.mapNotNull { byRoute[it] }
            }
            // Routes without an admin rank sort after every ranked one through Int.MAX_VALUE, and
            // equal ranks fall back to registry position. With adminOrder = {tax: 0, goals: 1},
            // the drawer starts with Tax Nudges and Goals, then Add Expense, Budgets and the rest
            // in registry order. This branch already holds every visible item, so extras is empty
            // for it.
            adminOrder.isNotEmpty() ->
                visible.sortedWith(
                    compareBy<DrawerItem>(
                        { adminOrder[it.route] ?: Int.MAX_VALUE },
                        { visible.indexOf(it) },
                    )
                )
            else -> visible
        }

        // Visible items missing from the ordered list go after it
        val inList = base.map { it.route }.toHashSet()
        // Extras are non-empty only in the saved branch. If every saved route is hidden or
        // unknown, base is empty and the result is plain registry order, without consulting
        // adminOrder.
        val extras = visible.filter { it.route !in inList }
        // Extras come last, so any visible item not named in `saved` shows below the user's own
        // order. With `saved` = ["tax"] and nothing hidden, Tax appears first, followed by every
        // other item in registry order.
        return base + extras
    }

    // ── Stable icon-background index per route ────────────────────────────────
    fun routeIndex(route: String): Int =
        routeOrder[route] ?: (Math.floorMod(route.hashCode(), 14))

    // ── Routes used when none are saved ───────────────────────────────────────
    val defaultRoutes = listOf("expenses", "recurring", "networth", "lending")
}
