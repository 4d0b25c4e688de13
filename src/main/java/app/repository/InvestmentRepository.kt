/*
 * Mirrors investments between the remote API and the local DAO. Sync pulls remote rows in, while
 * save and remove change the local table first and then call the API, ignoring any failure.
 */
package app.repository

import com.pritalia.app.data.local.InvestmentDao
import com.pritalia.app.data.local.InvestmentEntity
import com.pritalia.app.data.remote.ApiService
import com.pritalia.app.data.remote.InvestmentRequest
import java.time.Instant

class InvestmentRepository(
    private val api: ApiService,
    val dao: InvestmentDao,
) {
    /**
     * Only upserts, so rows missing from the remote list stay as they are.
     */
    suspend fun syncInvestments() {
        // A failed request falls back to an empty list; the local cache stays as it is
        val remote = runCatching { api.getInvestments() }.getOrDefault(emptyList())
        for (item in remote) {
            // Every synced row is forced active, and an unparseable updatedAt is stamped with the
            // sync time.
            dao.upsert(
                InvestmentEntity(
                    id = item.id,
                    kind = item.kind,
                    label = item.label,
                    investedInr = item.investedInr,
                    currentValueInr = item.currentValueInr,
                    returnPct = item.returnPct,
                    active = true,
                    updatedAt = runCatching { Instant.parse(item.updatedAt).toEpochMilli() }
                        .getOrDefault(System.currentTimeMillis()),
                ),
            )
        }
    }

    suspend fun saveInvestment(investment: InvestmentEntity, isCreate: Boolean) {
        // The local copy is stamped with the current time, but the request does not carry
        // updatedAt.
        val toSave = investment.copy(updatedAt = System.currentTimeMillis())
        dao.upsert(toSave)
        // Remote errors are ignored; the local record is already saved
        runCatching {
            val req = InvestmentRequest(
                id = investment.id,
                kind = investment.kind,
                label = investment.label,
                investedInr = investment.investedInr,
                currentValueInr = investment.currentValueInr,
                returnPct = investment.returnPct,
            )
            // When isCreate is true this calls createInvestment; otherwise it calls
            // updateInvestment keyed by the same id.
            if (isCreate) api.createInvestment(req) else api.updateInvestment(investment.id, req)
        }
    }

    suspend fun removeInvestment(id: String) {
        // The row is deactivated locally first, so the local change holds even if the delete call
        // fails.
        dao.deactivate(id)
        runCatching { api.deleteInvestment(id) }
    }
}
