/*
 * Derives a load state from the two flags and crossfades between states over 260 ms, with
 * ScreenSection rendering whichever state is current.
 */
package app.charts

import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import app.mall.ScreenSection

@Composable
fun PullToRefreshContent(
    isLoading: Boolean,
    error: ConnectionMode?,
    onRefresh: () -> Unit,
    content: @Composable () -> Unit
) {
    // Loading takes precedence, so a pending load hides an existing error.
    val state = when {
        isLoading -> LoadState.LOADING
        error != null -> LoadState.ERROR
        else -> LoadState.CONTENT
    }
    Crossfade(
        targetState = state,
        animationSpec = tween(durationMillis = 260),
        label = "screenState"
    ) {
        ScreenSection(error, onRefresh, content)(it)
    }
}
