package app.mall

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import app.challenges.ChallengeCardContent
import app.challenges.ChallengesViewModel
import app.challenges.JoinChallengeLambda
import app.charts.GlassCard
import app.compose.LazyRowContentD
import app.ui.screens2.challengeProgress
import app.ui2.SummaryRow
import app.wallet.formatRupees
import com.pritalia.app.data.remote.ChallengeDto
import com.pritalia.app.data.remote.LeakCategoryCreep
import com.pritalia.app.data.remote.LeakDuplicate
import com.pritalia.app.data.remote.LeakFeeRow
import com.pritalia.app.data.remote.LeakSubscriptionItem
import com.pritalia.app.data.remote.UserChallengeDto
import kotlinx.coroutines.launch

// Rows and state of DispatchingLambda's lists (challenges, money leaks, the mall grid).

/** The mall grid is drawn from the mall's sections. */
typealias MallUiState = Mall

/** A section's key in the grid: its title. */
val MallSection.key: String get() = title

/** The stores the grid lists under each section key. */
interface MallItemsState {
    val itemsBySection: Map<String, List<*>>
}

/**
 * A row of a list by kind: 7 a challenge the user is in, with its progress; 9 a category creeping up
 * month by month; 10 a fee; 11 a duplicate charge; 12 a subscription to review.
 */
class ItemRowLambda(@JvmField val items: List<*>, @JvmField val kind: Int) : LazyRowContentD() {
    @Composable
    override fun LazyItemScope.Row(index: Int) {
        val item = items[index]
        when (kind) {
            7 -> {
                val joined = item as UserChallengeDto
                val color = when (joined.status) {
                    "COMPLETED" -> MaterialTheme.colorScheme.primary
                    "FAILED" -> MaterialTheme.colorScheme.error
                    else -> MaterialTheme.colorScheme.tertiary
                }
                GlassCard(Modifier.fillMaxWidth()) { ChallengeCardContent(joined, challengeProgress(joined), color) }
            }
            9 -> (item as LeakCategoryCreep).let { creep ->
                SummaryRow(creep.category, creep.monthlySpend.joinToString(" \u2192 ") { formatRupees(it) }, "+" + creep.growthPct + "%")
            }
            10 -> (item as LeakFeeRow).let { SummaryRow(it.merchant, it.date, formatRupees(it.amountInr)) }
            11 -> (item as LeakDuplicate).let {
                SummaryRow(it.merchant, it.count.toString() + " \u00d7 " + formatRupees(it.amountInr) + " on " + it.date, formatRupees(it.wastedInr))
            }
            else -> (item as LeakSubscriptionItem).let { SummaryRow(it.name, it.usageTag.orEmpty(), formatRupees(it.amountInr) + "/month") }
        }
    }
}

/** A catalogue challenge not joined yet (kind 7), with Join. */
class ItemWithActionLambda(@JvmField val items: List<*>, @JvmField val model: Any?, @JvmField val kind: Int) : LazyRowContentD() {
    @Composable
    override fun LazyItemScope.Row(index: Int) {
        val challenge = items[index] as ChallengeDto
        val vm = model as ChallengesViewModel
        GlassCard(Modifier.fillMaxWidth()) {
            Column(Modifier.padding(12.dp)) {
                Text(challenge.title, fontWeight = FontWeight.Medium)
                Text(challenge.description, style = MaterialTheme.typography.bodySmall)
                TextButton(onClick = { vm.viewModelScope.launch { JoinChallengeLambda(vm, challenge.key).run() } }) { Text("Join") }
            }
        }
    }
}

/** A store in the mall grid (variant 1): the first commit's MallListItemRenderer under the name DispatchingLambda uses. */
typealias MallItemContentLambda = MallListItemRenderer
