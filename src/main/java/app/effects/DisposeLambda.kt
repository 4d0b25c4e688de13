package app.effects

import androidx.compose.runtime.DisposableEffectResult
import app.sms.SmsOtpRetriever

/** Leaving the OTP screen (kind 16): the retriever's SMS receiver, if registered, is unregistered. */
class DisposeLambda(@JvmField val target: Any?, @JvmField val kind: Int) : DisposableEffectResult {
    override fun dispose() {
        val retriever = target as SmsOtpRetriever
        retriever.receiver?.let { runCatching { retriever.context.unregisterReceiver(it) } }
        retriever.receiver = null
    }
}
