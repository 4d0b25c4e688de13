@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package E

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.Modifier

/**
 * LayoutWeightElement (a row's weight(weight, fill)) under the shrunk build's name, which its Java callers construct: the
 * library's own element, which it forwards to.
 */
class r0_2 private constructor(private val element: LayoutWeightElement) : Modifier by element {
    constructor(weight: Float, fill: Boolean) : this(LayoutWeightElement(weight, fill))

    override fun equals(other: Any?) = other is r0_2 && other.element == element

    override fun hashCode() = element.hashCode()
}
