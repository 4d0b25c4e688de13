package app.paywall

import androidx.compose.runtime.MutableState

/** The plan picker (FinanceSectionContent tab 3) for the upgrade list, which hands it the screen's ViewModel. */
@Suppress("UNUSED_PARAMETER")
fun FinanceSectionContent(viewModel: PaywallViewModel, plans: MutableState<Any?>, selectedPeriod: MutableState<Any?>) =
    app.networth.FinanceSectionContent(plans, selectedPeriod, 3)

/** WalletScreens.kt's top-level values for Kotlin callers (its file class WalletScreensKt is Java's name). */
object WalletScreensRefs {
    val frequencyOptions: List<String> get() = app.wallet.frequencyOptions
}
