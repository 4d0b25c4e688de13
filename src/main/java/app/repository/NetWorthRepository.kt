/*
 * Keeps net-worth snapshots in step between the remote API and the local DAO. Saving writes to the
 * server first, then upserts locally. Syncing pulls the full remote history and upserts each
 * entry, with asset and liability maps stored as JSON text.
 */
package app.repository

import com.pritalia.app.data.local.NetWorthDao
import com.pritalia.app.data.local.NetWorthSnapshotEntity
import com.pritalia.app.data.remote.ApiService
import com.pritalia.app.data.remote.NetWorthSnapshotRequest
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapter

class NetWorthRepository(
    val apiService: ApiService,
    val netWorthDao: NetWorthDao,
    moshi: Moshi
) {

    /**
     * Turns the asset and liability maps into the JSON strings that the entity stores.
     */
    @OptIn(ExperimentalStdlibApi::class)
    private val mapAdapter: JsonAdapter<Map<String, Double>> = moshi.adapter()

    suspend fun saveNetWorthSnapshot(
        id: String,
        month: String,
        assets: Map<String, Double>,
        liabilities: Map<String, Double>,
        snapshot: NetWorthSnapshotEntity
    ) {
        val request = NetWorthSnapshotRequest(
            userId = id,
            month = month,
            assets = assets,
            liabilities = liabilities,
            monthlyIncomeInr = snapshot.monthlyIncomeInr
        )
        // Runs before the local upsert, so if this call throws, the snapshot is not stored
        // locally.
        apiService.saveNetWorthSnapshot(request)
        netWorthDao.upsert(snapshot)
    }

    suspend fun syncNetWorthHistory() {
        // Remote failures leave local data untouched
        val remote = runCatching { apiService.getNetWorthHistory() }.getOrNull() ?: return
        if (remote.isEmpty()) return
        // Each entry keeps only the first seven characters of its month string. Local rows missing
        // from the remote list stay, since rows are only upserted.
        remote.forEach { dto ->
            val entity = NetWorthSnapshotEntity(
                id = dto.id,
                month = dto.month.take(7),
                assetsJson = mapAdapter.toJson(dto.assets),
                liabilitiesJson = mapAdapter.toJson(dto.liabilities),
                totalNetWorth = dto.totalNetWorth,
                monthlyIncomeInr = dto.monthlyIncomeInr
            )
            netWorthDao.upsert(entity)
        }
    }
}
