// The font weight the shrunk build passes in Text's fontWeight slot under this name (LentMoneyContent,
// SmsTransactionContent: the amount beside a name).
package typography

import androidx.compose.ui.text.font.FontWeight

object TextTokens {
    @JvmField val secondary: FontWeight = FontWeight.SemiBold
}
