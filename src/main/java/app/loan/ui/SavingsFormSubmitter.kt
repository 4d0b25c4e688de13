/*
 * Takes nine untyped form values and, depending on kind, casts them to loan fields or
 * savings-instrument fields. It then launches the matching save coroutine and clears the shared
 * sheet flag. The same argument position means different things in each kind. The view model
 * passed in must be the matching subtype, because the casts throw otherwise.
 */
package app.loan.ui

import androidx.compose.runtime.MutableState
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ui.savings.AddInstrumentAction
import app.ui.savings.SavingsViewModel
import com.pritalia.app.data.local.SavingsInstrumentEntity
import java.util.UUID
import kotlinx.coroutines.launch

/**
 * Form submit callback. Kind 0 saves a loan through [LoanViewModel], any other kind adds a
 * savings instrument through [SavingsViewModel]; both close the sheet afterwards.
 */
class SavingsFormSubmitter(
    private val viewModel: ViewModel,
    private val savingState: MutableState<Boolean>,
    private val kind: Int,
) : (Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?) -> Unit {
    override fun invoke(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        sixth: Any?,
        seventh: Any?,
        eighth: Any?,
        ninth: Any?,
    ) {
        when (kind) {
            0 -> {
                // Here type, bank, amount, rate, date, tenure and payment must be non-null; a null
                // in any of them makes its cast throw before anything is launched.
                val type = first as String
                val bankName = second as String
                val label = third as String?
                val amount = fourth as Double
                val rate = fifth as Double
                val date = sixth as Long
                val tenure = seventh as Int
                val payment = eighth as Double
                val notes = ninth as String?
                val loanViewModel = viewModel as LoanViewModel
                loanViewModel.viewModelScope.launch(
                    block = SaveLoanLambda(
                        loanViewModel, type, bankName, label, amount, rate, date, tenure, payment, notes,
                    ),
                )
                // The flag is cleared right after the launch, so the sheet closes without waiting
                // for the save to finish.
                savingState.value = false
            }
            else -> {
                val type = first as String
                val name = second as String
                val bank = third as String?
                val amount = fourth as Double?
                val date = fifth as Long?
                val rate = sixth as Double?
                val detail = seventh as String?
                val count = eighth as Int?
                val notes = ninth as String?
                val savingsViewModel = viewModel as SavingsViewModel
                // A blank name skips the insert, but the sheet is still closed below.
                if (name.isNotBlank()) {
                    // Each instrument is keyed by a fresh random UUID string; a blank bank or
                    // blank notes are stored as null, and the fifth constructor value is the
                    // literal 0.0.
                    val entity = SavingsInstrumentEntity(
                        UUID.randomUUID().toString(),
                        type,
                        name,
                        bank?.ifBlank { null },
                        0.0,
                        amount,
                        null,
                        null,
                        date,
                        rate,
                        detail,
                        count,
                        notes?.ifBlank { null },
                    )
                    savingsViewModel.viewModelScope.launch(block = AddInstrumentAction(savingsViewModel, entity))
                }
                savingState.value = false
            }
        }
    }
}
