/*
 * Implements one single-argument function whose job is chosen by screenIndex when the instance is
 * built. Indices 0 and 1 treat the argument as a NavOptionsBuilder and set options for a navigate
 * call. Any other index treats it as a NavGraphBuilder and registers every route. The caller must
 * pass the argument type that matches the index, or the cast throws ClassCastException. Each route
 * goes through the private route extension, which turns its content into a composable screen and
 * adds it with composable().
 */
package app.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavGraphBuilder as D_2
import androidx.navigation.NavHostController as F_2
import androidx.navigation.NavOptionsBuilder as J_2
import androidx.navigation.PopUpToBuilder
import androidx.navigation.compose.composable
import app.gesture.MultiCaseLambda
import app.compiled.composableAs

/**
 * navController is read only while invoke runs, either for its current graph or to hand to
 * RouteContent, so one instance can be built before a graph is set.
 */
class NavHostRoutes(
    val navController: F_2,
    val screenIndex: Int
) : (Any?) -> Unit {
    /**
     * p1 is untyped because the same class serves as a navigate-options lambda and as a NavHost
     * builder lambda.
     */
    override fun invoke(p1: Any?) {
        when (screenIndex) {
            // Navigate options: pop up to the graph itself and launch single top
            0 -> {
                val builder = p1 as J_2
                // NavController.graph throws IllegalStateException if no graph has been set yet,
                // so this branch must run after the NavHost has set one. Popping to the graph's
                // own id, not to a destination inside it, targets every destination entry above
                // the graph.
                val graphId = navController.graph.id
                val popUpToOptions = MultiCaseLambda(22)
                // At run time the cast checks only that the object is a one-argument function; its
                // receiver type is not checked, which is why the warning is suppressed.
                @Suppress("UNCHECKED_CAST")
                builder.popUpTo(graphId, popUpToOptions as PopUpToBuilder.() -> Unit)
                // With single top, navigating to the destination already on top reuses that entry
                // instead of stacking a copy.
                builder.launchSingleTop = true
            }

            // Navigate options: pop up to the start destination saving state, single top, restore state
            1 -> {
                // Unlike branch 0, this keeps the start destination on the stack, so back from the
                // new screen lands there.
                val builder = p1 as J_2
                // Saves the state of what is popped; inclusive keeps its default.
                builder.popUpTo(navController.graph.findStartDestination().id) { saveState = true }
                builder.launchSingleTop = true
                // restoreState is set in this branch only.
                builder.restoreState = true
            }

            // Nav host graph: registers every route with its screen content
            else -> {
                // This runs for every index other than 0 and 1, including negative ones.
                val graph = p1 as D_2
                // Entries like this one build a new lambda around a RouteContent on each invoke,
                // while the ScreenComposables entries reuse the same shared objects.
                graph.route("dashboard", composableLambdaInstance(-1582641412, true, RouteContent(navController, 10)))
                graph.route("cards", composableLambdaInstance(-38833691, true, RouteContent(navController, 16)))
                // With no argument list declared, {cardId} is read as a string, so "cards/42"
                // matches with cardId "42".
                graph.route("cards/{cardId}", ScreenComposables.content2)
                graph.route("expenses", ScreenComposables.content17)
                graph.route("spend-breakdown", composableLambdaInstance(1352250818, true, RouteContent(navController, 17)))
                graph.route("recurring", composableLambdaInstance(384289889, true, RouteContent(navController, 18)))
                graph.route("todo", ScreenComposables.content15)
                graph.route("parking", ScreenComposables.content7)
                graph.route("products", ScreenComposables.content3)
                graph.route("wishlist", composableLambdaInstance(807413469, true, RouteContent(navController, 19)))
                graph.route("budgets", ScreenComposables.content16)
                graph.route("financial-review", composableLambdaInstance(2218256, true, RouteContent(navController, 20)))
                graph.route("safety-net", composableLambdaInstance(-965742673, true, RouteContent(navController, 21)))
                graph.route("money-leaks", composableLambdaInstance(-1933703602, true, RouteContent(navController, 22)))
                graph.route("goals", ScreenComposables.content9)
                graph.route("debt-freedom", composableLambdaInstance(425341836, true, RouteContent(navController, 23)))
                // RouteContent indices follow no route order; across this list, 0 through 23
                // each appear exactly once.
                graph.route("spending-habits", composableLambdaInstance(-542619093, true, RouteContent(navController, 0)))
                graph.route("networth", composableLambdaInstance(-1510580022, true, RouteContent(navController, 1)))
                graph.route("insights", composableLambdaInstance(1816426345, true, RouteContent(navController, 2)))
                graph.route("nearby", ScreenComposables.content6)
                graph.route("mall-mode", ScreenComposables.content19)
                graph.route("statement-analyzer", ScreenComposables.content11)
                graph.route("pro", ScreenComposables.content5)
                graph.route("settings", composableLambdaInstance(-1875721329, true, RouteContent(navController, 3)))
                graph.route("wallet", composableLambdaInstance(1451285038, true, RouteContent(navController, 4)))
                graph.route("bank-balances", ScreenComposables.content8)
                graph.route("health-score-detail", ScreenComposables.content13)
                graph.route("loans", composableLambdaInstance(-1452597749, true, RouteContent(navController, 5)))
                graph.route("savings", ScreenComposables.content4)
                graph.route("ai_chat", composableLambdaInstance(906447689, true, RouteContent(navController, 6)))
                graph.route("arrange-services", composableLambdaInstance(1086143731, true, RouteContent(navController, 7)))
                graph.route("layout-quiz", composableLambdaInstance(118182802, true, RouteContent(navController, 8)))
                graph.route("challenges", ScreenComposables.content18)
                graph.route("profile", composableLambdaInstance(-1817739056, true, RouteContent(navController, 9)))
                graph.route("cashflow", composableLambdaInstance(1509267311, true, RouteContent(navController, 11)))
                graph.route("tax", composableLambdaInstance(541306382, true, RouteContent(navController, 12)))
                graph.route("household", composableLambdaInstance(-426654547, true, RouteContent(navController, 13)))
                graph.route("lending", ScreenComposables.content10)
                graph.route("offers", composableLambdaInstance(1932390891, true, RouteContent(navController, 14)))
                graph.route("benchmark", ScreenComposables.content14)
                graph.route("rewards", ScreenComposables.content12)
                graph.route("bank-link", ScreenComposables.content20)
                graph.route("credit-score", composableLambdaInstance(-791795854, true, RouteContent(navController, 15)))
                // amount is likewise a string argument, so "bill-payment/250" yields "250" and any
                // parsing is left to the screen.
                graph.route("bill-payment/{amount}", ScreenComposables.content21)
                // Both values come from the query string, so "webview?u=a&t=b" gives u "a" and t
                // "b". Values that hold reserved characters must be URL-encoded.
                graph.route("webview?u={u}&t={t}", ScreenComposables.content22)
            }
        }
    }
}

// The route contents are compiled-form lambdas (ComposableLambda, a Function4 taking the composer).
// They are handed over uncast: a cast to a function type checks the arity, and a ComposableLambda
// reports that of its first interface, Function2.
private fun D_2.route(route: String, content: Any) {
    // composableAs gets its target type from the declared type of screen, which is the content
    // type that composable() expects.
    val screen: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = content.composableAs()
    // Each call adds one destination to the graph under construction, in the order the routes are
    // listed above.
    composable(route, content = screen)
}

