package app.wallet

import app.charts.ConnectionMode

/**
 * Loading, error and coin state that is combined into [WalletUiState].
 */
data class Misc(
    val loading: Boolean,
    val refreshing: Boolean,
    val error: ConnectionMode?,
    val coinBalance: Int?,
    val redemptions: List<String>,
)
