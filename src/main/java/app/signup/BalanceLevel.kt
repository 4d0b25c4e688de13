package app.signup

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import app.compose.ComposeBridge

/**
 * The sign-in screen's fixed texts that SignupComposables wraps: the title, the email field's label, and the submit
 * and continue buttons' labels. Each runs as a label (composer, changed) or as a button's row content.
 */
class BalanceLevel private constructor(private val text: String) :
    Function2<Composer, Int, Unit>, Function3<Any?, Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = ComposeBridge.emit(composer) { Text(text) }

    override fun invoke(scope: Any?, composer: Composer, changed: Int) = invoke(composer, changed)

    companion object {
        @JvmField val titleContent = BalanceLevel("Sign in")
        @JvmField val emailFieldContent = BalanceLevel("Email")
        @JvmField val submitContent = BalanceLevel("Send code")
        @JvmField val continueContent = BalanceLevel("Continue")
    }
}
