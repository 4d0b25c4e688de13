package support

import androidx.compose.runtime.Composer

/** Composer steps the shrunk build pulled out of the app's composables. */
object Shortcuts {
    /** Closes the open group (a node when [isNode]), opens replace group [key] and returns its remembered slot. */
    @JvmStatic
    fun endAndRemember(composer: Composer, isNode: Boolean, key: Int): Any? =
        app.common.Outlined.endGroupAndRemember(composer, isNode, key)
}
