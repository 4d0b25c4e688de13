/*
 * Keeps a local store of savings instruments in step with the server. Saves and deletes change the
 * local DAO first and then call the API, ignoring any network failure. Contribution logging goes
 * the other way: the server answers first, and only its reply is written locally. Refresh pulls
 * every server instrument and upserts each one. Local epoch-millisecond dates and server ISO-8601
 * instant strings are converted in both directions.
 */
package app.repository

import com.pritalia.app.data.local.SavingsContribution
import com.pritalia.app.data.local.SavingsInstrumentDao
import com.pritalia.app.data.local.SavingsInstrumentEntity
import com.pritalia.app.data.local.toContributionsJson
import com.pritalia.app.data.remote.ApiService
import com.pritalia.app.data.remote.SavingsContributionRequest
import com.pritalia.app.data.remote.SavingsInstrumentRequest
import java.time.Instant

class SavingsInstrumentRepository(
    private val api: ApiService,
    val dao: SavingsInstrumentDao,
) {
    /**
     * The local upsert comes first, so the instrument is stored even when both API calls fail.
     */
    suspend fun saveInstrument(i: SavingsInstrumentEntity) {
        dao.upsert(i)
        // The request carries no principal, quantities or contributions. For example, a
        // maturityDate of 0 becomes "1970-01-01T00:00:00Z".
        val r = SavingsInstrumentRequest(
            id = i.id,
            type = i.type,
            name = i.name,
            institution = i.institution,
            currentValueInr = i.currentValueInr,
            maturityDate = i.maturityDate?.let { Instant.ofEpochMilli(it).toString() },
            interestRatePct = i.interestRatePct,
            contributionSchedule = i.contributionSchedule,
            customIntervalDays = i.customIntervalDays,
            notes = i.notes,
        )
        // If creating fails, try updating the existing instrument instead; errors are ignored.
        runCatching { api.createSavingsInstrument(r) }.onFailure { runCatching { api.updateSavingsInstrument(i.id, r) } }
    }

    suspend fun logContribution(i: SavingsInstrumentEntity, amount: Double, quantity: Double?, sourceId: String?) {
        // If the call fails, the method returns without changing the local entity.
        val dto = runCatching { api.logSavingsContribution(i.id, SavingsContributionRequest(amount, quantity, sourceId)) }.getOrNull() ?: return
        val contribs = dto.contributions.map { SavingsContribution(it.amountInr, it.quantity, Instant.parse(it.contributedAt).toEpochMilli(), it.sourceTransactionId) }
        // Only principal, quantities and contributions come from the server reply; all other
        // fields keep the values of the passed entity.
        dao.upsert(i.copy(
            principalInr = dto.principalInr,
            quantityGrams = dto.quantityGrams,
            quantityUnits = dto.quantityUnits,
            contributionsJson = contribs.toContributionsJson(),
        ))
    }

    suspend fun refreshInstruments() {
        // A failed fetch yields an empty list, so nothing is written. Local instruments absent
        // from the server are never removed here.
        runCatching { api.getSavingsInstruments() }.getOrDefault(emptyList()).forEach { dto ->
            val contribs = dto.contributions.map { SavingsContribution(it.amountInr, it.quantity, Instant.parse(it.contributedAt).toEpochMilli(), it.sourceTransactionId) }
            // The unnamed true fills the parameter position right after notes.
            dao.upsert(SavingsInstrumentEntity(
                id = dto.id, type = dto.type, name = dto.name, institution = dto.institution,
                principalInr = dto.principalInr, currentValueInr = dto.currentValueInr,
                quantityGrams = dto.quantityGrams, quantityUnits = dto.quantityUnits,
                maturityDate = dto.maturityDate?.let { Instant.parse(it).toEpochMilli() },
                interestRatePct = dto.interestRatePct, contributionSchedule = dto.contributionSchedule,
                customIntervalDays = dto.customIntervalDays, notes = dto.notes,
                true,
                contributionsJson = contribs.toContributionsJson(),
            ))
        }
    }

    suspend fun deleteInstrument(id: String) {
        // The local deactivation stands even if the server delete fails.
        dao.deactivate(id)
        runCatching { api.deleteSavingsInstrument(id) }
    }
}
