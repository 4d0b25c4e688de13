package app.ui.todo

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.work.WorkManager
import app.insights.LoanMath
import app.insights.SuggestedAction
import app.repository.LentMoneyRepository as LendingRepository
import app.repository.LoanRepository
import app.repository.ProMembershipRepository as ProRepository
import app.repository.UserScopedApi as SubscriptionsRepository
import app.repository.TaxSummaryExporter as TaxRepository
import app.repository.TodoRepository
import app.zalvenor.SessionStore as UserSession
import com.pritalia.app.data.local.TodoItemEntity
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import java.util.UUID

/**
 * Surfaces dynamic Todo items derived from across the app:
 *  - Recurring subscriptions flagged by the Subscription Cancel Assistant
 *  - Potential 80D deductions detected in spend (Pro users only)
 *  - Loan EMIs that are due
 *  - Overdue lent or borrowed money
 *
 * Items are persisted through the todo repository so the user can edit or delete them.
 */
class TodoViewModel(
    internal val todoRepository: TodoRepository,
    private val subscriptionsRepository: SubscriptionsRepository,
    private val taxRepository: TaxRepository,
    private val proRepository: ProRepository,
    private val loanRepository: LoanRepository,
    private val lendingRepository: LendingRepository,
    private val userSession: UserSession,
    internal val context: Context
) : ViewModel() {

    /**
     * WhileSubscribed(5_000) keeps the query alive for 5 s after the last collector leaves, so a
     * quick resubscribe reuses it instead of restarting.
     */
    val uiState: StateFlow<List<TodoItemEntity>> = todoRepository.todoDao.observeAll()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyList())

    private val _state = MutableStateFlow<List<SuggestedAction>?>(null)
    val state: StateFlow<List<SuggestedAction>?> = _state

    /** One-shot confirmation after an add, delete or done; cleared once shown. */
    internal val mutableState = MutableStateFlow<String?>(null)

    init {
        // Run a background collection to aggregate suggested actions
        viewModelScope.launch {
            // Runs once per ViewModel instance, so suggestions are regenerated only when the
            // ViewModel is created, not when the source data changes later.
            collectTodoItems()
        }
    }

    internal suspend fun collectTodoItems() {
        // Prepare set of existing item titles so we don't add duplicates
        val existingTitles = todoRepository.getAllTitles()

        // Start by collecting Subscription suggested actions
        val subscriptionActions = runCatching {
            // Any failure here yields no subscription suggestions rather than aborting the whole
            // run; the other sources still get processed.
            subscriptionsRepository.api.getSubscriptions(subscriptionsRepository.userSession.getUserId())
        }.getOrDefault(emptyList()).filter { it.flagged }.map { sub ->
            SuggestedAction(
                title = "Cancel recurring ₹" + "%,.0f".format(sub.amount) + " " + sub.name + " charge",
                description = "Flagged as rarely/never used in the Subscription Cancel Assistant.",
                amount = sub.amount,
                type = "BILL"
            )
        }

        // Then 80D potential tax deduction transactions from existing tax status, for Pro users
        val isPro = runCatching {
            proRepository.entitlementStore.checkProStatus(userSession.getUserId())
        }.getOrDefault(false)
        // Tax suggestions need a successful Pro check; if the check fails, the user is treated as
        // non-Pro.
        val taxActions = if (isPro) {
            val status = runCatching {
                taxRepository.api.getTaxStatus(taxRepository.userSession.getUserId(), null)
            }.getOrNull()
            // A failed or null tax status gives no tax suggestions.
            status?.matchedTransactions
                ?.filter { it.section == "80D" || it.section == "80D_MEDICAL" }
                ?.map { txn ->
                    val merchantInfo = txn.merchant ?: "medical"
                    // "%,.0f" rounds to whole rupees with the default locale's grouping, e.g.
                    // 12499.6 becomes "12,500".
                    SuggestedAction(
                        title = "Upload invoice for ₹" + "%,.0f".format(txn.amount) + " " + merchantInfo + " spend to claim Section 80D exemption",
                        description = if (txn.section == "80D_MEDICAL") {
                            "Verify eligibility first — hospital/pharmacy spends only qualify under 80D in narrow cases."
                        } else {
                            "Health insurance premium — keep the payment receipt/policy document handy for filing."
                        },
                        amount = txn.amount,
                        type = "CLAIM"
                    )
                } ?: emptyList()
        } else {
            emptyList()
        }

        // Loans: surface a "pay this month's EMI" todo for active, non-foreclosed loans
        // whose payment is due for the current billing cycle.
        val loanActions = runCatching {
            // first() takes a single snapshot of the loan table instead of keeping the flow
            // collected.
            loanRepository.dao.observeAll().first()
        }.getOrDefault(emptyList()).filter {
            it.active && it.foreclosedAt == null &&
                LoanMath.isPaymentDue(it.startDate, it.tenureMonths, it.lastPaymentConfirmedAt)
        }.map { loan ->
            SuggestedAction(
                title = "Pay this month's EMI for ${loan.bankName} " +
                    loan.type.lowercase().replaceFirstChar { c -> c.uppercase() } + " Loan",
                description = "₹" + "%,.0f".format(loan.emiAmount) +
                    " EMI is overdue for this billing cycle.",
                amount = loan.emiAmount,
                type = "BILL"
            )
        }

        // Lending & borrowing: overdue items — money you owe someone back, or money you
        // lent someone that still hasn't been repaid and is past its expected return date.
        val lentActions = runCatching {
            lendingRepository.dao.observeAll().first()
        }.getOrDefault(emptyList()).filter {
            // Entries with no expected return date are never surfaced, however old they are.
            it.status == "OUTSTANDING" &&
                it.expectedReturnDate != null &&
                it.expectedReturnDate < System.currentTimeMillis()
        }.map { entry ->
            val remaining = entry.amount - entry.amountRepaid
            // Any direction other than "BORROWED" is treated as money lent.
            if (entry.direction == "BORROWED") {
                SuggestedAction(
                    title = "Repay ${entry.personName} — money you borrowed is overdue",
                    description = "₹" + "%,.0f".format(remaining) + " still owed, past the expected return date.",
                    amount = remaining,
                    type = "BILL"
                )
            } else {
                SuggestedAction(
                    title = "Follow up with ${entry.personName} on money you lent them",
                    description = "₹" + "%,.0f".format(remaining) + " is still outstanding past the expected return date.",
                    amount = remaining,
                    type = "OTHER"
                )
            }
        }

        // Combine all suggested actions and insert if not already present
        val allSuggestions = lentActions + loanActions + taxActions + subscriptionActions
        // Deduplication is by exact title only, and titles embed the formatted amount, so a
        // changed amount (e.g. ₹499 to ₹599) yields a new item beside the old one. existingTitles
        // is read once before this loop, so two suggestions with the same title in one run are
        // both saved.
        allSuggestions.filter { it.title !in existingTitles }.forEach { suggestion ->
            val newItem = TodoItemEntity(
                id = UUID.randomUUID().toString(),
                title = suggestion.title,
                description = suggestion.description,
                amount = suggestion.amount,
                type = suggestion.type,
                dueDate = null,
                active = true

            )
            todoRepository.saveTodoItem(newItem)
        }
    }

    /**
     * Persist an item and cancel the pending reminder work for it.
     */
    fun saveTodoItem(item: TodoItemEntity) {
        viewModelScope.launch {
            todoRepository.saveTodoItem(item)
        }

        // Cancel the unique reminder work scheduled for this item
        WorkManager.getInstance(context).cancelUniqueWork("todo-reminder-" + item.id)
    }

    /**
     * The notification permission the due-date reminders need was granted; [remindersOn] is the
     * screen's reminder switch at that moment, and when it is on the user is told reminders will show.
     */
    fun onPermissionResult(remindersOn: Boolean?) {
        if (remindersOn == true) mutableState.value = "Reminders are on"
    }
}
