package support

import com.pritalia.app.data.local.ParkingTicketEntity

/** Key of a parking or toll payment row (kind 21): its id. */
class ItemKeyFactory(@JvmField val kind: Int) : (Any?) -> Any {
    override fun invoke(item: Any?): Any = (item as ParkingTicketEntity).id
}
