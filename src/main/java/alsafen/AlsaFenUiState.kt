package alsafen

import app.insights.DebtPlan
import app.insights.DebtStrategy
import app.insights.PayoffImpact

// ── UI state ─────────────────────────────────────────────────────────────

data class AlsaFenUiState(
    val isPro: Boolean,
    val loading: Boolean,
    val debts: List<Debt>,
    val strategy: DebtStrategy,
    val extraMonthlyInr: Double,
    val plan: DebtPlan?,
    val impact: PayoffImpact?,
)
