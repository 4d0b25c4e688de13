/*
 * Turns values emitted by several unrelated flows into updates on a view model or state holder,
 * with the tag given at construction choosing the handler for every emission. Most branches take a
 * Boolean: in most of those, true starts a load, often in a coroutine launched on the target's
 * viewModelScope so emit returns before it finishes, while false writes a value straight into the
 * target's state. The other branches map repository or payment results, a list of saved card ids,
 * or a list of WorkManager WorkInfo into state. The collector holds no state of its own; branch 13
 * keeps its rescan flag on the SpendGroupsViewModel across emissions.
 */
package app.flow

import androidx.lifecycle.viewModelScope
import androidx.work.WorkInfo
import app.billpayment.BillPaymentVerifier
import app.billpayment.BillPaymentViewModel
import app.dratania.DrataNiaStateHolder
import app.cashflow.CashflowViewModel
import app.chat.ChatViewModel
import app.creditscore2.CreditScoreViewModel
import app.creditscore2.fetchLatestCreditScore
import app.expense.ui.ErrorState
import app.expense.ui.ScanDone
import app.expense.ui.ScanProgress
import app.expense.ui.SpendGroupsViewModel
import app.expense.ui.SyncCountingState
import app.expense.ui.SyncIdleState
import app.expense.ui.SyncLoadingState
import app.finance.TransactionSummaryViewModel
import household.HouseholdViewModel
import app.belretor.BelreTorLoader
import app.belretor.BelreTorViewModel
import app.networth.ui.loadNetWorth
import app.networth.ui.NetWorthViewModel
import app.paywall.PaywallViewModel
import app.paywall.ResetProState
import app.repository.FailedResult
import app.repository.FailedResult2
import app.repository.IdleResult
import app.repository.OperationResult
import app.repository.RepositoryResult
import app.repository.RetryResult
import app.repository.SuccessResult
import app.tax.viewmodel.FetchTaxStatusTask
import app.tax.viewmodel.TaxUiState
import app.tax.viewmodel.TaxViewModel
import app.ui.pro.ProUpgradeViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * One collector serves many flows. The tag picks the branch, and each branch casts value and
 * target to its own types, so a tag paired with the wrong target or flow throws
 * ClassCastException. Tags without a branch of their own take the else branch.
 */
class FlowEventCollector(val target: Any?, val tag: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (tag) {
            1 -> {
                val flag = value as Boolean
                val viewModel = target as ProUpgradeViewModel
                if (flag) {
                    val scope = viewModel.viewModelScope
                    // The entitlement check runs in its own coroutine, so isProState changes only
                    // when it completes, which can be after emit has returned.
                    scope.launch { viewModel.isProState.value = viewModel.repository.entitlementStore.checkProStatus(viewModel.userSession.getUserId()) }
                } else {
                    // False clears pro status at once without asking the entitlement store.
                    viewModel.isProState.value = false
                }
            }

            2 -> {
                val result = value as RepositoryResult
                val viewModel = target as PaywallViewModel

                when (result) {
                    is RetryResult -> {
                        val scope = viewModel.viewModelScope
                        // The launched coroutine passes its own scope to ResetProState.run.
                        scope.launch { ResetProState(viewModel).run(this) }
                    }

                    is FailedResult -> {
                        // The message is written as given; this branch never clears errorState,
                        // and IdleResult leaves state untouched.
                        viewModel.errorState.value = result.message
                    }

                    is IdleResult -> {
                    }
                }
            }

            3 -> {
                val flag = value as Boolean
                val viewModel = target as TransactionSummaryViewModel
                var state = viewModel.filterState
                // copy changes only isPro and keeps every other filter field, so a state with
                // isPro false and a true flag becomes the same state with isPro true.
                state.value = state.value.copy(isPro = flag)
                if (flag) {
                    // Observing starts only on true; on false this branch stops nothing already
                    // started.
                    viewModel.startObserving()
                }
            }

            4 -> {
                // The emitted value is never read, so any emission reloads net worth, with false
                // passed as the second argument.
                val viewModel = target as NetWorthViewModel
                val scope = viewModel.viewModelScope
                scope.launch { loadNetWorth(viewModel, false) }
            }

            6 -> {
                val flag = value as Boolean
                val viewModel = target as TaxViewModel
                if (flag) {
                    val scope = viewModel.viewModelScope
                    scope.launch { FetchTaxStatusTask(viewModel).run() }
                } else {
                    var prev = viewModel.mutableUiState
                    // False rebuilds the UI state keeping the current status and putting false in
                    // its second field; no fetch runs.
                    prev.value = TaxUiState(prev.value.status, false)
                }
            }

            8 -> {
                val result = value as OperationResult
                val viewModel = target as BillPaymentViewModel

                when (result) {
                    is SuccessResult -> {
                        val viewModelScope = viewModel.viewModelScope
                        // The verifier is the coroutine body, built from the order id, payment id
                        // and signature of the successful result.
                        viewModelScope.launch(
                            block = BillPaymentVerifier(
                                viewModel, result.orderId, result.paymentId,
                                result.signature
                            )
                        )
                    }

                    is FailedResult2 -> {
                        val mutableState = viewModel.mutableState
                        mutableState.value = mutableState.value.copy(error = result.message)
                    }
                }
            }

            9 -> {
                val ids = value as List<String>
                val holder = target as DrataNiaStateHolder
                // toSet drops duplicates and keeps first-seen order, so ["a", "b", "a"] becomes
                // {"a", "b"}; an empty list leaves no saved ids.
                holder.savedCardIdsMutable.value = ids.toSet()
            }

            10 -> {
                val flag = value as Boolean
                val viewModel = target as CashflowViewModel
                if (flag) {
                    // True reloads the month already in state, refreshing it rather than changing
                    // it.
                    viewModel.selectMonth(viewModel._state.value.month)
                } else {
                    val prev = viewModel._state
                    prev.value = prev.value.copy(loading = false)
                }
            }

            11 -> {
                val flag = value as Boolean
                val viewModel = target as ChatViewModel
                val mutable = viewModel.mutableUiState
                // Only isPro changes; neither value starts a load.
                mutable.value = mutable.value.copy(isPro = flag)
            }

            12 -> {
                val flag = value as Boolean
                val viewModel = target as CreditScoreViewModel
                if (flag) {
                    val scope = viewModel.viewModelScope
                    scope.launch { viewModel.fetchLatestCreditScore() }
                } else {
                    var prev = viewModel.stateFlow
                    prev.value = prev.value.copy(loading = false)
                }
            }

            13 -> {
                val infos = value as List<*>
                // Only the first WorkInfo is used; an empty list gives null and the emission is
                // dropped before the target is even cast.
                val info = infos.firstOrNull() as WorkInfo?
                if (info != null) {
                    val viewModel = target as SpendGroupsViewModel
                    val state = info.state
                    // Each work state maps to a scan UI state or to null, and null leaves
                    // mutablePaymentFilter unchanged. BLOCKED, ENQUEUED and RUNNING set
                    // rescanStarted; SUCCEEDED and FAILED report a result only while it is set and
                    // then clear it, so a terminal state seen while the flag is false shows
                    // nothing.
                    @Suppress("IMPLICIT_CAST_TO_ANY") val mapped = when (state) {
                        WorkInfo.State.BLOCKED -> {
                            viewModel.rescanStarted = true
                            ScanProgress(0, 0)
                        }

                        WorkInfo.State.ENQUEUED -> {
                            viewModel.rescanStarted = true
                            ScanProgress(0, 0)
                        }

                        WorkInfo.State.RUNNING -> {
                            viewModel.rescanStarted = true
                            val p = info.progress
                            // A downloading phase maps to SyncCountingState and uploading to
                            // SyncLoadingState; any other or missing phase gives ScanProgress from
                            // processed and total, each 0 when absent, so progress with processed
                            // 3, total 10 and no phase becomes ScanProgress(3, 10).
                            val phase = p.getString("phase")
                            if (phase != null) {
                                when (phase) {
                                    "downloading" -> {
                                        SyncCountingState
                                    }

                                    "uploading" -> {
                                        SyncLoadingState
                                    }

                                    else -> {
                                        ScanProgress(
                                            p.getInt("processed", 0),
                                            p.getInt("total", 0)
                                        )
                                    }
                                }
                            } else {
                                ScanProgress(
                                    p.getInt("processed", 0),
                                    p.getInt("total", 0)
                                )
                            }
                        }

                        WorkInfo.State.SUCCEEDED -> {
                            if (viewModel.rescanStarted) {
                                viewModel.rescanStarted = false
                                val out = info.outputData
                                // Counts missing from the output data default to 0.
                                ScanDone(
                                    out.getInt("newly_found", 0),
                                    out.getInt("uploaded", 0),
                                    out.getInt("downloaded", 0)
                                )
                            } else {
                                null
                            }
                        }

                        WorkInfo.State.FAILED -> {
                            if (viewModel.rescanStarted) {
                                viewModel.rescanStarted = false
                                val out = info.outputData
                                // A missing error string falls back to the fixed message.
                                ErrorState(out.getString("error") ?: "Sync failed")
                            } else {
                                null
                            }
                        }

                        WorkInfo.State.CANCELLED -> {
                            // Cancellation always clears the flag and shows idle, whether or not a
                            // rescan was marked started.
                            viewModel.rescanStarted = false
                            SyncIdleState
                        }
                    }
                    if (mapped != null) {
                        viewModel.mutablePaymentFilter.value = mapped
                    }
                }
            }

            14 -> {
                val flag = value as Boolean
                val viewModel = target as HouseholdViewModel
                if (flag) {
                    viewModel.loadHousehold()
                } else {
                    var prev = viewModel._state
                    prev.value = prev.value.copy(loading = false)
                }
            }

            else -> {
                // Every tag without its own branch, such as 5 or 7, ends here: the value is
                // ignored and a BelreTor load is launched with false as its second argument.
                val viewModel = target as BelreTorViewModel
                val scope = viewModel.viewModelScope
                scope.launch(block = BelreTorLoader(viewModel, false))
            }
        }
    }
}
