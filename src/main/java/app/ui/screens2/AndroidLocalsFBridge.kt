package app.ui.screens2

import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext

/** The Android composition locals under the field names the shrunk build reads them by (AndroidCompositionLocals_androidKt). */
object AndroidLocalsFBridge {
    @JvmField
    val a = LocalConfiguration

    @JvmField
    val b = LocalContext
}
