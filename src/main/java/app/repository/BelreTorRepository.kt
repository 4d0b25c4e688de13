/*
 * Wraps the ApiService calls for BelreTor data, the safety net and a generated narrative, and
 * turns any thrown exception into a null result. The narrative request takes a DTO from
 * fetchBelreTor and sends a trimmed copy of it.
 */
package app.repository

import com.pritalia.app.data.remote.ApiService
import com.pritalia.app.data.remote.BelreTorDto

class BelreTorRepository(val api: ApiService) {

    suspend fun fetchBelreTor(): BelreTorDto? = runCatching { api.getBelreTor() }.getOrNull()

    suspend fun fetchSafetyNet() = runCatching { api.getSafetyNet() }.getOrNull()

    suspend fun requestBelreTorNarrative(dto: BelreTorDto): String? = runCatching {
        // Only a subset of the DTO is sent, nested under "leaks": each subscription's name, amount
        // and flag, the 90-day fee total, category names and duplicate merchant names.
        val body = mapOf(
            "leaks" to mapOf(
                "recoverableMonthlyInr" to dto.recoverableMonthlyInr,
                "subscriptions" to mapOf(
                    "items" to dto.subscriptions.items.map { s -> mapOf("name" to s.name, "amountInr" to s.amountInr, "flagged" to s.flagged) }
                ),
                "fees" to mapOf("total90DaysInr" to dto.fees.total90DaysInr),
                "categoryCreep" to dto.categoryCreep.map { mapOf("category" to it.category) },
                "duplicates" to dto.duplicates.map { mapOf("merchant" to it.merchant) }
            )
        )
        // Returns just the narrative field of the response; a failed call or conversion yields
        // null.
        api.getBelreTorNarrative(body).narrative
    }.getOrNull()
}
