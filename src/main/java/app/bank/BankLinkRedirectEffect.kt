/*
 * Launches an ACTION_VIEW intent for the URL held in the given State, and does nothing while that
 * URL is null.
 */
package app.bank

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.compose.runtime.State
import androidx.core.content.ContextCompat

class BankLinkRedirectEffect(
    private val url: State<String?>,
    private val appContext: Context,
    private val viewModel: BankLinkViewModel
) : Function0<Unit> {
    override fun invoke() {
        val redirect = url.value as String?
        if (redirect != null) {
            val uri = Uri.parse(redirect)
            val intent = Intent(Intent.ACTION_VIEW)
            intent.setData(uri)
            ContextCompat.startActivity(appContext, intent, null)
            // Clearing the source flow keeps the next invocation from opening the same URL again.
            viewModel.mutableRedirectUrl.value = null
        }
    }
}
