package app.rewards

import android.content.Context
import android.content.Intent

/** Hands the referral code to the share sheet, as the "Share code" button it backs says. */
internal class CopyToClipboard(
    private val context: Context,
    private val kind: Int,
    private val text: String,
) : () -> Unit {
    override fun invoke() {
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        context.startActivity(Intent.createChooser(send, null))
    }
}
