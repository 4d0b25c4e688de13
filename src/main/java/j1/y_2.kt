package j1

import app.insights.GroupSpend
import com.pritalia.app.data.remote.ChallengeDto
import com.pritalia.app.data.remote.UserChallengeDto

/**
 * A lazy list's key selector; [kind] picks the list: 16 keys a challenge the user is in by its id, 17 a
 * catalogue challenge by its id, 26 a spend group by its category's name.
 */
class y_2(val kind: Int) : (Any?) -> Any {
    override fun invoke(item: Any?): Any = when (kind) {
        16 -> (item as UserChallengeDto).id
        17 -> (item as ChallengeDto).id
        26 -> (item as GroupSpend).group.name
        else -> item as Any
    }
}
