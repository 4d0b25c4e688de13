/*
 * Builds the Family Vault screen in Compose and holds WorkManager storage helpers.
 * FamilyVaultScreen collects the view model's state and pro flag. It shows a pro gate to non-pro
 * users and a create-or-join card when no household is loaded. Otherwise it shows household,
 * member and sharing cards, plus net-worth and spend cards when present. The WorkManager part
 * converts stored integer codes to and from enums, packs content URI triggers into a byte array
 * and back, and checks that enqueuing a continuation stays within the content URI trigger worker
 * limit.
 */
@file:JvmName("HouseholdUtilsKt")

package household

import android.net.Uri
import android.os.Build
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel as viewModel
import androidx.navigation.NavHostController
import androidx.room.RoomSQLiteQuery
import androidx.room.util.query
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkInfo.State
import app.charts.GlassCard as SectionCard
import app.paywall.ProFeatureGate
import androidx.compose.runtime.currentComposer
import app.loan.ui.SummaryComposables
import app.onboarding.DashboardLambdas
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.MutableState
import com.pritalia.app.data.remote.HouseholdDto
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

@Composable
fun CreateOrJoinHouseholdCard(onCreate: (String) -> Unit, onJoin: (String) -> Unit) {
    // Both text values are remembered so typed input survives recomposition, and both holders are
    // handed to the prompt lambda with the two callbacks.
    val name = remember { mutableStateOf("") }
    val code = remember { mutableStateOf("") }
    SectionCard(modifier = Modifier.fillMaxWidth()) {
        DashboardLambdas().HouseholdPromptLambda(onCreate, onJoin, name, code)(this)
    }
}

@Composable
fun FamilyVaultScreen(navController: NavHostController, viewModel: HouseholdViewModel = viewModel()) {
    // Both flows are collected as Compose state, so each new state or pro status value recomposes
    // the screen.
    val uiState by viewModel.state.collectAsState()
    val isPro by viewModel.proStatus.collectAsState()
    Column(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Text("Family Vault", fontWeight = FontWeight.Bold, style = MaterialTheme.typography.headlineSmall)
        Text(
            "A shared, consolidated net-worth view across your household \u2014 each member opts in individually; nothing is shared by default.",
            style = MaterialTheme.typography.bodySmall,
        )
        // Non-pro users see only the gate; the household cards and the error text appear only in
        // the pro branch.
        if (!isPro) {
            ProFeatureGate(
                "Family Vault is a PRO feature",
                "Separate profiles for household members with a consolidated net-worth view.",
                navController,
            )
        } else {
            if (uiState.household == null) {
                // Each callback launches in viewModelScope, so the create or join work runs
                // outside the click handler and is tied to the view model's lifetime rather than
                // to this composition.
                CreateOrJoinHouseholdCard(onCreate = { viewModel.viewModelScope.launch { CreateHouseholdLambda(viewModel, it)() } }, onJoin = { viewModel.viewModelScope.launch { JoinHouseholdLambda(viewModel, it)() } })
            } else {
                val household = uiState.household!!
                SectionCard(modifier = Modifier.fillMaxWidth()) {
                    SummaryComposables(household, 27).invoke(this, currentComposer, 0)
                }
                val netWorth = uiState.netWorth
                // The net-worth card, like the spend card below, appears only when its response is
                // non-null, so members and sharing still show while either is null.
                if (netWorth != null) {
                    SectionCard(modifier = Modifier.fillMaxWidth()) {
                        SummaryComposables(netWorth, 28).invoke(this, currentComposer, 0)
                    }
                }
                SectionCard(modifier = Modifier.fillMaxWidth()) {
                    HouseholdMembers(household, viewModel)
                }
                SectionCard(modifier = Modifier.fillMaxWidth()) {
                    HouseholdSharing(household, viewModel)
                }
                uiState.spend?.let { spend ->
                    SectionCard(modifier = Modifier.fillMaxWidth()) {
                        SummaryComposables(spend, 29).invoke(this, currentComposer, 0)
                    }
                }
            }
            val error = uiState.error
            if (error != null) {
                Text(error, color = MaterialTheme.colorScheme.error)
            }
        }
    }
}

/** Who is in the household and their role. */
@Composable
fun HouseholdMembers(household: HouseholdDto, viewModel: HouseholdViewModel) {
    Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        // One row per member in list order, with the role shown as the right-hand value.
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

@Composable
private fun MemberRow(name: String?, isSelf: Boolean, value: String?) {
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
        // The elvis applies only to the else branch: self shows "You", and another member with a
        // null name shows "Member".
        Text(if (isSelf) "You" else name ?: "Member")
        // A null role leaves the right side of the row empty.
        if (value != null) Text(value)
    }
}

/**
 * Rupee sign plus the amount rounded to whole units with grouping, e.g. 1234567.8 gives
 * "₹1,234,568" in a locale that groups with commas.
 */
fun formatRupees(amount: Double): String = "\u20b9" + String.format("%,.0f", amount)

fun checkContentUriTriggerLimit (workDatabase: androidx.work.impl.WorkDatabase, configuration: androidx.work.Configuration, continuation: androidx.work.impl.WorkContinuationImpl) {
    // Walks the continuation and all its parents with an explicit stack instead of recursion,
    // summing the work requests whose constraints have content URI triggers.
    val stack = ArrayDeque<androidx.work.impl.WorkContinuationImpl> ()
    stack.add(continuation)
    var enqueueCount = 0
    while (!stack.isEmpty()) {
            val current = stack.removeLast()
            enqueueCount += current.work.count { workRequest ->
            val workSpec = workRequest.workSpec
            workSpec.constraints.hasContentUriTriggers()
        }
            current.parents?.let { stack.addAll(it) }
    }
    // When no new request uses triggers, the check ends here without querying the database.
    if (enqueueCount == 0) {
            return
    }
    // Count of unfinished workers that already use content URI triggers
    val countQuery = RoomSQLiteQuery.acquire(
            "Select COUNT(*) FROM workspec WHERE LENGTH(content_uri_triggers)<>0 AND state NOT IN (2, 3, 5)", 0)
    // The state codes 2, 3 and 5 in the query are toStateId's SUCCEEDED, FAILED and CANCELLED, so
    // only unfinished trigger workers are counted.
    workDatabase.assertNotSuspendingTransaction()
    val cursor = query(workDatabase, countQuery, false, null)
    var contentUriTriggersWorkCount = 0
    try {
            // An empty cursor leaves the existing count at zero.
            if (cursor.moveToFirst()) {
                contentUriTriggersWorkCount = cursor.getInt(0)
            }
    } finally {
            // Closing the cursor and releasing the acquired query happen in finally, so both run
            // even when reading the count throws.
            cursor.close()
            countQuery.release()
    }

    val maxLimit = configuration.contentUriTriggerWorkersLimit
    // Throws IllegalArgumentException when existing plus new exceeds the limit: with a limit of 8
    // and 6 already enqueued, adding 2 passes (8 <= 8) but adding 3 fails (9 > 8).
    require(contentUriTriggersWorkCount + enqueueCount <= maxLimit) {
            "Too many workers with contentUriTriggers are enqueued:\n" +
                    "contentUriTrigger workers limit: $maxLimit;\n" +
                    "already enqueued count: $contentUriTriggersWorkCount;\n" +
                    "current enqueue operation count: $enqueueCount.\n" +
                    "To address this issue you can: \n" +
                    "1. enqueue less workers or batch some of workers with content uri " +
                    "triggers together;\n" +
                    "2. increase limit via Configuration.Builder.setContentUriTriggerWorkersLimit;\n" +
                    "Please beware that workers with content uri triggers immediately occupy slots in " +
                    "JobScheduler so no updates to content uris are missed."
    }
}

/**
 * Decodes stored integer codes; any code outside the listed ones throws IllegalArgumentException.
 */
fun toBackoffPolicy(value: Int): androidx.work.BackoffPolicy = when (value) {
        0 -> BackoffPolicy.EXPONENTIAL
        1 -> BackoffPolicy.LINEAR
        else -> throw IllegalArgumentException("Could not convert $value to BackoffPolicy")
}

fun toNetworkType(value: Int): androidx.work.NetworkType = when (value) {
        0 -> NetworkType.NOT_REQUIRED
        1 -> NetworkType.CONNECTED
        2 -> NetworkType.UNMETERED
        3 -> NetworkType.NOT_ROAMING
        4 -> NetworkType.METERED
        else -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && value == 5) {
                NetworkType.TEMPORARILY_UNMETERED
        } else {
                throw IllegalArgumentException("Could not convert $value to NetworkType")
        }
}

fun toOutOfQuotaPolicy(value: Int): androidx.work.OutOfQuotaPolicy = when (value) {
        0 -> OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST
        1 -> OutOfQuotaPolicy.DROP_WORK_REQUEST
        else -> throw IllegalArgumentException("Could not convert $value to OutOfQuotaPolicy")
}

fun toWorkState(value: Int): androidx.work.WorkInfo.State = when (value) {
        0 -> State.ENQUEUED
        1 -> State.RUNNING
        2 -> State.SUCCEEDED
        3 -> State.FAILED
        4 -> State.BLOCKED
        5 -> State.CANCELLED
        else -> throw IllegalArgumentException("Could not convert $value to State")
}

/**
 * Inverse of toNetworkType, e.g. CONNECTED becomes 1 and 1 decodes back to CONNECTED;
 * TEMPORARILY_UNMETERED gives 5 only on R and later.
 */
fun toJobNetworkType (networkType: NetworkType): kotlin.Int = when (networkType) {
        NetworkType.NOT_REQUIRED -> 0
        NetworkType.CONNECTED -> 1
        NetworkType.UNMETERED -> 2
        NetworkType.NOT_ROAMING -> 3
        NetworkType.METERED -> 4
        else -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && networkType == NetworkType.TEMPORARILY_UNMETERED) {
                5
        } else {
                throw IllegalArgumentException("Could not convert $networkType to int")
        }
}

fun deserializeTriggers (bytes: ByteArray): LinkedHashSet<androidx.work.Constraints.ContentUriTrigger> {
    val triggers = LinkedHashSet<Constraints.ContentUriTrigger> ()
    // serializeTriggers writes an empty array for an empty set, so that case decodes straight to
    // an empty set without opening a stream.
    if (bytes.size == 0) {
        return triggers
    }
    ByteArrayInputStream(bytes).use {
            try {
                ObjectInputStream(it).use { ois ->
                    val size = ois.readInt()
                    // Reads the count written first, then one URI string and one descendants flag
                    // per trigger, in the order serializeTriggers wrote them.
                    for (i in 0..<size) {

                    val uri = Uri.parse(ois.readUTF())
                    val isForDescendants = ois.readBoolean()
                    // LinkedHashSet keeps the read order and drops duplicate triggers.
                    triggers.add(Constraints.ContentUriTrigger(uri, isForDescendants))
                    }
                }
            } catch (e: IOException) {
                // An IOException, including one from reading the stream header, is only printed;
                // triggers read before it stay in the returned set.
                e.printStackTrace()
            }
    }
    return triggers
}

fun serializeTriggers (triggers: Set<androidx.work.Constraints.ContentUriTrigger>): kotlin.ByteArray {
    // An empty set becomes a zero-length array, which deserializeTriggers maps back to an empty
    // set.
    if (triggers.isEmpty()) return ByteArray(0)

    val byteArrayOutputStream = ByteArrayOutputStream ()
    // use closes the ObjectOutputStream, flushing its buffered bytes into the array before
    // toByteArray reads them.
    ObjectOutputStream(byteArrayOutputStream).use {
            oos ->
            oos.writeInt(triggers.size)
            for (trigger in triggers) {
            oos.writeUTF(trigger.uri.toString())
            oos.writeBoolean(trigger.isTriggeredForDescendants)
            }
    }

    // Closing a ByteArrayOutputStream has no effect, so toByteArray still returns the written
    // bytes.
    byteArrayOutputStream.close()
    return byteArrayOutputStream.toByteArray()
}

/**
 * No else branch is needed because every State is listed; these are the codes toWorkState decodes,
 * e.g. FAILED gives 3 and toWorkState(3) gives FAILED, and the trigger-limit query filters on
 * them.
 */
fun toStateId (state: State): Int = when (state) {
        State.ENQUEUED -> 0
        State.RUNNING -> 1
        State.SUCCEEDED -> 2
        State.FAILED -> 3
        State.BLOCKED -> 4
        State.CANCELLED -> 5
}
