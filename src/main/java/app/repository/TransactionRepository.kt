/*
 * Keeps a local transaction table and a merchant-to-category override table in step with a remote
 * API. Local edits such as manual inserts, updates and recategorizations set synced to false, and
 * uploadUnsynced later sends those rows in batches and marks them synced. Rows pulled by
 * fetchTransactions are stored as already synced. Merchant names pass through
 * MerchantClassifier.stripTrailingCode before any override lookup or comparison, so override keys
 * and transaction merchants are matched in the same form. Override posts and remote deletes are
 * wrapped in runCatching, so a local change stands even when its backend call fails.
 */
package app.repository

import app.zalvenor.MerchantClassifier
import com.pritalia.app.data.local.MerchantCategoryOverrideDao
import com.pritalia.app.data.local.MerchantCategoryOverrideEntity
import com.pritalia.app.data.local.SmsTransactionDao
import com.pritalia.app.data.local.SmsTransactionEntity
import com.pritalia.app.data.remote.ApiService
import com.pritalia.app.data.remote.MerchantOverrideUploadRequest
import com.pritalia.app.data.remote.SmsTransactionUpload
import com.pritalia.app.data.remote.SmsUploadRequest
import java.time.Instant
import java.util.UUID
import kotlin.math.abs

class TransactionRepository(
    private val api: ApiService,
    val transactionDao: SmsTransactionDao,
    private val overrideDao: MerchantCategoryOverrideDao
) {

    /** Adds a manual transaction locally, marked as unsynced for later upload. */
    suspend fun insertManual(
        amount: Double,
        merchant: String,
        category: String,
        txnDate: Long
    ) {
        // rawSmsHash is a fresh random UUID rather than a hash of any message, so each manual
        // entry gets its own value for upload and remote delete.
        transactionDao.insert(
            SmsTransactionEntity(
                id = UUID.randomUUID().toString(),
                rawSmsHash = UUID.randomUUID().toString(),
                bankSender = null,
                amount = amount,
                merchant = merchant,
                category = category,
                parsedVia = "manual",
                txnDate = txnDate,
                synced = false // will be uploaded on next sync
            )
        )
    }
    /**
     * The row comes back unchanged when the merchant is null, when it normalizes to blank, or when
     * no override exists for it; otherwise only its category is replaced.
     */
    private suspend fun applyMerchantOverride(
        transaction: SmsTransactionEntity
    ): SmsTransactionEntity {
        val rawMerchant = transaction.merchant ?: return transaction
        val normalized = MerchantClassifier.stripTrailingCode(rawMerchant)
        if (normalized.isBlank()) return transaction

        val override = overrideDao.getByMerchant(normalized) ?: return transaction
        return transaction.copy(category = override.category)
    }
    suspend fun fetchTransactions(walletId: String): Int {
        // Any API failure becomes an empty list, so a return of 0 covers both an empty server and
        // a failed request.
        val remote = runCatching { api.getTransactions(walletId) }.getOrDefault(emptyList())

        if (remote.isEmpty()) return 0

        // Each remote row gets a new random local id, so the only duplicate signal is the insert
        // result below. Instant.parse expects an ISO-8601 instant string, and a malformed txnDate
        // throws out of this method.
        val entities = remote.map { dto ->
            SmsTransactionEntity(
                id = UUID.randomUUID().toString(),
                rawSmsHash = dto.rawSmsHash,
                bankSender = dto.bankSender,
                amount = dto.amount,
                merchant = dto.merchant,
                category = dto.category,
                paymentMethod = dto.paymentMethod,
                balanceAfterTxn = dto.balanceAfterTxn,
                paymentApp = dto.paymentApp,
                parsedVia = dto.parsedVia,
                txnDate = Instant.parse(dto.txnDate).toEpochMilli(),
                synced = true
            )
        }

        val rowIds = transactionDao.insertAll(entities)
        // Row ids of -1 are not counted, so the result is the number of rows the DAO reports as
        // actually inserted.
        return rowIds.count { it != -1L }
    }
    /**
     * Loads every unsynced row only to take the count.
     */
    suspend fun countUnsynced(): Int = transactionDao.getUnsynced().size

    suspend fun updateTransaction(transaction: SmsTransactionEntity) {
        // Any edit marks the row unsynced, so the next uploadUnsynced sends the changed version.
        transactionDao.update(transaction.copy(synced = false))
    }

    /**
     * Saves the override, then recategorizes every other row with the same normalized merchant
     * whose category differs, and returns how many rows changed. excludeTransactionId skips the
     * row the caller is editing; null excludes nothing.
     */
    suspend fun addMerchantOverride(
        merchant: String?,
        category: String,
        excludeTransactionId: String?
    ): Int {
        // A blank merchant, or one that normalizes to blank, returns 0 without saving any
        // override.
        if (merchant.isNullOrBlank()) return 0

        val normalized = MerchantClassifier.stripTrailingCode(merchant)
        if (normalized.isBlank()) return 0

        overrideDao.upsert(
            MerchantCategoryOverrideEntity(
                normalizedMerchant = normalized,
                category = category
            )
        )

        // Failures of this post are swallowed, and the local override saved above stays in place.
        runCatching {
            api.postMerchantOverride(
                MerchantOverrideUploadRequest(
                    normalizedMerchant = normalized,
                    category = category
                )
            )
        }

        // Scans the whole table in memory. The merchant match is exact and case-sensitive, unlike
        // the case-insensitive comparison in insertIfNotDuplicate.
        val matchingRows = transactionDao.getAll().filter { txn ->
            txn.id != excludeTransactionId &&
                !txn.merchant.isNullOrBlank() &&
                txn.category != category &&
                MerchantClassifier.stripTrailingCode(txn.merchant) == normalized
        }

        if (matchingRows.isEmpty()) return 0

        // Recategorized rows are marked unsynced so the new category reaches the backend on the
        // next upload.
        transactionDao.updateAll(matchingRows.map { txn -> txn.copy(category = category, synced = false) })
        return matchingRows.size
    }

    /**
     * Categorizes every uncategorized transaction whose merchant matches
     * the given merchant. Matching is on merchant only (not amount).
     */
    suspend fun applyCategoryToUncategorized(
        merchant: String?,
        category: String
    ): Int {
        if (merchant.isNullOrBlank() || category.isBlank()) return 0

        val normalized = MerchantClassifier.stripTrailingCode(merchant)
        if (normalized.isBlank()) return 0

        // Remember the user's merchant->category choice (local + backend) so
        // future transactions from this merchant auto-categorize.
        overrideDao.upsert(
            MerchantCategoryOverrideEntity(
                normalizedMerchant = normalized,
                category = category
            )
        )
        runCatching {
            api.postMerchantOverride(
                MerchantOverrideUploadRequest(
                    normalizedMerchant = normalized,
                    category = category
                )
            )
        }

        // Categories are lowercased and trimmed before this lookup. A null category becomes "",
        // and " Other " becomes "other", so both count as uncategorized.
        val uncategorizedValues = setOf("", "other", "uncategorized", "uncategorised")

        // Unlike addMerchantOverride, rows that already have a real category are left alone and no
        // row is excluded.
        val matchingRows = transactionDao.getAll().filter { txn ->
            if (txn.merchant.isNullOrBlank()) return@filter false
            val current = (txn.category ?: "").lowercase().trim()
            uncategorizedValues.contains(current) &&
                MerchantClassifier.stripTrailingCode(txn.merchant) == normalized
        }

        if (matchingRows.isEmpty()) return 0

        transactionDao.updateAll(matchingRows.map { txn -> txn.copy(category = category, synced = false) })
        return matchingRows.size
    }

    /**
     * Inserts a locally-parsed SMS row, but only if no row with the same
     * amount and a related merchant already exists within [windowMillis].
     *
     * Returns true if the row was actually inserted, false if it was
     * skipped as a duplicate.
     */
    suspend fun insertIfNotDuplicate(txn: SmsTransactionEntity, windowMillis: Long): Boolean {
        // A null merchant becomes an empty string, and an empty merchant is treated below as
        // related to any merchant.
        val desiredMerchant = txn.merchant
            ?.let { MerchantClassifier.stripTrailingCode(it) }
            .orEmpty()

        // The DAO query narrows candidates by amount and date range. The same checks are then
        // repeated in memory before the merchant test.
        val duplicate = transactionDao.findNearbyByAmount(
            amount = txn.amount,
            fromDate = txn.txnDate - windowMillis,
            toDate = txn.txnDate + windowMillis
        ).any { existing ->
            val existingMerchant = existing.merchant
                ?.let { MerchantClassifier.stripTrailingCode(it) }
                .orEmpty()
            val amountMatches = txn.amount == existing.amount
            val dateMatches = abs(txn.txnDate - existing.txnDate) <= windowMillis
            // For example, a new row with a blank merchant and an existing row "X" with the same
            // amount inside the window count as a duplicate, so the insert is skipped.
            val merchantsRelated = desiredMerchant.equals(existingMerchant, ignoreCase = true) ||
                desiredMerchant.isBlank() ||
                existingMerchant.isBlank()

            amountMatches && dateMatches && merchantsRelated
        }

        if (duplicate) return false

        // The override is applied only after the duplicate check, so the category never affects
        // duplicate detection.
        val finalTxn = applyMerchantOverride(txn)
        transactionDao.insert(finalTxn)
        return true
    }

    /**
     * Inserts the row after applying any merchant category override,
     * without a duplicate check.
     */
    suspend fun insertWithOverride(txn: SmsTransactionEntity) {
        // There is no duplicate check, so repeated calls with rows that differ only in id are all
        // inserted.
        val finalTxn = applyMerchantOverride(txn)
        transactionDao.insert(finalTxn)
    }

    /**
     * Reads all overrides once for the whole batch instead of querying once per row, and returns
     * how many rows the DAO actually inserted.
     */
    suspend fun applyOverridesToBatch(transactions: List<SmsTransactionEntity>): Int {
        if (transactions.isEmpty()) return 0

        // If two overrides share a normalized merchant, associateBy keeps the last one.
        val overridesByMerchant = overrideDao.getAll().associateBy { it.normalizedMerchant }

        val finalized = transactions.map { txn ->
            val rawMerchant = txn.merchant
            val override = rawMerchant?.let { merchant ->
                overridesByMerchant[MerchantClassifier.stripTrailingCode(merchant)]
            }

            // Unlike applyMerchantOverride, a merchant that normalizes to blank is still looked up
            // here.
            if (override == null) txn else txn.copy(category = override.category)
        }

        val rowIds = transactionDao.insertAll(finalized)
        return rowIds.count { it != -1L }
    }

    /**
     * Pulls the merchant→category overrides from the backend and caches
     * them locally. Best-effort: fetch failures are ignored.
     */
    suspend fun syncMerchantOverrides() {
        val remote = runCatching { api.getMerchantOverrides() }.getOrDefault(emptyList())
        // Overrides are upserted one at a time, and local overrides missing from the server
        // response are left in place.
        remote.forEach { dto ->
            overrideDao.upsert(
                MerchantCategoryOverrideEntity(
                    normalizedMerchant = dto.normalizedMerchant,
                    category = dto.category
                )
            )
        }
    }
    suspend fun deleteTransaction(
        transaction: SmsTransactionEntity,
        walletId: String
    ) {
        // The local row is deleted first. The remote delete is keyed by rawSmsHash with walletId
        // as userId, and if it fails the server copy remains.
        transactionDao.delete(transaction)

        runCatching {
            api.deleteTransaction(
                hash = transaction.rawSmsHash,
                userId = walletId
            )
        }
    }
    suspend fun uploadUnsynced(walletId: String): Int {
        val unsynced = transactionDao.getUnsynced()
        if (unsynced.isEmpty()) return 0

        var uploadedCount = 0
        var failure: Exception? = null

        // Batches hold at most 400 rows, so 950 unsynced rows go up as 400, 400 and 150.
        for (batch in unsynced.chunked(400)) {
            val uploads = batch.map { txn ->
                SmsTransactionUpload(
                    rawSmsHash = txn.rawSmsHash,
                    bankSender = txn.bankSender,
                    amount = txn.amount,
                    merchant = txn.merchant,
                    category = txn.category,
                    paymentMethod = txn.paymentMethod,
                    balanceAfterTxn = txn.balanceAfterTxn,
                    paymentApp = txn.paymentApp,
                    parsedVia = txn.parsedVia,
                    txnDate = Instant.ofEpochMilli(txn.txnDate).toString()
                )
            }

            // Stop at the first failed batch; the error is rethrown only
            // when nothing was uploaded.
            try {
                val request = SmsUploadRequest(
                    userId = walletId,
                    transactions = uploads
                )
                api.uploadTransactions(request = request)

                // Rows are marked synced only after the server accepts their batch, so a failed
                // batch stays unsynced and is sent again on a later call.
                transactionDao.markSynced(batch.map { it.id })
                uploadedCount += batch.size
            } catch (e: Exception) {
                failure = e
                break
            }
        }
        // A partial success returns its count and drops the error. For example, if the first batch
        // succeeds and the second fails, the method returns 400. The error is rethrown only when
        // the very first batch fails.
        if (uploadedCount == 0 && failure != null) {
            throw failure
        }
        return uploadedCount
    }
}
