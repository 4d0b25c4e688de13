/*
 * Keeps product records in a local DAO and mirrors changes to the remote API, always writing
 * locally first. save fills in a missing warranty expiry, upserts the record, then sends a create
 * or an update. delete deactivates the record locally, then asks the server to delete it. refresh
 * pulls every remote record and upserts it as active. Server failures are swallowed, so local data
 * can run ahead of the server.
 */
package app.repository

import com.pritalia.app.data.local.ProductRecordDao
import com.pritalia.app.data.local.ProductRecordEntity
import com.pritalia.app.data.remote.ApiService
import com.pritalia.app.data.remote.ProductRecordRequest
import java.time.Instant
import java.time.ZoneId

class ProductRecordRepository(
    private val api: ApiService,
    val dao: ProductRecordDao,
) {
    /**
     * Epoch-millisecond fields become ISO-8601 instant strings here, and refresh parses them back
     * with Instant.parse.
     */
    private fun ProductRecordEntity.toRequest(): ProductRecordRequest = ProductRecordRequest(
        id = id,
        name = name,
        brand = brand,
        category = category,
        purchaseDate = Instant.ofEpochMilli(purchaseDate).toString(),
        pricePaid = pricePaid,
        seller = seller,
        warrantyMonths = warrantyMonths,
        warrantyExpiry = warrantyExpiry?.let { Instant.ofEpochMilli(it).toString() },
        serialNumber = serialNumber,
        notes = notes,
    )

    suspend fun save(record: ProductRecordEntity, isNew: Boolean) {
        // An explicit expiry wins; otherwise a positive month count is added to the purchase time
        // in the device's zone, so 12 months gives the same wall-clock time a year later.
        val withExpiry = record.copy(
            warrantyExpiry = record.warrantyExpiry ?: record.warrantyMonths?.takeIf { it > 0 }
                ?.let { months ->
                    Instant.ofEpochMilli(record.purchaseDate)
                        .atZone(ZoneId.systemDefault())
                        .plusMonths(months.toLong())
                        .toInstant()
                        .toEpochMilli()
                },
        )
        // The local write comes before the network call, so the record shows up even offline.
        dao.upsert(withExpiry)
        // The local copy is kept even when the server call fails.
        runCatching {
            // isNew picks between the create and update endpoints.
            if (isNew) {
                api.createProductRecord(withExpiry.toRequest())
            } else {
                api.updateProductRecord(withExpiry.id, withExpiry.toRequest())
            }
        }
    }

    suspend fun refresh() {
        // A failed fetch gives an empty list, which leaves local data untouched; local records
        // missing from the server are never removed.
        val remote = runCatching { api.getProductRecords() }.getOrDefault(emptyList())
        remote.forEach { dto ->
            dao.upsert(
                ProductRecordEntity(
                    id = dto.id,
                    name = dto.name,
                    brand = dto.brand,
                    category = dto.category,
                    purchaseDate = Instant.parse(dto.purchaseDate).toEpochMilli(),
                    pricePaid = dto.pricePaid,
                    seller = dto.seller,
                    warrantyMonths = dto.warrantyMonths,
                    warrantyExpiry = dto.warrantyExpiry?.let { Instant.parse(it).toEpochMilli() },
                    serialNumber = dto.serialNumber,
                    notes = dto.notes,
                    active = true,
                )
            )
        }
    }

    suspend fun delete(id: String) {
        // The record is soft-deleted locally and stays deactivated even if the server call fails.
        dao.deactivate(id)
        runCatching { api.deleteProductRecord(id) }
    }
}
