package app.sms

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.callbacks.StateUpdateLambda
import app.zalvenor.FirebaseInit
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

/** Which backend sends the sign-in OTP. */
typealias OtpMode = app.zalvenor.OtpProvider

object OtpConfig {
    val mode: OtpMode get() = FirebaseInit.backend
}

/** Reads the sign-in OTP from the SMS the retriever hands over; [receiver] is registered while it waits. */
class SmsOtpRetriever(val context: Context) {
    var receiver: SmsOtpReceiver? = null
}

/**
 * The SMS retriever's broadcast: the first six-digit number of a retrieved message goes to [onCode];
 * a timeout calls [onTimeout].
 */
class SmsOtpReceiver(
    private val onCode: StateUpdateLambda,
    private val onTimeout: Function0<*>,
    private val retriever: SmsOtpRetriever,
) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != SmsRetriever.SMS_RETRIEVED_ACTION) return
        val extras = intent.extras ?: return
        @Suppress("DEPRECATION")
        val status = extras.get(SmsRetriever.EXTRA_STATUS) as? Status ?: return
        when (status.statusCode) {
            CommonStatusCodes.SUCCESS -> {
                val message = extras.getString(SmsRetriever.EXTRA_SMS_MESSAGE).orEmpty()
                Regex("\\b\\d{6}\\b").find(message)?.value?.let { onCode.invoke(it) }
            }
            CommonStatusCodes.TIMEOUT -> onTimeout.invoke()
        }
    }
}
