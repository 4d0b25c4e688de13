package app.bank

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import app.icons.IconButtonIcons
import app.intents.IntentBundleFactory
import composeruntime.MutableState2

class BankLinkRedirectEffect(
    private val url: MutableState2,
    private val appContext: Context,
    private val viewModel: BankLinkViewModel
) : Function0<Unit> {
    override fun invoke() {
        // Null means no redirect is pending, so repeated invocations do nothing.
        val redirect = url.value as String?
        if (redirect != null) {
            val intentBundle = IntentBundleFactory(3).build()
            val uri = Uri.parse(redirect)
            val intent = intentBundle.intent as Intent
            intent.setData(uri)
            val bundle = intentBundle.bundle as Bundle
            IconButtonIcons.startActivity(appContext, intent, bundle)
            // Cleared after launching so a later invocation does not open the same URL again.
            viewModel.mutableRedirectUrl.value = null
        }
    }
}
