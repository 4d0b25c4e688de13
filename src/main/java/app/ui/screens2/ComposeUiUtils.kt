package app.ui.screens2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import app.billpayment.BillPaymentViewModel
import app.compose.ComposeBridge
import app.wishlist.WishlistViewModel

/**
 * The route entries the NavHost reaches through this holder; its other members wait in
 * ComposeUiUtilsHeld.kt.
 */
abstract class ComposeUiUtils {

    companion object {
        /** Set when the first fade-in starts (FadeInJob), so it runs once. */
        @JvmStatic
        var initialized: Boolean = false

        /** The wishlist route (RouteContent case 19); a null [viewModel] comes from the nearest owner. */
        @JvmStatic
        @Composable
        fun WishlistScreen(navigator: NavHostController, viewModel: WishlistViewModel?) {
            app.wishlist.WishlistScreen(navigator, viewModel)
        }

        /** The bill-payment/{amount} route; with no [viewModel] the route's back-stack entry supplies one. */
        @JvmStatic
        @Composable
        fun BillPaymentScreen(amount: Double, viewModel: BillPaymentViewModel? = null) {
            app.billpayment.BillPaymentScreen(amount, viewModel ?: hiltViewModel())
        }

        /** The floating bug button over every route, reporting the route [source]; called in compiled form. */
        @JvmStatic
        fun BugReportButton(source: String, modifier: Modifier, composer: Composer, changed: Int) =
            ComposeBridge.emit(composer) { BugReportFab(source, modifier) }
    }
}
