/*
 * Builds the dashboard's upcoming-dues list from recurring payments and loan EMIs, and separately
 * picks the loans whose payment is due, returning both as a pair of the type UpcomingDuesUpdater
 * accepts.
 */
package app.dashboard

import app.insights.LoanMath
import com.pritalia.app.data.local.LoanEntity
import com.pritalia.app.data.local.RecurringPaymentEntity

internal class UpcomingDuesLoader(
    private val viewModel: DashboardViewModel,
) {
    suspend fun load(
        recurringPayments: List<RecurringPaymentEntity>,
        loans: List<LoanEntity>,
    ): Pair<List<UpcomingBill>, List<LoanEntity>> {
        // today and windowEnd bound an inclusive range, so a bill due exactly now or exactly at
        // the window end is kept.
        val today = System.currentTimeMillis()
        val windowEnd = today + viewModel.windowMillis
        // Inactive payments and those with no next due date are dropped before mapping, so the !!
        // below always finds a value.
        val bills = recurringPayments
            .filter { it.active && it.nextDueDate != null }
            .map { payment ->
                UpcomingBill(
                    id = payment.id,
                    name = payment.name,
                    amount = payment.amount,
                    dueDateMillis = payment.nextDueDate!!,
                    type = payment.type,
                )
            }
        val emis = loans
            .filter { it.active }
            .mapNotNull { loan ->
                LoanMath.nextDueMillis(loan.tenureMonths, loan.startDate, today)?.let { due ->
                    UpcomingBill(
                        id = loan.id,
                        name = "${loan.bankName} EMI",
                        amount = loan.emiAmount,
                        dueDateMillis = due,
                        type = "EMI",
                    )
                }
            }
        val upcoming = (emis + bills)
            .filter { it.dueDateMillis in today..windowEnd }
            .sortedBy { it.dueDateMillis }
        // This list ignores the window and keeps active, non-foreclosed loans that LoanMath
        // reports as due.
        val dueLoans = loans
            .filter {
                it.active &&
                    it.foreclosedAt == null &&
                    LoanMath.isPaymentDue(it.startDate, it.tenureMonths, it.lastPaymentConfirmedAt)
            }
        return upcoming to dueLoans
    }
}
