// Names the shrunk build gave androidx.compose.foundation.text's and ui.text.input's editing classes (shared/obfuscated-map.md).
package app.input

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.DeleteSurroundingTextCommand
import androidx.compose.ui.text.input.TextFieldValue

typealias TextEditValue = TextFieldValue
typealias DeleteSurroundingCommand = DeleteSurroundingTextCommand

/** KeyboardOptions(capitalization, keyboardType) with the shrunk build's default mask (bit 0 capitalization, bit 2 keyboardType). */
fun KeyOptions(capitalization: Int, keyboardType: Int, defaults: Int): KeyboardOptions = InputCallsBridge.keyboardOptions(capitalization, keyboardType, defaults)
