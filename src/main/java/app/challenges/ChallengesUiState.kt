/*
 * Describes one snapshot of the challenges screen, which the view model replaces whole through
 * copy on every change.
 */
package app.challenges

import com.pritalia.app.data.remote.ChallengeDto
import com.pritalia.app.data.remote.UserChallengeDto

data class ChallengesUiState(

    val catalog: List<ChallengeDto>,

    val active: List<UserChallengeDto>,

    val loading: Boolean,

    val justCompletedTitle: String?,

    val joinError: String?
)
