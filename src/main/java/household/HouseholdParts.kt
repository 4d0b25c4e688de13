package household

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.pritalia.app.data.remote.HouseholdDto
import com.pritalia.app.data.remote.HouseholdNetWorthResponse
import com.pritalia.app.data.remote.HouseholdSpendResponse

/** Create a household under [name], or join one with an invite [code]. */
@Composable
fun CreateOrJoinForm(onCreate: (String) -> Unit, onJoin: (String) -> Unit, name: MutableState<String>, code: MutableState<String>) {
    Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        OutlinedTextField(name.value, { name.value = it }, Modifier.fillMaxWidth(), label = { Text("Household name") })
        Button(onClick = { onCreate(name.value.trim()) }, enabled = name.value.isNotBlank()) {
            HouseholdActionButtons.createButton(this, currentComposer, 0)
        }
        OutlinedTextField(code.value, { code.value = it }, Modifier.fillMaxWidth(), label = { Text("Invite code") })
        Button(onClick = { onJoin(code.value.trim()) }, enabled = code.value.isNotBlank()) {
            HouseholdActionButtons.joinButton(this, currentComposer, 0)
        }
    }
}

/** The household's name and the code others join it with. */
@Composable
fun HouseholdSummary(household: HouseholdDto) {
    Column(Modifier.padding(16.dp)) {
        Text(household.name, fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.titleMedium)
        household.inviteCode?.let { Text("Invite code: $it", style = MaterialTheme.typography.bodySmall) }
    }
}

/** The consolidated net worth, then each member's share; a member who doesn't share shows none. */
@Composable
fun NetWorthSummary(netWorth: HouseholdNetWorthResponse) {
    Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Text(formatRupees(netWorth.total), fontWeight = FontWeight.Bold, style = MaterialTheme.typography.headlineSmall)
        netWorth.members.forEach { member ->
            MemberRow(member.name, member.isSelf, if (member.hidden) null else member.netWorth?.let(::formatRupees))
        }
    }
}

/** Who is in the household and their role. */
@Composable
fun HouseholdMembers(household: HouseholdDto, viewModel: HouseholdViewModel) {
    Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        household.members.forEach { MemberRow(it.name, it.isSelf, it.role) }
    }
}

/** The user's two sharing switches. */
@Composable
fun HouseholdSharing(household: HouseholdDto, viewModel: HouseholdViewModel) {
    Column {
        SharingSettingsCard(household, viewModel, 0)(null, currentComposer, 0)
        SharingSettingsCard(household, viewModel, 1)(null, currentComposer, 0)
    }
}

/** This month's pooled spend per category. */
@Composable
fun SpendSummary(spend: HouseholdSpendResponse) {
    Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Text(spend.month, fontWeight = FontWeight.SemiBold)
        spend.categories.forEach { category ->
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                Text(category)
                Text(formatRupees((spend.total[category] ?: 0).toDouble()))
            }
        }
    }
}

@Composable
private fun MemberRow(name: String?, isSelf: Boolean, value: String?) {
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
        Text(if (isSelf) "You" else name ?: "Member")
        if (value != null) Text(value)
    }
}
