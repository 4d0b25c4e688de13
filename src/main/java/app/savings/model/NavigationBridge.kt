// Names the shrunk build gave androidx.navigation's controller, back stack entry and navigate (shared/obfuscated-map.md; ContextHolder.java is a copy of NavHostController).
package app.savings.model

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.NavOptions

typealias ContextHolder = NavHostController
typealias BackStackEntry = NavBackStackEntry
typealias Entry = NavBackStackEntry

object NavHelper {
    /** NavController.navigate(route, navOptions, navigatorExtras); the shrunk build's default mask (bit 1 options, bit 2 extras) always left both out. */
    @JvmStatic fun navigate(navController: NavController, route: String, navOptions: NavOptions?, defaults: Int) =
        navController.navigate(route, if (defaults and 2 != 0) null else navOptions)
}
