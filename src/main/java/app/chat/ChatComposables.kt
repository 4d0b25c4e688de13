package app.chat

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.ui.screens2.LoadingIndicator

/** The chat list's fixed item contents. */
object ChatComposables {
    /** Shown after the last message while a reply is on its way. */
    val loadingIndicator: @Composable LazyItemScope.() -> Unit = { LoadingIndicator() }
}
