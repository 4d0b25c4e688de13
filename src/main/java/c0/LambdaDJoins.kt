package c0

/**
 * Lambdas the app keeps in this package. Kind 13 is the SMS retriever's failure or timeout: the OTP is
 * then typed by hand, so nothing happens.
 */
class l0_2(@JvmField val kind: Int) : () -> Unit, (Any?) -> Unit {
    override fun invoke() {}

    override fun invoke(p1: Any?) {}
}
