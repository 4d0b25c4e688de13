/*
 * Groups composable content lambdas that are kept as values rather than declared as functions.
 * Button callers pass them as trailing content with a RowScope receiver, and a lazy list passes
 * the empty-state one as an item with a LazyItemScope receiver. Each label or card layout is
 * therefore defined once and shared wherever it is used.
 */
package app.dashboard

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.background.UiHelpers
import app.ui.screens2.AdviceTips
import app.ui.screens2.GoalScreenHelpers
import n1.x_2
import n1.*
import app.lambdas.n

/**
 * Content lambdas for text buttons and for the empty state item of a lazy list.
 */
object DialogButtonContent {
    val saveButton: @Composable RowScope.() -> Unit = {
        Text("Save")
    }

    val cancelButton: @Composable RowScope.() -> Unit = {
        Text("Cancel")
    }

    val gotItButton: @Composable RowScope.() -> Unit = {
        Text("Got it")
    }

    /**
     * The text comes first and the arrow icon second, so the arrow follows the label in the row.
     * The null content description marks the icon as decorative.
     */
    val seeAllButton: @Composable RowScope.() -> Unit = {
        Text("See All")
        Icon(UiHelpers.getKeyboardArrowRightIcon(), null)
    }

    /**
     * The LazyItemScope receiver lets this lambda be handed straight to a lazy list item call,
     * where the card shows an icon, a title and a hint.
     */
    val emptyStateContent: @Composable LazyItemScope.() -> Unit = {
        GoalScreenHelpers.EmptyStateCard(
            AdviceTips.emptyStateIcon(),
            "Nothing yet",
            "Sync SMS or add an expense from the Expenses tab."
        )
    }

    val payButton: @Composable RowScope.() -> Unit = {
        Text("PAY", fontWeight = x_2.s, style = MaterialTheme.typography.n)
    }

    /**
     * This shows the same label as gotItButton but is kept as a separate value.
     */
    val gotItAltButton: @Composable RowScope.() -> Unit = {
        Text("Got it")
    }

    val setUpButton: @Composable RowScope.() -> Unit = {
        Text("Set it up")
    }

    val notNowButton: @Composable RowScope.() -> Unit = {
        Text("Not now")
    }
}
