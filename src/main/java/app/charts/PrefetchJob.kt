/*
 * Moves focus to the node bound to controller; the requester must already be attached to a
 * composable when start runs.
 */
package app.charts

import androidx.compose.ui.focus.FocusRequester

public class PrefetchJob(@androidx.annotation.NonNull val controller: FocusRequester) {
    public fun start() {
        controller.requestFocus()
    }
}
