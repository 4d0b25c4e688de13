/*
 * Combines the stored loans, the Pro entitlement, the chosen strategy and the extra monthly amount
 * into one screen StateFlow. Each emission reprices every active loan at the current time and
 * drops any it cannot price or that is paid off. For Pro users with debts, it then simulates the
 * payoff plan and compares it against paying nothing extra.
 */
package alsafen

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.insights.DebtInput
import app.insights.DebtPayoffPlanner
import app.insights.DebtPlan
import app.insights.DebtStrategy
import app.insights.LoanMath
import app.insights.PayoffImpact
import app.repository.LoanRepository
import app.repository.ProMembershipRepository
import app.zalvenor.SessionStore
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * Debt freedom: the active loans as debts, and for Pro users the payoff plan for the chosen
 * strategy and extra monthly amount.
 */
class AlsaFenViewModel(
    val loanRepository: LoanRepository,
    val proRepository: ProMembershipRepository,
    val userSession: SessionStore,
) : ViewModel() {
    /**
     * Public and mutable, so the screen sets the strategy directly; each new value reruns the
     * combine.
     */
    val strategy = MutableStateFlow(DebtStrategy.AVALANCHE)
    private val extraMonthly = MutableStateFlow(0.0)

    /**
     * WhileSubscribed(5_000) keeps the upstream running five seconds after the last collector
     * leaves, so a brief gap reuses the result. Until the first combined value arrives, the state
     * has loading true and no plan.
     */
    val uiState: StateFlow<AlsaFenUiState> = combine(
        loanRepository.dao.observeAll(),
        proRepository.entitlementStore.isProFlow,
        strategy,
        extraMonthly,
    ) { loans, isPro, chosen, extra ->
        val now = System.currentTimeMillis()
        // Inactive or foreclosed loans are skipped. runCatching turns a failed payoff snapshot
        // into one skipped loan instead of failing the whole flow.
        val debts = loans.filter { it.active && it.foreclosedAt == null }.mapNotNull { loan ->
            val balance = runCatching {
                LoanMath.buildPayoffSnapshot(loan.principal, loan.roiAnnualPct, loan.startDate, loan.tenureMonths, loan.emiAmount, now)
                    .outstandingPrincipal
            }.getOrNull() ?: return@mapNotNull null
            if (balance <= 0.0) return@mapNotNull null
            // Example: type "HOME" becomes "Home", and the debt is named "<bankName> Home loan".
            val label = loan.type.lowercase().replaceFirstChar { it.uppercase() }
            Debt(loan.id, "${loan.bankName} $label loan", balance, loan.roiAnnualPct, loan.emiAmount)
        }
        // The plan is a Pro feature; others only see their debts.
        val showPlan = isPro && debts.isNotEmpty()
        AlsaFenUiState(
            isPro = isPro,
            loading = false,
            debts = debts,
            strategy = chosen,
            extraMonthlyInr = extra,
            plan = if (showPlan) plan(debts, chosen, extra, now) else null,
            impact = if (showPlan) impact(debts, chosen, extra, now) else null,
        )
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5_000),
        AlsaFenUiState(false, true, emptyList(), DebtStrategy.AVALANCHE, 0.0, null, null),
    )

    init {
        viewModelScope.launch(block = SavePlanLambda(this))
    }

    private fun plan(debts: List<Debt>, strategy: DebtStrategy, extraMonthlyInr: Double, startMillis: Long): DebtPlan =
        DebtPayoffPlanner.simulatePayoff(ArrayList(debts.map { DebtInput(it.id, it.name, it.balance, it.rate, it.emi) }), extraMonthlyInr, strategy, startMillis)

    /** Null when there is no extra payment or either plan never clears the debts. */
    private fun impact(debts: List<Debt>, strategy: DebtStrategy, extraMonthlyInr: Double, startMillis: Long): PayoffImpact? {
        // Example: if the base plan clears in 60 months with 200000 interest and the faster one in
        // 48 with 150000, the impact is 12 months and 50000 saved.
        if (extraMonthlyInr <= 0.0 || debts.isEmpty()) return null
        val base = plan(debts, strategy, 0.0, startMillis)
        val faster = plan(debts, strategy, extraMonthlyInr, startMillis)
        if (!base.feasible || !faster.feasible) return null
        return PayoffImpact(base.months - faster.months, base.totalInterestInr - faster.totalInterestInr)
    }

    /** Negative amounts count as no extra payment. */
    fun setExtra(amount: Double) {
        // Example: setExtra(-500.0) stores 0.0, which makes impact return null.
        extraMonthly.value = amount.coerceAtLeast(0.0)
    }
}
