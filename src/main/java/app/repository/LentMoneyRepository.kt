/*
 * Keeps local lent-money records in step with a remote API through two write patterns. Local-first
 * methods write to the dao, then try the API call and discard any failure: create, update,
 * markReturned, delete and updateContact. Server-first methods call the API and store only the
 * state it returns, returning silently if the call throws: repayment and installment changes.
 * syncLentMoney pulls the remote list and overwrites matching local rows. Times travel as ISO-8601
 * strings through Instant and are stored as epoch milliseconds.
 */
package app.repository

import com.pritalia.app.data.local.LentMoneyDao
import com.pritalia.app.data.local.LentMoneyEntity
import com.pritalia.app.data.local.LentMoneyInstallment
import com.pritalia.app.data.local.LentMoneyRepayment
import com.pritalia.app.data.local.toInstallmentsJson
import com.pritalia.app.data.local.toJson
import com.pritalia.app.data.remote.ApiService
import com.pritalia.app.data.remote.LentMoneyContactUpdateRequest
import com.pritalia.app.data.remote.LentMoneyDto
import com.pritalia.app.data.remote.LentMoneyInstallmentPaidRequest
import com.pritalia.app.data.remote.LentMoneyInstallmentRequest
import com.pritalia.app.data.remote.LentMoneyRepaymentRequest
import com.pritalia.app.data.remote.LentMoneyRequest
import com.pritalia.app.data.remote.LentMoneyStatusRequest
import java.time.Instant

class LentMoneyRepository(
    private val api: ApiService,
    val dao: LentMoneyDao
) {

    /**
     * Converts each installment DTO, parsing dueDate and paidAt as ISO-8601 instants into epoch
     * milliseconds. A null paidAt stays null. A malformed string throws from Instant.parse, and
     * callers call this outside their runCatching blocks.
     */
    private fun LentMoneyDto.toInstallments(): List<LentMoneyInstallment> =
        installments.map {
            LentMoneyInstallment(
                id = it.id,
                dueDateMillis = Instant.parse(it.dueDate).toEpochMilli(),
                amount = it.amount,
                paidAtMillis = it.paidAt?.let { s -> Instant.parse(s).toEpochMilli() }
            )
        }

    /**
     * The dao write comes first, so the record exists locally even when the request fails. The
     * runCatching result is dropped, so nothing here retries the request or reports its failure.
     */
    suspend fun createLentMoney(entity: LentMoneyEntity) {
        dao.upsert(entity)
        runCatching {
            api.createLentMoney(
                LentMoneyRequest(
                    id = entity.id,
                    personName = entity.personName,
                    phone = entity.phone,
                    amount = entity.amount,
                    reason = entity.reason,
                    lentDate = Instant.ofEpochMilli(entity.lentDate).toString(),
                    expectedReturnDate = entity.expectedReturnDate?.let { Instant.ofEpochMilli(it).toString() },
                    avatarGender = entity.avatarGender,
                    direction = entity.direction,
                    upiVpa = entity.upiVpa
                )
            )
        }
    }

    /**
     * Same body as createLentMoney, but sent to the update endpoint keyed by entity.id. The local
     * row is overwritten whether or not the server accepts it.
     */
    suspend fun updateLentMoney(entity: LentMoneyEntity) {
        dao.upsert(entity)
        runCatching {
            api.updateLentMoney(
                entity.id,
                LentMoneyRequest(
                    id = entity.id,
                    personName = entity.personName,
                    phone = entity.phone,
                    amount = entity.amount,
                    reason = entity.reason,
                    lentDate = Instant.ofEpochMilli(entity.lentDate).toString(),
                    expectedReturnDate = entity.expectedReturnDate?.let { Instant.ofEpochMilli(it).toString() },
                    avatarGender = entity.avatarGender,
                    direction = entity.direction,
                    upiVpa = entity.upiVpa
                )
            )
        }
    }

    suspend fun logRepayment(entity: LentMoneyEntity, amount: Double) {
        // If the request throws, getOrElse returns from the whole method, so the local record
        // stays untouched.
        val result = runCatching {
            api.logLentMoneyRepayment(entity.id, LentMoneyRepaymentRequest(amount))
        }.getOrElse { return }
        // Status, amountRepaid, returnedDate, the repayment list and the installment list all come
        // from the server response. Every other field keeps the caller's entity values. A null
        // returnedDate in the response clears the local one.
        dao.upsert(
            entity.copy(
                status = result.status,
                amountRepaid = result.amountRepaid,
                returnedDate = result.returnedDate?.let { Instant.parse(it).toEpochMilli() },
                repaymentsJson = result.repayments.map {
                    LentMoneyRepayment(it.id, it.amount, Instant.parse(it.paidAt).toEpochMilli())
                }.toJson(),
                installmentsJson = result.toInstallments().toInstallmentsJson()
            )
        )
    }

    suspend fun markReturned(entity: LentMoneyEntity) {
        // Sets RETURNED and a returnedDate from the device clock locally. The status request below
        // carries only the status string, so this returnedDate is not sent.
        val updated = entity.copy(
            status = "RETURNED",
            returnedDate = System.currentTimeMillis()
        )
        dao.upsert(updated)
        runCatching { api.updateLentMoneyStatus(entity.id, LentMoneyStatusRequest("RETURNED")) }
    }

    /**
     * Takes each remote DTO and replaces the whole local row with it.
     */
    suspend fun syncLentMoney() {
        // A failed fetch becomes an empty list, so a network error leaves local data unchanged.
        // Rows missing from the remote list are never removed here.
        val remote = runCatching { api.getLentMoney() }.getOrDefault(emptyList())
        // Dates are parsed outside runCatching, so one malformed date throws partway through the
        // loop. Rows upserted before it stay written.
        remote.forEach { dto ->
            dao.upsert(
                LentMoneyEntity(
                    id = dto.id,
                    personName = dto.personName,
                    phone = dto.phone,
                    amount = dto.amount,
                    reason = dto.reason,
                    lentDate = Instant.parse(dto.lentDate).toEpochMilli(),
                    expectedReturnDate = dto.expectedReturnDate?.let { Instant.parse(it).toEpochMilli() },
                    status = dto.status,
                    returnedDate = dto.returnedDate?.let { Instant.parse(it).toEpochMilli() },
                    avatarGender = dto.avatarGender,
                    direction = dto.direction,
                    amountRepaid = dto.amountRepaid,
                    upiVpa = dto.upiVpa,
                    repaymentsJson = dto.repayments.map {
                        LentMoneyRepayment(it.id, it.amount, Instant.parse(it.paidAt).toEpochMilli())
                    }.toJson(),
                    installmentsJson = dto.toInstallments().toInstallmentsJson()
                )
            )
        }
    }

    suspend fun deleteLentMoney(id: String) {
        // Deactivates the local row instead of deleting it, then tries the remote delete and
        // ignores any failure.
        dao.deactivate(id)
        runCatching { api.deleteLentMoney(id) }
    }

    /**
     * Server-first: a null paidAt is sent as a null string in the request. Only installmentsJson
     * is replaced from the response, so status and repayment fields keep the caller's values.
     */
    suspend fun setInstallmentPaid(entity: LentMoneyEntity, installmentId: String, paidAt: Long?) {
        val result = runCatching {
            api.setLentMoneyInstallmentPaid(
                entity.id,
                installmentId,
                LentMoneyInstallmentPaidRequest(paidAt?.let { Instant.ofEpochMilli(it).toString() })
            )
        }.getOrElse { return }
        dao.upsert(entity.copy(installmentsJson = result.toInstallments().toInstallmentsJson()))
    }

    /**
     * The due date is sent as an ISO-8601 instant. On success the local installment list is
     * replaced by the server's full list, not appended to.
     */
    suspend fun addInstallment(entity: LentMoneyEntity, dueDate: Long, amount: Double) {
        val result = runCatching {
            api.addLentMoneyInstallment(entity.id, LentMoneyInstallmentRequest(Instant.ofEpochMilli(dueDate).toString(), amount))
        }.getOrElse { return }
        dao.upsert(entity.copy(installmentsJson = result.toInstallments().toInstallmentsJson()))
    }

    /**
     * On failure, returns with no local change. On success, the stored installments become exactly
     * what the server reports.
     */
    suspend fun deleteInstallment(entity: LentMoneyEntity, installmentId: String) {
        val result = runCatching {
            api.deleteLentMoneyInstallment(entity.id, installmentId)
        }.getOrElse { return }
        dao.upsert(entity.copy(installmentsJson = result.toInstallments().toInstallmentsJson()))
    }

    /**
     * Mirrors logRepayment, because removing a repayment can change status, amountRepaid and
     * returnedDate, which are all copied back from the response.
     */
    suspend fun deleteRepayment(entity: LentMoneyEntity, repaymentId: String) {
        val result = runCatching {
            api.deleteLentMoneyRepayment(entity.id, repaymentId)
        }.getOrElse { return }
        dao.upsert(
            entity.copy(
                status = result.status,
                amountRepaid = result.amountRepaid,
                returnedDate = result.returnedDate?.let { Instant.parse(it).toEpochMilli() },
                repaymentsJson = result.repayments.map {
                    LentMoneyRepayment(it.id, it.amount, Instant.parse(it.paidAt).toEpochMilli())
                }.toJson(),
                installmentsJson = result.toInstallments().toInstallmentsJson()
            )
        )
    }

    suspend fun updateContact(entity: LentMoneyEntity, phone: String?, upiVpa: String?) {
        // Both fields are overwritten together, so passing null for one clears it locally and
        // sends null for it in the request.
        dao.upsert(entity.copy(phone = phone, upiVpa = upiVpa))
        runCatching {
            api.updateLentMoneyContact(
                entity.id,
                LentMoneyContactUpdateRequest(phone = phone, upiVpa = upiVpa)
            )
        }
    }
}
