/*
 * Keeps the cashflow screen's state in one MutableStateFlow, whose current value is what uiState
 * exposes, and hands each piece of work to a small class that receives this view model and runs in
 * viewModelScope. Two jobs start on creation, and each month change or save launches a new one.
 * Those classes read the repositories and Moshi held here and change the state by copying _state's
 * current value and assigning the copy back.
 */
package app.cashflow

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.repository.AuthRepository
import app.repository.LoanRepository
import app.repository.NetWorthRepository
import app.repository.ProMembershipRepository
import app.repository.RecurringPaymentSync
import app.zalvenor.SessionStore
import com.squareup.moshi.Moshi
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class CashflowViewModel(
    val netWorthRepository: NetWorthRepository,
    val recurringRepository: RecurringPaymentSync,
    val loanRepository: LoanRepository,
    val authRepository: AuthRepository,
    val proRepository: ProMembershipRepository,
    val userSession: SessionStore,
    val moshi: Moshi,
) : ViewModel() {
    /**
     * Starts on the current month as a "yyyy-MM" string with loading set and no calendar.
     */
    val _state =
        MutableStateFlow(
            CashflowUiState(
                month = SimpleDateFormat("yyyy-MM", Locale.US).format(Date()),
                calendar = null,
                loading = true,
                saving = false,
                toastMessage = null,
            ),
        )
    val uiState: StateFlow<CashflowUiState> = _state
    val proFlow = proRepository.entitlementStore.isProFlow

    /**
     * Both jobs run concurrently; launching one before the other does not order their work.
     */
    init {
        viewModelScope.launch {
            PersistLambda(this@CashflowViewModel).invoke(this)
        }
        viewModelScope.launch {
            ObserveFlowLambda(this@CashflowViewModel).invoke(this)
        }
    }

    /**
     * Each call starts its own coroutine, and earlier loads are not cancelled.
     */
    fun selectMonth(month: String) {
        viewModelScope.launch {
            LoadSingleMonthLambda(this@CashflowViewModel, month).invoke(this)
        }
    }

    /**
     * Saves opening cash and bank with the monthly income, and the salary day to the profile.
     */
    fun saveInputs(openingCash: Double, openingBank: Double, monthlyIncome: Double, salaryDay: Int?) {
        // Monthly income reaches the snapshot as its rate, and the salary day goes to the profile.
        viewModelScope.launch {
            SaveNetWorthSnapshotLambda(this@CashflowViewModel, openingCash, openingBank, monthlyIncome, salaryDay).invoke(this)
        }
    }
}

