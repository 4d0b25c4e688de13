/*
 * Shows the challenges screen from the view model's collected state. A change in joinError runs an
 * ErrorToastEffect, and the list content comes from a DispatchingLambda given the state, the view
 * model, 22 and the catalogue entries not yet joined. challengeProgress turns a joined challenge's
 * progress map into a fraction from 0 to 1 of its target.
 */
package app.ui.screens2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.challenges.ChallengesUiState
import app.challenges.ChallengesViewModel
import app.challenges.ErrorToastEffect
import app.gesture.DispatchingLambda
import com.pritalia.app.data.remote.UserChallengeDto

/**
 * Challenges (route challenges): DispatchingLambda's kind 22 list over the view model's state, with
 * the catalogue's challenges not joined yet as its suggestions.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun ChallengesScreen(vm: ChallengesViewModel = hiltViewModel()) {
    val state = vm.uiState.collectAsState()
    val context = LocalContext.current
    // Keyed on joinError, so the effect starts again only when that value changes.
    LaunchedEffect(state.value.joinError) {
        ErrorToastEffect(state as MutableState<ChallengesUiState>, context, vm).run()
    }
    val joinedIds = state.value.active.map { it.challenge.id }.toSet()
    // Catalogue entries whose id is among the active challenges are left out; catalogue ids 1, 2
    // and 3 with 2 active leave 1 and 3.
    val suggestions = ArrayList(state.value.catalog.filter { it.id !in joinedIds })
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        content = DispatchingLambda(suggestions, state, vm, 22) as LazyListScope.() -> Unit,
    )
}

/** Share of the target reached, from the amount saved (or spent) so far; null without a target. */
internal fun challengeProgress(joined: UserChallengeDto): Float? {
    val target = joined.challenge.targetAmount ?: return null
    if (target <= 0.0) return null
    // saved is read before spent, and a value that is not a Number counts as missing. Target 1000
    // with saved 250 gives 0.25, and saved 1500 is capped at 1.
    val done = (joined.progress?.get("saved") as? Number ?: joined.progress?.get("spent") as? Number)?.toDouble() ?: return null
    return (done / target).toFloat().coerceIn(0f, 1f)
}
