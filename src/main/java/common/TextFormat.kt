package common

import app.insights.PaymentMethods

/** Texts of the transaction detail. */
object TextFormat {
    /** Each word capitalised: "swiggy instamart" reads "Swiggy Instamart". */
    @JvmStatic
    fun titleCase(text: String): String =
        text.split(" ").joinToString(" ") { word -> word.replaceFirstChar { it.titlecase() } }

    /** A raw payment method as the app names it ("upi" reads "UPI"). */
    @JvmStatic
    fun paymentMethodLabel(method: String): String = PaymentMethods.classify(method).second
}
