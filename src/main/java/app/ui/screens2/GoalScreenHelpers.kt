@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui.screens2

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.os.Build
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.LocalContext
import androidx.compose.foundation.layout.Arrangement
import app.solririx.BenchmarkMode
import app.solririx.SolriRixUiState
import app.solririx.SolriRixViewModel
import app.solririx.BenchmarkCardContent
import app.compiled.ComposeCalls.updateChangedFlags
import app.solririx.ModeSelectAction
import androidx.compose.material3.ColorScheme as k0_2
import androidx.compose.material3.Typography as q4_2
import com.pritalia.app.data.local.GoalEntity
import com.pritalia.app.data.local.SmsTransactionEntity
import com.pritalia.app.data.remote.BenchmarkComparisonRow
import app.compiled.ComposeCalls.AppCard
import app.finance.BudgetSplit
import app.insights.GoalProgress
import app.goals.GoalCardContent
import app.goals.GoalsViewModel
import androidx.compose.runtime.Composer as L_2
import java.text.SimpleDateFormat
import java.time.Instant
import java.time.Period
import java.time.ZoneOffset
import java.util.Calendar
import java.util.Locale
import kotlin.reflect.KFunction
import androidx.compose.ui.text.font.FontWeight as x_2
import app.type.Persona
import androidx.compose.ui.Modifier as q_2
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.compiled.ComposeCalls
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.material.icons.outlined.Inbox
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import app.solririx.BenchmarkCardSlot
import app.solririx.BenchmarkRowContent
import app.bank.BankLinkScreen
import androidx.hilt.navigation.compose.hiltViewModel

private typealias i0_2 = androidx.compose.runtime.MutableState<Any?>

public abstract class GoalScreenHelpers {
    public companion object {
        @JvmStatic
        public fun paymentMethodLabel(method: String): String {
            // Matching ignores case (Locale.ROOT). Unknown methods are humanized from the original
            // string, not the lowercased one.
            when (method.lowercase(Locale.ROOT)) {
                "bank_transfer" -> return "Bank Transfer"
                "wallet" -> return "Wallet"
                "upi" -> return "UPI"
                "card" -> return "Credit/Debit Card"
            }
            return humanizeSnakeCase(method)
        }

        @JvmStatic
        public fun comparisonRowCard(row: BenchmarkComparisonRow, composer: L_2, changed: Int) {
            composer.startRestartGroup(775673734)
            if ((((if (composer.changed(row)) 4 else 2) or changed) and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                AppCard(q_2.fillMaxWidth(1.0f), null, null,
                    ComposeCalls.rememberComposableLambda(1663764500, BenchmarkCardSlot { BenchmarkRowContent(row) }, composer), composer, 3078, 6)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope { c, _ -> comparisonRowCard(row, c, updateChangedFlags(changed or 1)) }
            }
        }

        /** The "benchmark" route: peer comparison or the 50/30/20 split, with its view model. */
        @Composable
        @JvmStatic
        public fun PeerComparisonScreen() {
            benchmarkSection(null, androidx.compose.runtime.currentComposer, 0)
        }

        /** The "bank-link" route: the Account Aggregator bank link, with its view model. */
        @Composable
        @JvmStatic
        public fun SystemPreviewScreen() {
            BankLinkScreen(hiltViewModel())
        }

        @JvmStatic
        public fun benchmarkSection(viewModel: SolriRixViewModel?, composer: L_2, changed: Int) {
            composer.startRestartGroup(720751079)
            var vm = viewModel
            if (((changed or 2) and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                composer.startDefaults()
                if ((changed and 1) != 0 && !composer.defaultsInvalid) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceableGroup(1890788296)
                    val owner = ComposeCalls.currentViewModelStoreOwner(composer)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    val factory = ComposeCalls.createHiltViewModelFactory(owner, composer)
                    composer.startReplaceableGroup(1729797275)
                    val extras = if (owner is androidx.lifecycle.HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else androidx.lifecycle.viewmodel.CreationExtras.Empty
                    val created = ComposeCalls.viewModel(SolriRixViewModel::class.java, owner, factory, extras, composer)
                    composer.endReplaceableGroup()
                    composer.endReplaceableGroup()
                    vm = created
                }
                composer.endDefaults()
                val uiState = ComposeCalls.collectAsState(vm!!.uiState, composer)
                val modeState = ComposeCalls.collectAsState(vm.mode, composer)
                val splitState = ComposeCalls.collectAsState(vm.expenses, composer)
                val companion: q_2 = q_2
                val columnModifier = companion.fillMaxWidth(1.0f).padding(16.0f.dp)
                val columnPolicy = ComposeCalls.columnMeasurePolicy(Arrangement.spacedBy(10.0f.dp), Alignment.Start, composer, 6)
                val keyHash = ComposeCalls.compositeKeyHashCode(composer).hashCode()
                val localMap = ComposeCalls.currentCompositionLocalMap(composer)
                val materialized = ComposeCalls.materializeModifier(composer, columnModifier)
                val constructor = ComposeCalls.Constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = ComposeCalls.SetMeasurePolicy
                ComposeCalls.set(composer, columnPolicy, setMeasurePolicy)
                val setLocalMap = ComposeCalls.SetResolvedCompositionLocals
                ComposeCalls.set(composer, localMap, setLocalMap)
                val setKeyHash = ComposeCalls.SetCompositeKeyHash
                ComposeCalls.set(composer, keyHash, setKeyHash)
                val applyKeyHash = ComposeCalls.ApplyOnDeactivatedNodeAssertion
                ComposeCalls.reconcile(composer, applyKeyHash)
                val setModifier = ComposeCalls.SetModifier
                ComposeCalls.set(composer, materialized, setModifier)
                val headingStyle = ComposeCalls.typography(composer).headlineSmall
                ComposeCalls.Text("Peer Comparison", null, 0L, 0L, null, x_2.SemiBold, 0L, null, 0L, 0, false, 0, 0, headingStyle, composer, 1572870, 0,
                    131006)
                val rowPolicy = ComposeCalls.rowMeasurePolicy(Arrangement.spacedBy(8.0f.dp), Alignment.CenterVertically, composer, 6)
                val rowKeyHash = ComposeCalls.compositeKeyHashCode(composer).hashCode()
                val rowLocalMap = ComposeCalls.currentCompositionLocalMap(composer)
                val rowMaterialized = ComposeCalls.materializeModifier(composer, companion)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                ComposeCalls.set(composer, rowPolicy, setMeasurePolicy)
                ComposeCalls.set(composer, rowLocalMap, setLocalMap)
                ComposeCalls.set(composer, rowKeyHash, setKeyHash); ComposeCalls.reconcile(composer, applyKeyHash)
                ComposeCalls.set(composer, rowMaterialized, setModifier)
                val peers = BenchmarkMode.PEERS
                val peersSelected = (modeState.value as BenchmarkMode) == peers
                composer.startReplaceGroup(877476913)
                val peersChanged = composer.changedInstance(vm)
                var peersSlot = composer.rememberedValue()
                val empty = L_2.Empty
                if (peersChanged || peersSlot === empty) {
                    peersSlot = ModeSelectAction(vm, 0)
                    composer.updateRememberedValue(peersSlot)
                }
                val selectPeers = peersSlot as Function0<*>
                composer.endReplaceGroup()
                ComposeCalls.FilterChip(peersSelected, selectPeers, (@Composable { Text("Peers") } as Function2<*, *, *>), null, false, null, null, null, null, null, composer, 384, 4088)
                val ruleSelected = (modeState.value as BenchmarkMode) == BenchmarkMode.RULE_50_30_20
                composer.startReplaceGroup(877482169)
                val ruleChanged = composer.changedInstance(vm)
                var ruleSlot = composer.rememberedValue()
                if (ruleChanged || ruleSlot === empty) {
                    ruleSlot = ModeSelectAction(vm, 1)
                    composer.updateRememberedValue(ruleSlot)
                }
                val selectRule = ruleSlot as Function0<*>
                composer.endReplaceGroup()
                ComposeCalls.FilterChip(ruleSelected, selectRule, (@Composable { Text("50/30/20 rule") } as Function2<*, *, *>), null, false, null, null, null, null, null, composer, 384, 4088)
                composer.endNode()
                // Peers mode shows the profile note, then any error, then one card per comparison
                // row. Any other mode shows the budget split, or a prompt when no income split
                // exists yet.
                if ((modeState.value as BenchmarkMode) == peers) {
                    composer.startReplaceGroup(-1219572082)
                    composer.startReplaceGroup(-1147719917)
                    if ((uiState.value as SolriRixUiState).needsProfile) {
                        ComposeCalls.Text("Set your city and income bracket in Profile to see this comparison.", null, 0L, 0L, null,
                            null, 0L, null, 0L, 0, false, 0, 0, ComposeCalls.typography(composer).bodyMedium, composer, 6, 0, 131070)
                    }
                    composer.endReplaceGroup()
                    val error = (uiState.value as SolriRixUiState).loadError
                    composer.startReplaceGroup(-1147711530)
                    if (error != null) {
                        val bodyStyle = ComposeCalls.typography(composer).bodyMedium
                        ComposeCalls.Text(error, null, ComposeCalls.colorScheme(composer).error.value.toLong(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131066)
                    }
                    composer.endReplaceGroup()
                    val response = (uiState.value as SolriRixUiState).comparison
                    if (response != null) {
                        val note = "Illustrative \u2014 modeled data for ${response.city}, ${response.incomeBracket}, not real user averages yet."
                        val captionStyle = ComposeCalls.typography(composer).bodySmall
                        ComposeCalls.Text(note, null, ComposeCalls.colorScheme(composer).onSurfaceVariant.value.toLong(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer, 0, 0, 131066)
                        composer.startReplaceGroup(-1147693459)
                        val rows = response.comparison.iterator()
                        while (rows.hasNext()) {
                            comparisonRowCard(rows.next(), composer, 0)
                        }
                        composer.endReplaceGroup()
                    }
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-1218661426)
                    val split = splitState.value as BudgetSplit?
                    if (split == null) {
                        composer.startReplaceGroup(-1218617251)
                        ComposeCalls.Text("No tracked income yet \u2014 sync a few salary/income SMS so we can measure this against real income, not just spend.",
                            null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ComposeCalls.typography(composer).bodyMedium, composer, 6, 0, 131070)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-1218316737)
                        val captionStyle = ComposeCalls.typography(composer).bodySmall
                        ComposeCalls.Text("The classic budgeting rule: 50% on needs, 30% on wants, 20% saved \u2014 measured against your real income and spend, not a peer estimate.",
                            null, ComposeCalls.colorScheme(composer).onSurfaceVariant.value.toLong(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer, 6, 0, 131066)
                        // Needs and Wants are ceilings and Savings is a floor, matching the
                        // 50/30/20 targets passed alongside.
                        budgetRuleRow("Needs", split.needsPercent, 50.0, true, composer, 3462)
                        budgetRuleRow("Wants", split.wantsPercent, 30.0, true, composer, 3462)
                        budgetRuleRow("Savings", split.savingsPercent, 20.0, false, composer, 3462)
                        composer.endReplaceGroup()
                    }
                    composer.endReplaceGroup()
                }
                composer.endNode()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope { c, _ -> benchmarkSection(vm, c, updateChangedFlags(changed or 1)) }
            }
        }

        @JvmStatic
        public fun budgetRuleRow(label: String, actual: Double, target: Double, isCeiling: Boolean, composer: L_2, changed: Int) {
            composer.startRestartGroup(1746652762)
            if (((changed or (if (composer.changed(actual)) 32 else 16)) and 0x493) == 1170 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val color: Long
                // For ceilings, at or under target counts as good. For floors, at or over target
                // does. For example, Needs at 55 against 50 gets w_3, and Savings at 25 against 20
                // gets the good colour.
                if (if (isCeiling) actual <= target else actual >= target) {
                    composer.startReplaceGroup(-1668180825)
                    color = ComposeCalls.colorScheme(composer).primary.value.toLong()
                } else {
                    composer.startReplaceGroup(-1668179579)
                    color = ComposeCalls.colorScheme(composer).error.value.toLong()
                }
                composer.endReplaceGroup()
                AppCard(q_2.fillMaxWidth(1.0f), null, null,
                    ComposeCalls.rememberComposableLambda(-1660223768, BenchmarkCardSlot { BenchmarkCardContent(actual, Color(color.toULong()), label, target) }, composer), composer, 3078, 6)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope { c, _ -> budgetRuleRow(label, actual, target, isCeiling, c, updateChangedFlags(changed or 1)) }
            }
        }

        /** The icon of an empty list's notice. */
        @JvmStatic
        public fun emptyIcon(): androidx.compose.ui.graphics.vector.ImageVector = androidx.compose.material.icons.Icons.Outlined.Inbox

        /** kotlin.comparisons.compareValues under the name the record comparators call it by (nulls first). */
        @JvmStatic
        public fun compareNullable(a: Comparable<*>?, b: Comparable<*>?): Int = compareValues(a, b)

        @JvmStatic
        public fun humanizeSnakeCase(s: String): String =
            s.replace("_", " ").split(" ").joinToString(" ") { it.lowercase(Locale.ROOT).replaceFirstChar { c -> c.titlecase(Locale.ROOT) } }
        /** EmptyStateCard (EmptyStateCard.kt) as the dashboard's empty-state item calls it. */
        @Composable
        public fun EmptyStateCard(icon: ImageVector, title: String, message: String): Unit =
            app.ui.screens2.EmptyStateCard(icon, title, message)


    }
}
