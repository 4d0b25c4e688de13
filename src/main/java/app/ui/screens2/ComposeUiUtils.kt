package app.ui.screens2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import app.billpayment.BillPaymentViewModel
import app.compose.ComposeBridge
import app.wishlist.WishlistViewModel
import com.pritalia.app.data.local.WishlistItemEntity

/**
 * The route entries the NavHost reaches through this holder; its other members wait in
 * ComposeUiUtilsHeld.kt.
 */
abstract class ComposeUiUtils {

    companion object {
        /** An array as a list (the shrunk build's outline of Arrays.asList, as the pill font family calls it). */
        @JvmStatic
        fun <T> asList2(array: Array<T>): List<T> = array.asList()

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

        /** The first-commit bill-payment section (ComposeUiUtilsHeld) under the name its restart lambda uses. */
        @JvmStatic
        fun BillPaymentScreen(amount: Double, viewModel: BillPaymentViewModel?, composer: Composer, changed: Int) =
            ComposeUiUtilsHeld.BillPaymentSection(amount, viewModel, composer, changed)

        /** The wishlist item card (ComposeUiUtilsHeld.WishlistItemCard) under the name its restart lambda uses. */
        @JvmStatic
        fun WishlistItemDetails(entity: WishlistItemEntity, label: String?, onEdit: Function0<*>, onDelete: Function0<*>,
                onAddSavings: Function0<*>, onContentPicked: Function1<*, *>, onPickContent: Function0<*>, onOpenLink: Function1<*, *>,
                onUpdate: Function1<*, *>, modifier: Modifier, composer: Composer, changed: Int) =
            ComposeUiUtilsHeld.WishlistItemCard(entity, label, onEdit, onDelete, onAddSavings, onContentPicked, onPickContent, onOpenLink,
                onUpdate, modifier, composer, changed)

        /** The first-commit bug-report dialog (ComposeUiUtilsHeld.BugReportDialog) under the name its restart lambda uses. */
        @JvmStatic
        fun BugDialog(source: String, onDismiss: Function0<*>, viewModel: app.charts.ProfileViewModel?, composer: Composer, changed: Int) =
            ComposeUiUtilsHeld.BugReportDialog(source, onDismiss, viewModel, composer, changed)

        /** The first-commit bug button (ComposeUiUtilsHeld.BugReportButton) under the name its restart lambda uses. */
        @JvmStatic
        fun BugButton(source: String, modifier: Modifier, composer: Composer, changed: Int) =
            ComposeUiUtilsHeld.BugReportButton(source, modifier, composer, changed)
    }
}
