/*
 * Wraps a screen in a material3 pull-to-refresh box and chooses between the screen's own content
 * and an error card. The card appears only when an error is set and there is nothing to show, so a
 * failed refresh over loaded data leaves the data visible. The OFFLINE mode gets a cloud icon and
 * connection wording, and every other mode gets the generic wording. The card's Retry action calls
 * the same onRefresh as the pull gesture.
 */
package app.common

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CloudOff
import androidx.compose.material.icons.filled.ErrorOutline
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.charts.ConnectionMode
import app.ui.screens2.EmptyStateCard

/**
 * Pull-to-refresh around a screen's content. A load error replaces the content only while there
 * is nothing to show ([isEmpty]); [errorTitle] and [errorMessage] override the default texts.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RefreshableContent(
    isEmpty: Boolean,
    error: ConnectionMode?,
    isRefreshing: Boolean,
    onRefresh: () -> Unit,
    errorTitle: String?,
    errorMessage: String?,
    content: @Composable () -> Unit,
) {
    PullToRefreshBox(isRefreshing = isRefreshing, onRefresh = onRefresh, modifier = Modifier.fillMaxSize()) {
        // If error is set but isEmpty is false, the content branch runs. A failure over existing
        // items therefore shows no card.
        if (error != null && isEmpty) {
            val offline = error == ConnectionMode.OFFLINE
            Box(Modifier.padding(16.dp)) {
                EmptyStateCard(
                    icon = if (offline) Icons.Filled.CloudOff else Icons.Filled.ErrorOutline,
                    title = errorTitle ?: if (offline) "You're offline" else "Couldn't load",
                    message = errorMessage
                        ?: if (offline) "Check your connection and try again." else "Something went wrong on our side. Try again.",
                    actionLabel = "Retry",
                    onAction = onRefresh,
                )
            }
        } else {
            // This branch also runs when error is null, even if the list is empty. The screen's
            // own content then draws its empty look.
            content()
        }
    }
}
