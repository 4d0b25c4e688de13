@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

// Names the shrunk build gave foundation-layout's precondition helper (internal.InlineClassHelperKt).
package foundationinternal

object Preconditions {
    @JvmStatic
    fun throwInvalidArgument(message: String) = androidx.compose.foundation.layout.internal.throwIllegalArgumentException(message)
}
