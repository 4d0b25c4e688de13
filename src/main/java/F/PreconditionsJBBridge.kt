@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package F

// Names the shrunk build gave foundation-layout's internal InlineClassHelperKt.

/** a = throwIllegalArgumentException (the weight modifier's "must be greater than zero" check). */
object a_2 {
    @JvmStatic
    fun a(message: String) = androidx.compose.foundation.layout.internal.throwIllegalArgumentException(message)
}
