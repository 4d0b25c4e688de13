/*
 * Immutable snapshot of the household screen: the household, net worth and spend responses stay
 * null until set, with a loading flag and an optional error message.
 */
package household

import com.pritalia.app.data.remote.HouseholdDto
import com.pritalia.app.data.remote.HouseholdNetWorthResponse
import com.pritalia.app.data.remote.HouseholdSpendResponse

data class HouseholdUiState(
    val household: HouseholdDto? = null,
    val netWorth: HouseholdNetWorthResponse? = null,
    val spend: HouseholdSpendResponse? = null,
    val loading: Boolean = false,
    val error: String? = null,
)
