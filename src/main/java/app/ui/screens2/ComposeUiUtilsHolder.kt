package app.ui.screens2

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import app.wishlist.WishlistViewModel

/** Members of the ComposeUiUtils holder that the route table calls; to join ComposeUiUtils.kt's class when it compiles. */
object ComposeUiUtils {
    /** The wishlist route (RouteContent case 19); a null [viewModel] comes from the nearest owner. */
    @JvmStatic
    @Composable
    fun WishlistScreen(navigator: NavHostController, viewModel: WishlistViewModel?) {
        app.wishlist.WishlistScreen(navigator, viewModel)
    }
}
