/*
 * Keeps loans in a local DAO and mirrors changes to the remote API. Each write upserts or
 * deactivates locally first, then calls the server inside runCatching, so the local change stands
 * even if the network fails. syncLoans pulls the server list into the DAO.
 */
package app.repository

import com.pritalia.app.data.local.LoanDao
import com.pritalia.app.data.local.LoanEntity
import com.pritalia.app.data.remote.ApiService
import com.pritalia.app.data.remote.LoanRequest
import java.time.Instant

class LoanRepository(private val api: ApiService, val dao: LoanDao) {
    suspend fun saveLoan(loan: LoanEntity) {
        dao.upsert(loan)
        // The epoch-millis start date becomes an ISO-8601 UTC string, for example 0 becomes
        // 1970-01-01T00:00:00Z.
        val request = LoanRequest(loan.id, loan.type, loan.bankName, loan.accountRef, loan.principal, loan.roiAnnualPct, Instant.ofEpochMilli(loan.startDate).toString(), loan.tenureMonths, loan.emiAmount, loan.notes)
        // Create on the server; if that fails, try updating the existing record instead
        runCatching { api.createLoan(request) }.onFailure { runCatching { api.updateLoan(loan.id, request) } }
    }

    suspend fun confirmPayment(loan: LoanEntity) {
        val now = System.currentTimeMillis()
        dao.upsert(loan.copy(lastPaymentConfirmedAt = now))
        runCatching { api.confirmLoanPayment(loan.id) }
    }

    suspend fun forecloseLoan(loan: LoanEntity) {
        val now = System.currentTimeMillis()
        dao.upsert(loan.copy(foreclosedAt = now))
        runCatching { api.forecloseLoan(loan.id) }
    }

    suspend fun syncLoans() {
        val remote = runCatching { api.getLoans() }.getOrElse { emptyList() }
        // Every fetched loan is stored as active, and loans missing from the server are left
        // untouched locally.
        remote.forEach { dto -> dao.upsert(LoanEntity(dto.id, dto.type, dto.bankName, dto.accountRef, dto.principal, dto.roiAnnualPct, Instant.parse(dto.startDate).toEpochMilli(), dto.tenureMonths, dto.emiAmount, dto.notes, active = true, lastPaymentConfirmedAt = dto.lastPaymentConfirmedAt?.let { Instant.parse(it).toEpochMilli() }, foreclosedAt = dto.foreclosedAt?.let { Instant.parse(it).toEpochMilli() })) }
    }

    /**
     * The loan is deactivated locally whether or not the server delete succeeds.
     */
    suspend fun deleteLoan(id: String) { dao.deactivate(id); runCatching { api.deleteLoan(id) } }
}
