package app.navhost

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost

/**
 * The app's NavHost. It starts at the dashboard, the first route the graph registers. The
 * transitions and the graph builder come as the shell's lambda objects (RouteTransition,
 * MultiCaseLambda, NavHostRoutes), which take and return Any?.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun CardSelector(
    navController: NavHostController,
    modifier: Modifier,
    route: String?,
    enterTransition: (Any?) -> Any?,
    exitTransition: (Any?) -> Any?,
    popEnterTransition: (Any?) -> Any?,
    popExitTransition: (Any?) -> Any?,
    builder: (Any?) -> Unit,
) {
    NavHost(
        navController,
        startDestination = "dashboard",
        modifier = modifier,
        route = route,
        enterTransition = enterTransition as AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition,
        exitTransition = exitTransition as AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition,
        popEnterTransition = popEnterTransition as AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition,
        popExitTransition = popExitTransition as AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition,
        builder = builder as NavGraphBuilder.() -> Unit,
    )
}
