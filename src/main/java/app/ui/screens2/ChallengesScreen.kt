package app.ui.screens2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import app.challenges.ChallengeCardContent
import app.challenges.ChallengesUiState
import app.challenges.ChallengesViewModel
import app.challenges.DelayedActionLambda
import app.challenges.ErrorToastEffect
import app.challenges.JoinChallengeLambda
import app.charts.GlassCard
import com.pritalia.app.data.remote.UserChallengeDto
import kotlinx.coroutines.launch

/**
 * Challenges (route challenges): the challenges the user is in, with their progress, then the
 * catalogue of those not joined yet.
 */
@Composable
fun ChallengesScreen(vm: ChallengesViewModel = hiltViewModel()) {
    val state = vm.uiState.collectAsState()
    val context = LocalContext.current
    LaunchedEffect(state.value.joinError) {
        @Suppress("UNCHECKED_CAST")
        ErrorToastEffect(state as MutableState<ChallengesUiState>, context, vm).run()
    }
    val completed = state.value.justCompletedTitle
    // The completion note goes away by itself after a moment.
    LaunchedEffect(completed) {
        if (completed != null) DelayedActionLambda { vm._uiState.value = vm._uiState.value.copy(justCompletedTitle = null) }.run()
    }
    if (state.value.loading && state.value.catalog.isEmpty() && state.value.active.isEmpty()) {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
        return
    }
    val joinedIds = state.value.active.map { it.challenge.id }.toSet()
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        if (completed != null) {
            item { Text("\uD83C\uDF89 $completed", fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.titleMedium) }
        }
        items(state.value.active, key = { it.id }) { joined ->
            val color = when (joined.status) {
                "COMPLETED" -> MaterialTheme.colorScheme.primary
                "FAILED" -> MaterialTheme.colorScheme.error
                else -> MaterialTheme.colorScheme.tertiary
            }
            GlassCard(Modifier.fillMaxWidth()) { ChallengeCardContent(joined, challengeProgress(joined), color) }
        }
        items(state.value.catalog.filter { it.id !in joinedIds }, key = { it.id }) { challenge ->
            GlassCard(Modifier.fillMaxWidth()) {
                Column(Modifier.padding(12.dp)) {
                    Text(challenge.title, fontWeight = FontWeight.Medium)
                    Text(challenge.description, style = MaterialTheme.typography.bodySmall)
                    TextButton(onClick = { vm.viewModelScope.launch { JoinChallengeLambda(vm, challenge.key).run() } }) {
                        Text("Join")
                    }
                }
            }
        }
    }
}

/** Share of the target reached, from the amount saved (or spent) so far; null without a target. */
internal fun challengeProgress(joined: UserChallengeDto): Float? {
    val target = joined.challenge.targetAmount ?: return null
    if (target <= 0.0) return null
    val done = (joined.progress?.get("saved") as? Number ?: joined.progress?.get("spent") as? Number)?.toDouble() ?: return null
    return (done / target).toFloat().coerceIn(0f, 1f)
}
