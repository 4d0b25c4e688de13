package app.dashboard

import app.insights.SpendOverview
import app.type.Persona
import app.insights.UtilizationAlert
import com.pritalia.app.data.local.LentMoneyEntity
import com.pritalia.app.data.local.LoanEntity
import com.pritalia.app.data.local.SmsTransactionEntity
import com.pritalia.app.data.remote.AnnouncementDto
import com.pritalia.app.data.remote.CreditCardDto
import com.pritalia.app.data.remote.MoneyMondayResponse
import com.pritalia.app.data.remote.UserChallengeDto

/**
 * Everything the dashboard screen renders, from one ViewModel.
 */
data class DashboardUiState(
    // ---- Profile header --------------------------------------------------
    val firstName: String? = null,
    val photoUrl: String? = null,
    /** Local file path of the avatar for `photoUrl`, null when there is none. */
    val localAvatarPath: String? = null,

    // ---- Core numbers ----------------------------------------------------
    val thisMonthSpend: Double = 0.0,
    /** Sum of the month's transactions whose raw category is "income". */
    val thisMonthIncome: Double = 0.0,
    val latestNetWorth: Double? = null,
    val netWorthChangePct: Double? = null,
    val netWorthUpdatedMonth: String? = null,
    val monthlyLimit: Double? = null,
    val recentTransactions: List<SmsTransactionEntity> = emptyList(),
    val last30DaysSeries: List<Float> = emptyList(),
    /** Spend of the wider transaction list (income, transfers and savings
     *  excluded) divided by 3. */
    val spendBaseline: Double = 0.0,
    val bestCard: CreditCardDto? = null,
    val overspendInsights: List<String> = emptyList(),

    // ---- Health score + streak -------------------------------------------
    val healthScore: Int? = null,
    val healthScoreStreak: Int = 0,
    val dailyStreak: Int = 0,

    // ---- Money Monday ------------------------------------------------------
    val moneyMonday: MoneyMondayResponse? = null,

    // ---- Gamification -----------------------------------------------------
    val coinBalance: Int? = null,
    val activeChallenges: List<UserChallengeDto> = emptyList(),

    // ---- Reminders + attention items --------------------------------------
    val upcomingBills: List<UpcomingBill> = emptyList(),
    val uncategorizedTransactions: List<SmsTransactionEntity> = emptyList(),
    val uncategorizedCount: Int = 0,
    val overdueLoans: List<LoanEntity> = emptyList(),
    val overdueLending: List<LentMoneyEntity> = emptyList(),
    val creditUtilizationAlerts: List<UtilizationAlert> = emptyList(),


    // ---- App-level toggles + announcement ---------------------------------
    val featureFlags: Map<String, Any> = emptyMap(),
    val activeAnnouncement: AnnouncementDto? = null,

    // ---- Layout ------------------------------------------------------------
    val serviceOrder: List<String>? = null,
    val quickActionRoutes: List<String>? = null,

    // ---- Persona -----------------------------------------------------------
    val persona: Persona = Persona.CASH_SLAYER,

    // ---- Flags -------------------------------------------------------------
    val showPersonaPrompt: Boolean = false,
    val showLayoutQuizPrompt: Boolean = false,
    val isLoading: Boolean = true,
    /** The month's outflow as the outflow card reads it. */
    val spendOverview: SpendOverview? = null,
)
