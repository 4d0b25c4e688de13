package N

import androidx.compose.foundation.text.KeyboardOptions
import app.compiled.ComposeCalls

// Names the shrunk build gave androidx.compose.foundation.text (shared/obfuscated-map.md).

typealias Q_2 = KeyboardOptions

/** KeyboardOptions(capitalization, keyboardType); mask bit 0 leaves the capitalization unspecified, the rest is defaulted. */
fun Q_2(capitalization: Int, keyboardType: Int, mask: Int): KeyboardOptions =
    ComposeCalls.keyboardOptions(if (mask and 1 != 0) -1 else capitalization, keyboardType)
