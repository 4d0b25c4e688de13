package app.navigation

import Q2.D_2
import Q2.F_2
import Q2.J_2
import Q2.N_2
import Q2.b_2
import Q2.z_2
import androidx.work.G_2
import app.gesture.MultiCaseLambda

/**
 * One callable doing three jobs picked by screenIndex: 0 and 1 configure a J_2 builder, and any
 * other value fills a D_2 graph.
 */
class NavHostRoutes(
    val navController: F_2,
    val screenIndex: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (screenIndex) {
            // Navigate options: pop up to the graph itself and launch single top
            0 -> {
                // The cast throws ClassCastException unless the caller passes the type matching
                // this index.
                val builder = p1 as J_2
                val graphId = navController.g().f
                val popUpToOptions = MultiCaseLambda(22)
                builder.d = graphId
                // f is cleared first and then overwritten from options, so its final value comes
                // only from options.a.
                builder.f = false
                val options = N_2()
                // options must be filled before the copy below, or builder takes N_2's defaults.
                popUpToOptions.invoke(options)
                builder.f = options.a
                builder.g = options.b
                builder.b = true
            }

            // Navigate options: pop up to the start destination saving state, single top, restore state
            1 -> {
                val builder = p1 as J_2
                // last() throws when the call yields no elements.
                builder.d = (A6.e_2.Z(navController.g(), b_2.t).last() as z_2).f
                builder.f = false
                val options = N_2()
                // Only b is set here; a keeps whatever default N_2 gives it.
                options.b = true
                builder.f = options.a
                builder.g = options.b
                builder.b = true
                // c is set in this branch only.
                builder.c = true
            }

            // Nav host graph: registers every route with its screen content
            else -> {
                val graph = p1 as D_2
                G_2.j(graph, "dashboard", s0.e_2(true, -1582641412, RouteScreenContent(navController, 10)))
                G_2.j(graph, "cards", s0.e_2(true, -38833691, RouteScreenContent(navController, 16)))
                G_2.j(graph, "cards/{cardId}", RouteComposables.cardDetail)
                G_2.j(graph, "expenses", RouteComposables.expenses)
                G_2.j(graph, "spend-breakdown", s0.e_2(true, 1352250818, RouteScreenContent(navController, 17)))
                G_2.j(graph, "recurring", s0.e_2(true, 384289889, RouteScreenContent(navController, 18)))
                G_2.j(graph, "todo", RouteComposables.todo)
                G_2.j(graph, "parking", RouteComposables.parking)
                G_2.j(graph, "products", RouteComposables.products)
                G_2.j(graph, "wishlist", s0.e_2(true, 807413469, RouteScreenContent(navController, 19)))
                G_2.j(graph, "budgets", RouteComposables.budgets)
                G_2.j(graph, "financial-review", s0.e_2(true, 2218256, RouteScreenContent(navController, 20)))
                G_2.j(graph, "safety-net", s0.e_2(true, -965742673, RouteScreenContent(navController, 21)))
                G_2.j(graph, "money-leaks", s0.e_2(true, -1933703602, RouteScreenContent(navController, 22)))
                G_2.j(graph, "goals", RouteComposables.goals)
                G_2.j(graph, "debt-freedom", s0.e_2(true, 425341836, RouteScreenContent(navController, 23)))
                // RouteScreenContent indices follow no route order; across this list, 0 through 23
                // each appear exactly once.
                G_2.j(graph, "spending-habits", s0.e_2(true, -542619093, RouteScreenContent(navController, 0)))
                G_2.j(graph, "networth", s0.e_2(true, -1510580022, RouteScreenContent(navController, 1)))
                G_2.j(graph, "insights", s0.e_2(true, 1816426345, RouteScreenContent(navController, 2)))
                G_2.j(graph, "nearby", RouteComposables.nearby)
                G_2.j(graph, "mall-mode", RouteComposables.mallMode)
                G_2.j(graph, "statement-analyzer", RouteComposables.statementAnalyzer)
                G_2.j(graph, "pro", RouteComposables.pro)
                G_2.j(graph, "settings", s0.e_2(true, -1875721329, RouteScreenContent(navController, 3)))
                G_2.j(graph, "wallet", s0.e_2(true, 1451285038, RouteScreenContent(navController, 4)))
                G_2.j(graph, "bank-balances", RouteComposables.bankBalances)
                G_2.j(graph, "health-score-detail", RouteComposables.healthScoreDetail)
                G_2.j(graph, "loans", s0.e_2(true, -1452597749, RouteScreenContent(navController, 5)))
                G_2.j(graph, "savings", RouteComposables.savings)
                G_2.j(graph, "ai_chat", s0.e_2(true, 906447689, RouteScreenContent(navController, 6)))
                G_2.j(graph, "arrange-services", s0.e_2(true, 1086143731, RouteScreenContent(navController, 7)))
                G_2.j(graph, "layout-quiz", s0.e_2(true, 118182802, RouteScreenContent(navController, 8)))
                G_2.j(graph, "challenges", RouteComposables.challenges)
                G_2.j(graph, "profile", s0.e_2(true, -1817739056, RouteScreenContent(navController, 9)))
                G_2.j(graph, "cashflow", s0.e_2(true, 1509267311, RouteScreenContent(navController, 11)))
                G_2.j(graph, "tax", s0.e_2(true, 541306382, RouteScreenContent(navController, 12)))
                G_2.j(graph, "household", s0.e_2(true, -426654547, RouteScreenContent(navController, 13)))
                G_2.j(graph, "lending", RouteComposables.lending)
                G_2.j(graph, "offers", s0.e_2(true, 1932390891, RouteScreenContent(navController, 14)))
                G_2.j(graph, "benchmark", RouteComposables.benchmark)
                G_2.j(graph, "rewards", RouteComposables.rewards)
                G_2.j(graph, "bank-link", RouteComposables.bankLink)
                G_2.j(graph, "credit-score", s0.e_2(true, -791795854, RouteScreenContent(navController, 15)))
                G_2.j(graph, "bill-payment/{amount}", RouteComposables.billPayment)
                G_2.j(graph, "webview?u={u}&t={t}", RouteComposables.webView)
            }
        }
    }
}
