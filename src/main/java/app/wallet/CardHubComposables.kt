/*
 * Holds ready-made composable content for the wallet card hub. Lambdas with a RowScope receiver
 * fit a Row-based slot such as a Material button's content, and those with a LazyItemScope
 * receiver are items of a lazy list. Each value is created once, when the object is first used, so
 * every screen shares the same lambda instances. Most are fixed labels; a few pair a small leading
 * icon with text, and one draws a loading skeleton.
 */
package app.wallet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.icons.AppStrings
import app.ui.screens2.AppHelpers
import app.ui.screens2.EmptyStateCard
import app.ui.screens2.SectionHeader
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material3.placeholder
import com.google.accompanist.placeholder.material3.shimmer
import pill.ColorPalette

object CardHubComposables {

    val editBalanceButton: @Composable RowScope.() -> Unit = {
        Text(
            text = "Edit balance / points"
        )
    }

    val addButton: @Composable RowScope.() -> Unit = {
        Text(
            text = "Add"
        )
    }

    val saveButton: @Composable RowScope.() -> Unit = {
        Text(
            text = "Save"
        )
    }

    val cancelButton: @Composable RowScope.() -> Unit = {
        Text(
            text = "Cancel"
        )
    }

    /**
     * Loading skeleton: visible is fixed at true, so these boxes only ever show the shimmer and
     * hold no content of their own.
     */
    val payButtonsRow: @Composable LazyItemScope.() -> Unit = {
        // Two shimmering placeholder tiles side by side.

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            repeat(2) {
                // weight(1f) on both boxes splits the row evenly after the 10dp gap. For example,
                // a 400dp-wide row gives each tile 195dp, and height stays at 150dp.
                Box(
                    modifier = Modifier.weight(1f).height(150.dp).placeholder(
                        visible = true,
                        shape = RoundedCornerShape(18.dp),
                        highlight = PlaceholderHighlight.shimmer()
                    )
                )
            }
        }

    }

    val clearButton: @Composable RowScope.() -> Unit = {
        Text(
            text = "Clear"
        )
    }

    /**
     * The icon and text line up in the button's Row. The two leading spaces in the text act as the
     * gap after the 16dp icon, and contentDescription is null because the text already names the
     * action.
     */
    val stillUsingButton: @Composable RowScope.() -> Unit = {
        Icon(
            imageVector = Icons.Filled.Check,
            contentDescription = null,
            modifier = Modifier.size(16.dp)
        )

        Text(
            text = "  Still using this"
        )
    }

    /**
     * Same icon-plus-spaced-text layout as stillUsingButton, with the delete icon.
     */
    val removeCardButton: @Composable RowScope.() -> Unit = {
        Icon(
            imageVector = Icons.Filled.Delete,
            contentDescription = null,
            modifier = Modifier.size(16.dp)
        )

        Text(
            text = "  Remove card"
        )
    }

    val addSavedCardButton: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = "Add a card you've saved",
            modifier = Modifier.padding(top = 4.dp),
            style = MaterialTheme.typography.labelLarge
        )
    }

    /**
     * The header colour is the surfaceColor of the palette entry picked by index; earningsHeader
     * and recommendedHeader differ only in title and index.
     */
    val bestCardHeader: @Composable LazyItemScope.() -> Unit = {
        SectionHeader(
            title = "Best Card for Category",
            color = ColorPalette.pickGradientColor(1).surfaceColor
        )
    }

    val earningsHeader: @Composable LazyItemScope.() -> Unit = {
        SectionHeader(
            title = "Your Earnings",
            color = ColorPalette.pickGradientColor(11).surfaceColor
        )
    }

    val recommendedHeader: @Composable LazyItemScope.() -> Unit = {
        SectionHeader(
            title = "Recommended for You",
            color = ColorPalette.pickGradientColor(5).surfaceColor
        )
    }

    val noSubscriptionsNotice: @Composable LazyItemScope.() -> Unit = {
        EmptyStateCard(
            icon = AppHelpers.getRepeatIcon(),
            title = "No subscriptions detected yet",
            message = "Confirm a detected recurring payment as type SUBSCRIPTION on Bills & Subscriptions and it'll show up here."
        )
    }

    /**
     * The icon comes from AppStrings.balanceIcon() rather than the Icons set; the layout matches
     * the other icon labels.
     */
    val addBalanceDetailsButton: @Composable RowScope.() -> Unit = {
        Icon(
            imageVector = AppStrings.balanceIcon(),
            contentDescription = null,
            modifier = Modifier.size(16.dp)
        )

        Text(
            text = "  Add balance details"
        )
    }

    /**
     * Here the arrow follows the text. AutoMirrored flips it in right-to-left layouts. Because
     * size comes before padding, the 6dp start gap is taken out of the 18dp box rather than added
     * to it.
     */
    val payTotalButton: @Composable RowScope.() -> Unit = {
        Text(
            text = "PAY TOTAL OUTSTANDING",
            fontWeight = FontWeight.Bold
        )

        Icon(
            imageVector = Icons.AutoMirrored.Filled.ArrowForward,
            contentDescription = null,
            modifier = Modifier.size(18.dp).padding(start = 6.dp)
        )
    }
}
