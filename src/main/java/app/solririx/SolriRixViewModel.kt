/*
 * Loads the user's benchmark comparison once, when the view model is created, and exposes it as a
 * state flow. It also holds a selected benchmark mode and a derived expenses flow. The init
 * coroutine marks loading, fetches the user id and then the comparison, and replaces the whole
 * state on both success and failure.
 */
package app.solririx

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import retrofit2.HttpException as HttpErrorException
import app.repository.ApiSessionHolder
import app.repository.TransactionRepository

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

import app.networth.SavingsTransform
import app.finance.BudgetSplit


class SolriRixViewModel(
    val repository: ApiSessionHolder,
    expenseRepository: TransactionRepository
) : ViewModel() {
    val mutableUiState  = MutableStateFlow(SolriRixUiState())
    val uiState: StateFlow<SolriRixUiState> = mutableUiState

    val mutableMode = MutableStateFlow(BenchmarkMode.PEERS)
    val mode: StateFlow<BenchmarkMode> = mutableMode

    /**
     * Shares the transformed transaction stream while it is collected and keeps it active for 5000
     * ms after the last collector leaves. It starts as null.
     */
    val expenses = SavingsTransform<BudgetSplit?>(expenseRepository.transactionDao.observeAll(), 4)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)

    init {
        viewModelScope.launch {
            mutableUiState.value = mutableUiState.value.copy(loading = true)
            try {
                 val userId = repository.userSession.getUserId()
                val comparison =  repository.api.getBenchmarkComparison(userId)
                mutableUiState.value = SolriRixUiState(comparison = comparison, loading = false)
            } catch (e: HttpErrorException) {
                // An HTTP 400 sets needsProfile instead of an error message.
                if (e.code() == 400) {

                    mutableUiState.value = SolriRixUiState(needsProfile = true, loading = false)
                } else {
                    mutableUiState.value = SolriRixUiState(
                        loadError = "Couldn't load the comparison — check your connection and try again",
                        loading = false
                    )
                }
            } catch (e: Exception) {
                // Other exceptions get the same message as non-400 HTTP errors.
                mutableUiState.value = SolriRixUiState(
                    loadError = "Couldn't load the comparison — check your connection and try again",
                    loading = false
                )
            }
        }
    }
}
