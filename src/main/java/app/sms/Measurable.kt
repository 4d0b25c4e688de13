package app.sms

/**
 * An obligation read from one SMS: a card statement or an EMI.
 */
sealed interface Measurable {
    val smsDate: Long
}
