package app.intents

import android.content.Context
import app.settings.PaymentAppLauncher

/** Opens a card-bill or UPI payment app, as the bill payment screen's button does (PaymentAppLauncher kind 1). */
fun openPaymentApp(context: Context) {
    PaymentAppLauncher(context, 1).invoke()
}
