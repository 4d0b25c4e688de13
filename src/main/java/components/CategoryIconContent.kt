/*
 * Draws the badge icon of a category alert: it picks a Material icon from the category name and
 * draws it at a given size, tinted with the theme's error colour. The class is itself a composable
 * function object that takes a Composer and change flags. Its invoke either skips or hands Content
 * to ComposeBridge.emit, which runs it under that composer.
 */
package components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Category
import androidx.compose.material.icons.filled.DirectionsCar
import androidx.compose.material.icons.filled.Flight
import androidx.compose.material.icons.filled.LocalGasStation
import androidx.compose.material.icons.filled.LocalGroceryStore
import androidx.compose.material.icons.filled.LocalHospital
import androidx.compose.material.icons.filled.Movie
import androidx.compose.material.icons.filled.Restaurant
import androidx.compose.material.icons.filled.ShoppingBag
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.ComposeBridge

/** The badge content of a category alert: the category's icon, [size] across, in the error colour. */
class CategoryIconContent(@JvmField val category: String, @JvmField val size: Int) : Function2<Composer, Int, Unit> {
    /**
     * Implements the (Composer, Int) shape of a composable lambda, so the caller passes the
     * composer and the changed bitmask directly.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Low bits equal to 2 mean the caller reports no change. Only then, and only while the
        // composer is skipping, is the whole group skipped, because category and size are fixed at
        // construction.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Otherwise the composable body runs through ComposeBridge.emit with the supplied
            // composer.
            ComposeBridge.emit(composer) { Content() }
        }
    }

    @Composable
    private fun Content() {
        // Matching ignores case, so "Dining" and "DINING" both give the restaurant icon. Any name
        // not listed, including an empty one, falls back to the generic category icon.
        val icon = when (category.lowercase()) {
            "groceries" -> Icons.Filled.LocalGroceryStore
            "dining" -> Icons.Filled.Restaurant
            "fuel" -> Icons.Filled.LocalGasStation
            "shopping" -> Icons.Filled.ShoppingBag
            "travel" -> Icons.Filled.Flight
            "transport" -> Icons.Filled.DirectionsCar
            "medical" -> Icons.Filled.LocalHospital
            "entertainment" -> Icons.Filled.Movie
            else -> Icons.Filled.Category
        }
        // Size is an Int read as dp, so 24 gives a 24 dp square. With no content description,
        // screen readers skip the icon.
        Icon(icon, contentDescription = null, modifier = Modifier.size(size.dp), tint = MaterialTheme.colorScheme.error)
    }
}
