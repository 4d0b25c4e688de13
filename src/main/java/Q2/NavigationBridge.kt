package Q2

import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.NavOptions
import androidx.navigation.Navigator

// Names the shrunk build gave androidx.navigation (shared/obfuscated-map.md).

typealias F_2 = NavHostController

/** navigate$default(route, navOptions, navigatorExtras); mask bit 1 defaults the options, bit 2 the extras. */
fun NavController.Companion.l(navController: NavController, route: String, navOptions: NavOptions?, mask: Int) {
    navController.navigate(route, if (mask and 2 != 0) null else navOptions, null as Navigator.Extras?)
}
