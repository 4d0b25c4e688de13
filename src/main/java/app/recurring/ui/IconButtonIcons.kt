package app.recurring.ui

import androidx.compose.runtime.internal.ComposableLambda

/** The EMI form's field labels: total loan amount and yearly interest rate (SettingsLabelContent 4 and 5). */
object IconButtonIcons {
    @JvmField
    val firstFieldLabel: ComposableLambda = ComposableLambdaCache.actionLambda

    @JvmField
    val secondFieldLabel: ComposableLambda = ComposableLambdaCache.settingsLambda
}
