// Names the shrunk build gave androidx.compose.ui.text.input's TextFieldValue (DispatchingLambda's OTP field).
package p1

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

typealias x_2 = TextFieldValue

/** TextFieldValue(text, selection) with the selection as a packed TextRange; the mask leaves out composition. */
@Suppress("UNUSED_PARAMETER")
fun x_2(text: String, selection: Long, mask: Int): TextFieldValue =
    TextFieldValue(text, TextRange((selection shr 32).toInt(), selection.toInt()))

val TextFieldValue.a: AnnotatedString get() = annotatedString

val AnnotatedString.b: String get() = text
