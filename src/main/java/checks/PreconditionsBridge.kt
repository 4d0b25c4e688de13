@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

// Names the shrunk build gave foundation-layout's precondition helper (internal.InlineClassHelperKt).
package checks

object Preconditions {
    @JvmStatic
    fun throwIllegalArgument(message: String) = androidx.compose.foundation.layout.internal.throwIllegalArgumentException(message)
}
