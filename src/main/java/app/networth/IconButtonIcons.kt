package app.networth

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/** Fixed button contents of the net-worth cards. */
internal object IconButtonIcons {
    /** The snapshot form's sync button: "Sync from Savings Tracker". */
    @JvmField
    val assetsButtonContent: @Composable RowScope.() -> Unit = syncButtonContent
}
