package common

import com.pritalia.app.data.remote.MerchantOfferDto

/** Key of a list row by its element; kind 12 is a live offer, by id. */
class KeyFactory(@JvmField val kind: Int) : (Any?) -> Any {
    override fun invoke(item: Any?): Any = (item as MerchantOfferDto).id
}
