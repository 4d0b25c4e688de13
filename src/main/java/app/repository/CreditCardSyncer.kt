/*
 * Downloads the card list from the remote API, maps each card DTO to a local entity, and upserts
 * the whole batch through the card DAO. List-valued benefits are turned into JSON array strings so
 * that each fits in a single column, and a missing list is stored as an empty array.
 */
package app.repository

import com.pritalia.app.data.local.CreditCardDao
import com.pritalia.app.data.local.CreditCardEntity
import com.pritalia.app.data.local.SavedCardDao
import com.pritalia.app.data.remote.ApiService
import com.pritalia.app.data.remote.CreditCardDto
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapter

class CreditCardSyncer(
    val apiService: ApiService,
    val creditCardDao: CreditCardDao,
    val savedCardDao: SavedCardDao,
    private val moshi: Moshi
) {

    /**
     * The reified moshi.adapter<T>() extension relies on typeOf, which requires this opt-in.
     */
    @OptIn(ExperimentalStdlibApi::class)
    suspend fun syncCards() {
        val dtos: List<CreditCardDto> = apiService.getCards()
        val entities = dtos.map { dto ->
            val listAdapter = moshi.adapter<List<String>>()
            CreditCardEntity(
                id                     = dto.id,
                bankName               = dto.bank.name,
                name                   = dto.name,
                network                = dto.network,
                category               = dto.category,
                isCashbackCard         = dto.isCashbackCard,
                joiningFeeInr          = dto.joiningFeeInr,
                annualFeeInr           = dto.annualFeeInr,
                feeWaiverCondition     = dto.feeWaiverCondition,
                rewardSpendPerPoint    = dto.rewardSpendPerPoint,
                rewardPointValueEstInr = dto.rewardPointValueEstInr,
                welcomeBenefitsJson    = listAdapter.toJson(dto.welcomeBenefits ?: emptyList<String>()),
                milestoneBenefitsJson  = listAdapter.toJson(dto.milestoneBenefits ?: emptyList<String>()),
                loungeAccess           = dto.loungeAccess,
                fuelSurchargeWaiver    = dto.fuelSurchargeWaiver,
                merchantBonusCategoriesJson = listAdapter.toJson(dto.merchantBonusCategories ?: emptyList<String>()),
                applyUrl               = dto.applyUrl,
                null
            )
        }
        // This line runs only after every DTO has mapped without error, so an exception from the
        // API call or from the mapping leaves the database untouched.
        creditCardDao.upsertAll(entities)
    }
}
