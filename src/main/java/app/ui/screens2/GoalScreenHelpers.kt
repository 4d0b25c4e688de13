/*
 * Builds the goal, benchmark, form, persona-picker and transaction-row UI by driving the Compose
 * composer directly, and adds two string helpers for payment-method and snake_case labels. Each
 * composable takes the composer and a changed bitmask, opens a restart group, folds argument
 * changes into a dirty mask to decide whether it may skip, emits nodes or calls other composables,
 * and then gives the scope something that calls it again with the same arguments. The screens that
 * own a view model resolve one through a Hilt factory when the caller passes null, collect its
 * flows as state, and keep dialog state in remembered slots. Every start call for a group or node
 * must meet its matching end call in the same order and on every branch, so that the composer's
 * group structure lines up from one composition to the next.
 */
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
import app.loan.ui.SummaryComposables
import app.bank.BankLinkScreen
import androidx.hilt.navigation.compose.hiltViewModel
import A.m1_2
import A.s1_2
import A.A
import A.D
import A.E
import A.L
import A.R
import A.S
import A.b
import A.t
import A.v
import A.w
import A.z
import E.J0_2
import E.j_2
import E.r_2
import F0.*
import Y.p0_2
import app.lambdas.E0_2
import app.lambdas.I2_2
import app.lambdas.Y3_2
import app.lambdas.b1
import app.lambdas.h0_2
import app.lambdas.m0_2
import app.lambdas.r4
import app.lambdas.t3_2
import app.lambdas.*
import dialogs.CancelButton
import editing.ConfirmButton
import form.FormComposableSingletons
import form.FormState
import form.FormSubmitted
import form.FormViewModel
import goaleditor.GoalEditorContent
import goallist.GoalListContent
import goals.GoalDialogText
import goals.GoalMessageEffect
import goals.GoalsComposableSingletons
import composeruntime.h_2
import composeruntime.F
import composeruntime.Q
import composeruntime.W
import composeruntime.b0
import composeruntime.d
import composeruntime.d0
import composeruntime.g
import composeruntime.h
import composeruntime.i
import composeruntime.k
import composeruntime.m0
import composeruntime.q
import composeruntime.u
import composeruntime.L_2
import composeruntime.i0_2
import app.mapping.*
import personas.PersonaListContent
import quiz.ClearStateAction
import quiz.QuizComposableSingletons
import quiz.QuizPromptRestart
import shared.DialogButton
import shared.DialogContent
import shared.MemberReference
import shared.PersonaDialogRestart
import shared.RowContent
import shared.StateContent
import shared.TransactionRowRestart
import states.EmptyStateRestart
import strings.CapitalizeWord
import submission.SubmitButton
import w.J_2
import widgets.GoalCardRestart
import widgets.LabelContent
import widgets.ResultContent
import widgets.TextContent
import y.z_2
import y0.n_2
import y0.*
import L0.*
import androidx.compose.foundation.selection.selectable


/**
 * Holds no state and has no members of its own; everything lives in the companion, so callers
 * reach the helpers as static functions.
 */
public abstract class GoalScreenHelpers {
    public companion object {
        /**
         * Maps a payment-method key to display text. The key is matched case-insensitively, so
         * "UPI", "upi" and "Upi" all give "UPI", and "CARD" gives "Credit/Debit Card".
         */
        @JvmStatic
        public fun paymentMethodLabel(method: String): String {
            // Uses Locale.ROOT so that the match does not depend on the device language. Under a
            // Turkish locale, for example, "UPI" would otherwise lowercase to a dotless i and miss
            // its branch.
            when (method.lowercase(Locale.ROOT)) {
                "bank_transfer" -> return "Bank Transfer"
                "wallet" -> return "Wallet"
                "upi" -> return "UPI"
                "card" -> return "Credit/Debit Card"
            }
            // Any key without a branch falls through to humanizeSnakeCase on the original string.
            // For example, "net_banking" becomes "Net Banking", and "" stays "".
            return humanizeSnakeCase(method)
        }

        /**
         * Draws one peer-comparison row as a full-width AppCard. Its content comes from
         * SummaryComposables over the row. benchmarkSection calls it once for each row, with
         * changed 0.
         */
        @JvmStatic
        public fun comparisonRowCard(row: BenchmarkComparisonRow, composer: L_2, changed: Int) {
            // The restart group here must close at endRestartGroup below on both branches, because
            // the scope it returns is what lets this card be recomposed on its own.
            composer.startRestartGroup(775673734)
            // Traced with changed 0: an unchanged row gives (2 or 0) and 3 = 2, so the card may
            // skip. A changed row gives (4 or 0) and 3 = 0, so it recomposes. A set bit 1 in
            // changed also stops the skip.
            if ((((if (composer.changed(row)) 4 else 2) or changed) and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // Only the fillMaxWidth modifier and the content lambda are supplied. The
                // remembered lambda is keyed by a fixed integer, so the same lambda slot is reused
                // across recompositions of this card.
                AppCard(q_2.fillMaxWidth(1.0f), null, null,
                    ComposeCalls.rememberComposableLambda(1663764500, SummaryComposables(row, 18), composer), composer, 3078, 6)
            }
            // endRestartGroup yields null when nothing in the group read state that can change;
            // then there is nothing to register.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The restart lambda captures this same row and sets bit 1 of changed, so the test
                // above can never skip a restart.
                scope.updateScope { c, _ -> comparisonRowCard(row, c, updateChangedFlags(changed or 1)) }
            }
        }

        /** The "benchmark" route: peer comparison or the 50/30/20 split, with its view model. */
        @Composable
        @JvmStatic
        public fun PeerComparisonScreen() {
            // Passes null so that benchmarkSection resolves its own SolriRixViewModel, with
            // changed 0 and the current composer.
            benchmarkSection(null, androidx.compose.runtime.currentComposer, 0)
        }

        /** The "bank-link" route: the Account Aggregator bank link, with its view model. */
        @Composable
        @JvmStatic
        public fun SystemPreviewScreen() {
            // hiltViewModel() picks the view model from the nearest ViewModelStoreOwner, so the
            // bank-link screen shares whatever owner this route is composed under.
            BankLinkScreen(hiltViewModel())
        }

        /**
         * Renders the benchmark area as a padded column. It holds a heading, two filter chips that
         * switch the view model's mode, and either the peer comparison or the 50/30/20 budget
         * split, chosen by the current mode. A null viewModel means it is fetched from the current
         * ViewModelStoreOwner.
         */
        @JvmStatic
        public fun benchmarkSection(viewModel: SolriRixViewModel?, composer: L_2, changed: Int) {
            composer.startRestartGroup(720751079)
            // vm holds the resolved view model, so that the restart lambda at the end passes that
            // instance back in rather than the caller's null.
            var vm = viewModel
            // The view-model slot is forced to read as unchanged (or 2), so a skip needs only bit
            // 1 of changed to be clear and the composer to be skipping.
            if (((changed or 2) and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                composer.startDefaults()
                // On a restart (bit 1 set) with valid defaults, the lookup is skipped and the vm
                // handed in by the restart lambda is used. In every other case a fresh lookup
                // replaces vm.
                if ((changed and 1) != 0 && !composer.defaultsInvalid) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceableGroup(1890788296)
                    // The call throws IllegalStateException when no ViewModelStoreOwner is in
                    // scope. This happens, for example, if the section is composed outside an
                    // activity, fragment or navigation entry that provides one.
                    val owner = ComposeCalls.currentViewModelStoreOwner(composer)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    val factory = ComposeCalls.createHiltViewModelFactory(owner, composer)
                    composer.startReplaceableGroup(1729797275)
                    // Uses the owner's own creation extras when it offers a default factory, and
                    // CreationExtras.Empty otherwise, so that saved-state and arguments reach the
                    // view model where the owner has them.
                    val extras = if (owner is androidx.lifecycle.HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else androidx.lifecycle.viewmodel.CreationExtras.Empty
                    val created = ComposeCalls.viewModel(SolriRixViewModel::class.java, owner, factory, extras, composer)
                    composer.endReplaceableGroup()
                    composer.endReplaceableGroup()
                    // From here vm is non-null on this path. The vm!! below relies on either this
                    // assignment or a non-null vm from the caller or restart lambda.
                    vm = created
                }
                composer.endDefaults()
                // uiState, mode and expenses are read through .value further down. Those reads are
                // what tie this group to the three flows, so that a new emission recomposes the
                // section.
                val uiState = ComposeCalls.collectAsState(vm!!.uiState, composer)
                val modeState = ComposeCalls.collectAsState(vm.mode, composer)
                val splitState = ComposeCalls.collectAsState(vm.expenses, composer)
                val companion: q_2 = q_2
                // Outer column: full width, 16 dp padding on every side, and 10 dp between
                // children.
                val columnModifier = companion.fillMaxWidth(1.0f).padding(16.0f.dp)
                // The measure policy is computed before the node is opened, because it is one of
                // the values written onto the node right after creation.
                val columnPolicy = ComposeCalls.columnMeasurePolicy(Arrangement.spacedBy(10.0f.dp), Alignment.Start, composer, 6)
                val keyHash = ComposeCalls.compositeKeyHashCode(composer).hashCode()
                val localMap = ComposeCalls.currentCompositionLocalMap(composer)
                val materialized = ComposeCalls.materializeModifier(composer, columnModifier)
                val constructor = ComposeCalls.Constructor
                // The column node opens here and closes at the last endNode of the method.
                // Everything emitted between them becomes its children.
                composer.startReusableNode()
                // On first composition the node is created; on later passes the existing node is
                // reused, and the set calls below only update what changed.
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = ComposeCalls.SetMeasurePolicy
                // Measure policy, composition locals, key hash and modifier are written in this
                // order onto the node just opened. Each call must come after the node is started
                // and before any child is emitted.
                ComposeCalls.set(composer, columnPolicy, setMeasurePolicy)
                val setLocalMap = ComposeCalls.SetResolvedCompositionLocals
                ComposeCalls.set(composer, localMap, setLocalMap)
                val setKeyHash = ComposeCalls.SetCompositeKeyHash
                ComposeCalls.set(composer, keyHash, setKeyHash)
                val applyKeyHash = ComposeCalls.ApplyOnDeactivatedNodeAssertion
                // Reconcile runs right after the key hash is set, so that hash is in place before
                // the modifier is applied.
                ComposeCalls.reconcile(composer, applyKeyHash)
                val setModifier = ComposeCalls.SetModifier
                ComposeCalls.set(composer, materialized, setModifier)
                val headingStyle = ComposeCalls.typography(composer).headlineSmall
                // Heading text in SemiBold with the theme's headlineSmall style. Every other
                // parameter is left at its default.
                ComposeCalls.Text("Peer Comparison", null, 0L, 0L, null, x_2.SemiBold, 0L, null, 0L, 0, false, 0, 0, headingStyle, composer, 1572870, 0,
                    131006)
                // The chip row spaces its children 8 dp apart and centres them vertically. It is a
                // nested node inside the column, closed by the endNode after the second chip.
                val rowPolicy = ComposeCalls.rowMeasurePolicy(Arrangement.spacedBy(8.0f.dp), Alignment.CenterVertically, composer, 6)
                val rowKeyHash = ComposeCalls.compositeKeyHashCode(composer).hashCode()
                val rowLocalMap = ComposeCalls.currentCompositionLocalMap(composer)
                // The row gets the bare Modifier companion, so it adds no padding or size of its
                // own.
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
                // Each chip is selected when the current mode equals its own mode, so exactly one
                // chip shows selected for PEERS or RULE_50_30_20.
                val peers = BenchmarkMode.PEERS
                val peersSelected = (modeState.value as BenchmarkMode) == peers
                // The remembered select action is rebuilt only when the slot is empty or vm is a
                // different instance. While the view model is the same object, the chip receives
                // the same lambda.
                composer.startReplaceGroup(877476913)
                val peersChanged = composer.changedInstance(vm)
                var peersSlot = composer.rememberedValue()
                val empty = L_2.Empty
                // L_2.Empty marks a slot that has never been written. Testing it with === keeps
                // the first composition from reusing stale data.
                if (peersChanged || peersSlot === empty) {
                    peersSlot = ModeSelectAction(vm, 0)
                    composer.updateRememberedValue(peersSlot)
                }
                val selectPeers = peersSlot as Function0<*>
                composer.endReplaceGroup()
                // ModeSelectAction is built with index 0 for the peers chip and index 1 for the
                // rule chip. The chip's own selected flag comes only from the collected mode.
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
                // Closes the chip row. The branches below add children to the outer column.
                composer.endNode()
                // PEERS takes the comparison branch; any other mode takes the 50/30/20 branch.
                if ((modeState.value as BenchmarkMode) == peers) {
                    composer.startReplaceGroup(-1219572082)
                    composer.startReplaceGroup(-1147719917)
                    // The profile notice does not stop the error and the comparison below from
                    // rendering. With needsProfile true and a stored comparison, all of them
                    // appear together.
                    if ((uiState.value as SolriRixUiState).needsProfile) {
                        ComposeCalls.Text("Set your city and income bracket in Profile to see this comparison.", null, 0L, 0L, null,
                            null, 0L, null, 0L, 0, false, 0, 0, ComposeCalls.typography(composer).bodyMedium, composer, 6, 0, 131070)
                    }
                    composer.endReplaceGroup()
                    val error = (uiState.value as SolriRixUiState).loadError
                    composer.startReplaceGroup(-1147711530)
                    // A non-null loadError is shown in the theme's error colour, and the
                    // comparison below, if any, still renders under it.
                    if (error != null) {
                        val bodyStyle = ComposeCalls.typography(composer).bodyMedium
                        ComposeCalls.Text(error, null, ComposeCalls.colorScheme(composer).error.value.toLong(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131066)
                    }
                    composer.endReplaceGroup()
                    val response = (uiState.value as SolriRixUiState).comparison
                    if (response != null) {
                        // For example, city Pune with bracket 5-10L gives "Illustrative — modeled
                        // data for Pune, 5-10L, not real user averages yet."
                        val note = "Illustrative \u2014 modeled data for ${response.city}, ${response.incomeBracket}, not real user averages yet."
                        val captionStyle = ComposeCalls.typography(composer).bodySmall
                        ComposeCalls.Text(note, null, ComposeCalls.colorScheme(composer).onSurfaceVariant.value.toLong(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer, 0, 0, 131066)
                        composer.startReplaceGroup(-1147693459)
                        // One card per comparison row, in list order, each passed changed 0 so
                        // that it checks its own row. An empty list leaves only the note.
                        val rows = response.comparison.iterator()
                        while (rows.hasNext()) {
                            comparisonRowCard(rows.next(), composer, 0)
                        }
                        composer.endReplaceGroup()
                    }
                    composer.endReplaceGroup()
                } else {
                    // The rule branch reads the expenses flow as a nullable BudgetSplit; null
                    // means there is no income to divide.
                    composer.startReplaceGroup(-1218661426)
                    val split = splitState.value as BudgetSplit?
                    if (split == null) {
                        composer.startReplaceGroup(-1218617251)
                        // Shown instead of the three rows when no split exists, so the percentages
                        // are never drawn against missing income.
                        ComposeCalls.Text("No tracked income yet \u2014 sync a few salary/income SMS so we can measure this against real income, not just spend.",
                            null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ComposeCalls.typography(composer).bodyMedium, composer, 6, 0, 131070)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-1218316737)
                        val captionStyle = ComposeCalls.typography(composer).bodySmall
                        ComposeCalls.Text("The classic budgeting rule: 50% on needs, 30% on wants, 20% saved \u2014 measured against your real income and spend, not a peer estimate.",
                            null, ComposeCalls.colorScheme(composer).onSurfaceVariant.value.toLong(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer, 6, 0, 131066)
                        // Needs and wants are ceilings and savings is a floor. A split of 55 / 25
                        // / 20 shows needs in error (55 > 50), wants in primary (25 ≤ 30) and
                        // savings in primary (20 ≥ 20).
                        budgetRuleRow("Needs", split.needsPercent, 50.0, true, composer, 3462)
                        budgetRuleRow("Wants", split.wantsPercent, 30.0, true, composer, 3462)
                        budgetRuleRow("Savings", split.savingsPercent, 20.0, false, composer, 3462)
                        composer.endReplaceGroup()
                    }
                    composer.endReplaceGroup()
                }
                // Closes the outer column opened at startReusableNode. It must run on both mode
                // branches.
                composer.endNode()
            }
            // Runs on the skip path too, so that the restart scope is always collected.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // Passes the resolved vm rather than the caller's argument, together with bit 1 of
                // changed, which lets the defaults block above reuse it.
                scope.updateScope { c, _ -> benchmarkSection(vm, c, updateChangedFlags(changed or 1)) }
            }
        }

        /**
         * Draws one rule bucket as a full-width card whose colour is primary when the bucket meets
         * its target and error otherwise. With isCeiling true, actual must be at or under target;
         * with false, at or over it. Only actual is compared by the composer. The other arguments
         * rely on the caller's bits, and benchmarkSection passes 3462.
         */
        @JvmStatic
        public fun budgetRuleRow(label: String, actual: Double, target: Double, isCeiling: Boolean, composer: L_2, changed: Int) {
            composer.startRestartGroup(1746652762)
            // Traced with changed 3462: 3462 and 0x493 is 0x482. An unchanged actual adds 16,
            // giving 0x492 = 1170, so the row may skip. A changed actual adds 32, giving 0x4A2, so
            // it recomposes.
            if (((changed or (if (composer.changed(actual)) 32 else 16)) and 0x493) == 1170 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val color: Long
                // Equality counts as met either way. Needs at exactly 50.0 and savings at exactly
                // 20.0 both get primary.
                if (if (isCeiling) actual <= target else actual >= target) {
                    composer.startReplaceGroup(-1668180825)
                    color = ComposeCalls.colorScheme(composer).primary.value.toLong()
                } else {
                    composer.startReplaceGroup(-1668179579)
                    color = ComposeCalls.colorScheme(composer).error.value.toLong()
                }
                composer.endReplaceGroup()
                // The card content captures actual, the chosen colour, label and target, and
                // BenchmarkCardContent draws from those four values.
                AppCard(q_2.fillMaxWidth(1.0f), null, null,
                    ComposeCalls.rememberComposableLambda(-1660223768, BenchmarkCardSlot { BenchmarkCardContent(actual, Color(color.toULong()), label, target) }, composer), composer, 3078, 6)
            }
            val scope = composer.endRestartGroup()
            // The restart lambda repeats all four values and sets bit 1 of changed.
            if (scope != null) {
                scope.updateScope { c, _ -> budgetRuleRow(label, actual, target, isCeiling, c, updateChangedFlags(changed or 1)) }
            }
        }

        /** The icon of an empty list's notice. */
        @JvmStatic
        public fun emptyIcon(): androidx.compose.ui.graphics.vector.ImageVector = androidx.compose.material.icons.Icons.Outlined.Inbox

        /**
         * Turns underscores into spaces and title-cases each word, for example "BANK_TRANSFER" to
         * "Bank Transfer". Doubled underscores keep an empty word, so "a__b" gives "A  B" with two
         * spaces.
         */
        @JvmStatic
        public fun humanizeSnakeCase(s: String): String =
            s.replace("_", " ").split(" ").joinToString(" ") { it.lowercase(Locale.ROOT).replaceFirstChar { c -> c.titlecase(Locale.ROOT) } }
        /** EmptyStateCard (EmptyStateCard.kt) as the dashboard's empty-state item calls it. */
        @Composable
        public fun EmptyStateCard(icon: ImageVector, title: String, message: String): Unit =
            app.ui.screens2.EmptyStateCard(icon, title, message)



        /**
         * Dialog for adding an amount to one goal. It keeps the typed amount in a remembered
         * string state. The confirm button is built from onConfirm and that state, the dismiss
         * button from onDismiss, and the body from the goal and the same state. goalsScreen opens
         * it when a goal is chosen for funds.
         */
        @JvmStatic
        public fun contributionDialog(entity: GoalEntity, onConfirm: Function1<*, *>, onDismiss: Function0<*>, composer: L_2, changed: Int) {
            composer.startRestartGroup(2080226932)
            // onDismiss is not compared here, so its slot comes only from the caller. Traced with
            // goalsScreen's 384: an unchanged entity (2) and onConfirm (16) give (0x180 or 2 or
            // 16) and 0x93 = 0x92 = 146, so the dialog may skip.
            if (((changed or (if (composer.changed(entity)) 4 else 2) or (if (composer.changedInstance(onConfirm)) 32 else 16)) and 0x93) == 146 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                composer.startReplaceGroup(698065850)
                // The amount starts as "" and is created only when the slot is empty, so the typed
                // text stays across recompositions, even if a different entity is passed while the
                // dialog remains open.
                var amountSlot = composer.rememberedValue()
                if (amountSlot === L_2.Empty) {
                    amountSlot = mutableStateOf("")
                    composer.updateRememberedValue(amountSlot)
                }
                val amountState = amountSlot as i0_2
                composer.endReplaceGroup()
                // The confirm button and the body both receive the same amountState, so what the
                // body edits is what confirm reads.
                ComposeCalls.AlertDialog(onDismiss, ComposeCalls.rememberComposableLambda(-1830916932, ConfirmButton(onConfirm, amountState, 1), composer), null,
                    ComposeCalls.rememberComposableLambda(1515998398, DialogButton(onDismiss, 22), composer), ComposeCalls.rememberComposableLambda(567946432, GoalDialogText(entity, 0), composer),
                    ComposeCalls.rememberComposableLambda(93920449, StateContent(18, amountState), composer), null, 0L, 0L, 0L, 0L, 0.0f, null, composer, 1772598, 16276)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope { c, _ -> contributionDialog(entity, onConfirm, onDismiss, c, updateChangedFlags(changed or 1)) }
            }
        }

        /**
         * Centred empty-list notice: a tinted circular badge with the icon, a title, a message and
         * an optional outlined button. The defaults bits 8, 0x10 and 0x20 mark actionLabel,
         * onAction and modifier as left out by the caller.
         */
        @JvmStatic
        public fun emptyState(icon: L0.f_2, title: String, message: String, actionLabel: String?, onAction: Function0<*>?,
            modifier: q_2?, composer: L_2, changed: Int, defaults: Int) {
            composer.startRestartGroup(-2119280215)
            // Each argument takes two bits of dirty: the higher value when the composer reports a
            // change, the lower when not. A slot the caller already filled in changed is not
            // checked again.
            var dirty = (if (composer.changed(icon)) 4 else 2) or changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(title)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changed(message)) 256 else 128)
            }
            // A defaulted argument sets both bits of its slot. The skip mask keeps only the lower
            // bit of each pair, so a defaulted slot reads as unchanged.
            val labelDefault = defaults and 8
            var label = actionLabel
            if (labelDefault != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changed(actionLabel)) 2048 else 1024)
            }
            val actionDefault = defaults and 0x10
            var action = onAction
            if (actionDefault != 0) {
                dirty = dirty or 0x6000
            } else if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changedInstance(onAction)) 16384 else 8192)
            }
            val modifierDefault = defaults and 0x20
            var mod = modifier
            if (modifierDefault != 0) {
                dirty = dirty or 0x30000
            } else if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.changed(modifier)) 131072 else 65536)
            }
            // With every argument unchanged, dirty holds 2, 16, 128, 1024, 8192 and 65536, which
            // sum to 74898 = 0x12492, so the group may skip. Any higher bit or bit 1 breaks the
            // match.
            if ((dirty and 0x12493) == 74898 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // Default bits 8, 0x10 and 0x20 replace the label, action and modifier with null,
                // null and q_2 before use.
                if (labelDefault != 0) {
                    label = null
                }
                if (actionDefault != 0) {
                    action = null
                }
                val companion = q_2
                if (modifierDefault != 0) {
                    mod = companion
                }
                // Padding takes the horizontal then the vertical amount: 24 dp left and right, 48
                // dp top and bottom. The mod!! is non-null here because a defaulted modifier has
                // just been replaced.
                val columnModifier = mod!!.fillMaxWidth(1.0f).padding(Dp(24.0f), Dp(48.0f))
                val alignment = Alignment.CenterHorizontally
                val spacing = 8.0f
                // Children are centred horizontally and spaced 8 dp apart. The same 8 dp is reused
                // as the button's top padding.
                val columnPolicy = ComposeCalls.columnMeasurePolicy(Arrangement.spacedBy(Dp(spacing)), alignment, composer, 54)
                val keyHash = composer.compositeKeyHashCode.hashCode()
                val localMap = composer.currentCompositionLocalMap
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
                // The badge is 72 dp with a 4 dp bottom margin, filled with primary at 12% alpha
                // in a circle. The 32 dp icon is centred inside it, which leaves 20 dp of ring on
                // each side.
                val boxSize = companion.padding(Dp(0.0f), Dp(0.0f), Dp(0.0f), Dp(4.0f)).size(Dp(72.0f))
                val boxModifier = boxSize.background(ComposeCalls.colorScheme(composer).primary.copy(alpha = 0.12f), CircleShape)
                val boxPolicy = maybeCachedBoxMeasurePolicy(Alignment.Center, false)
                val boxKeyHash = composer.compositeKeyHashCode.hashCode()
                val boxLocalMap = composer.currentCompositionLocalMap
                val boxMaterialized = ComposeCalls.materializeModifier(composer, boxModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                ComposeCalls.set(composer, boxPolicy, setMeasurePolicy)
                ComposeCalls.set(composer, boxLocalMap, setLocalMap)
                ComposeCalls.set(composer, boxKeyHash, setKeyHash); ComposeCalls.reconcile(composer, applyKeyHash)
                ComposeCalls.set(composer, boxMaterialized, setModifier)
                val tint = ComposeCalls.colorScheme(composer).primary.value.toLong()
                // dirty and 0xe passes the icon's own change bits on to Icon, so that Icon can
                // skip when the icon did not change.
                ComposeCalls.Icon(icon, null, companion.size(Dp(32.0f)), tint, composer, dirty and 0xe or 0x1b0, 0)
                composer.endNode()
                val titleStyle = ComposeCalls.typography(composer).titleMedium
                // dirty shr 3 and 0xe moves title's slot (bits 0x10–0x40) into the first slot of
                // Text. For message the shift is 6, from bits 0x80–0x200.
                ComposeCalls.Text(title, null, 0L, 0L, null, null, 0L, TextAlign.Center, 0L, 0, false, 0, 0, titleStyle, composer, dirty shr 3 and 0xe, 0,
                    130046)
                val messageStyle = ComposeCalls.typography(composer).bodyMedium
                ComposeCalls.Text(message, null, ComposeCalls.colorScheme(composer).onSurfaceVariant.value.toLong(), 0L, null, null, 0L, TextAlign.Center, 0L, 0, false, 0, 0, messageStyle, composer,
                    dirty shr 6 and 0xe, 0, 130042)
                composer.startReplaceGroup(-1965022616)
                // The button appears only when both label and action are non-null. A label without
                // an action, or an action without a label, shows no button.
                if (label != null && action != null) {
                    ComposeCalls.OutlinedButton(action, companion.padding(Dp(0.0f), Dp(spacing), Dp(0.0f), Dp(0.0f)), false, null, null, null, null, null,
                        ComposeCalls.rememberComposableLambda(-1233219222, LabelContent(label, 10), composer), composer, dirty shr 12 and 0xe or 0x30000030, 508)
                }
                composer.endReplaceGroup()
                composer.endNode()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The restart lambda passes the resolved label, action and modifier, together with
                // the original defaults bits, so the defaults apply the same way when it runs
                // again.
                scope.updateScope { c, _ -> emptyState(icon, title, message, label, action, mod, c, updateChangedFlags(changed or 1), defaults) }
            }
        }

        /**
         * Form dialog whose content depends on FormViewModel.state. A FormSubmitted state shows a
         * result view with one dismiss button; any other state shows the editable form with submit
         * and cancel buttons. A null viewModel is resolved from the current ViewModelStoreOwner.
         */
        @JvmStatic
        public fun formDialog(onDismiss: Function0<*>, viewModel: FormViewModel?, composer: L_2, changed: Int) {
            composer.startRestartGroup(-784842795)
            var vm = viewModel
            // The view-model slot is forced to unchanged (16), so skipping depends on the caller's
            // onDismiss bits. For example, changed 2 gives (2 or 16) and 0x13 = 18, which may
            // skip, while changed 0 gives 16 and recomposes.
            if (((changed or 0x10) and 0x13) == 18 && composer.skipping) {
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
                    val extras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
                    val created = ComposeCalls.viewModel(FormViewModel::class.java, owner, factory, extras, composer)
                    composer.endReplaceGroup()
                    composer.endReplaceGroup()
                    vm = created as FormViewModel
                }
                composer.endDefaults()
                // Reading uiState.value below ties this dialog to the view model's state flow, so
                // a switch to FormSubmitted recomposes it into the result view.
                val uiState = ComposeCalls.collectAsState(vm!!.state, composer)
                composer.startReplaceGroup(-250225816)
                // The text state starts as "" and the selection as null. Both are remembered
                // before the branch, so they survive a switch between the form view and the result
                // view.
                var textSlot = composer.rememberedValue()
                val empty = L_2.Empty
                if (textSlot === empty) {
                    textSlot = mutableStateOf("")
                    composer.updateRememberedValue(textSlot)
                }
                val textState = textSlot as i0_2
                // The second slot comes from A.i.l. When it reads as the empty marker, it is
                // filled with a fresh null state.
                var selectionSlot = A.i.l(composer, false, -250224208)
                if (selectionSlot === empty) {
                    selectionSlot = mutableStateOf(null)
                    composer.updateRememberedValue(selectionSlot)
                }
                val selectionState = selectionSlot as i0_2
                composer.endReplaceGroup()
                val state = uiState.value as FormState
                // The result view gets the FormSubmitted instance through ResultContent, and its
                // single button, like dismissing the dialog, calls onDismiss.
                if (state is FormSubmitted) {
                    composer.startReplaceGroup(833111804)
                    ComposeCalls.AlertDialog(onDismiss, ComposeCalls.rememberComposableLambda(-925089787, DialogButton(onDismiss, 20), composer), null, null, FormComposableSingletons.submittedTitle,
                        ComposeCalls.rememberComposableLambda(-128679904, ResultContent(state, 25), composer), null, 0L, 0L, 0L, 0L, 0.0f, null, composer,
                        1769526, 16284)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(833837607)
                    // SubmitButton receives the view model, the state and both remembered states.
                    // DialogContent receives the same selection, text and ui state, so what the
                    // user enters in the body is what submit reads.
                    ComposeCalls.AlertDialog(onDismiss, ComposeCalls.rememberComposableLambda(-779260210, SubmitButton(vm, uiState, textState, selectionState, 5), composer), null,
                        ComposeCalls.rememberComposableLambda(-368649844, DialogButton(onDismiss, 21), composer), FormComposableSingletons.formTitle,
                        ComposeCalls.rememberComposableLambda(-1900217943, DialogContent(selectionState, textState, uiState, 11), composer), null, 0L, 0L, 0L, 0L, 0.0f, null, composer,
                        1772598, 16276)
                    composer.endReplaceGroup()
                }
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The restart lambda passes the resolved vm back, so the lookup above is not
                // repeated on a restart with valid defaults.
                scope.updateScope { c, _ -> formDialog(onDismiss, vm, c, updateChangedFlags(changed or 1)) }
            }
        }

        /**
         * Goals screen: a pull-to-refresh list of goals, with a delete-confirmation dialog and an
         * add-funds dialog. The list content gets four remembered states (editor shown, goal being
         * edited, goal to delete, goal to fund) and sets them. The two dialogs below appear
         * whenever the delete or fund state holds a goal. A null viewModel is resolved from the
         * current ViewModelStoreOwner.
         */
        @JvmStatic
        public fun goalsScreen(viewModel: GoalsViewModel?, composer: L_2, changed: Int) {
            composer.startRestartGroup(439646799)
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
                    val extras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
                    val created = ComposeCalls.viewModel(GoalsViewModel::class.java, owner, factory, extras, composer)
                    composer.endReplaceGroup()
                    composer.endReplaceGroup()
                    vm = created as GoalsViewModel
                }
                composer.endDefaults()
                // goals, toastMessage and isRefreshing are collected as state; the list, the
                // effect and the refresh indicator each read one of them.
                val goalsState = ComposeCalls.collectAsState(vm!!.goals, composer)
                val messageState = ComposeCalls.collectAsState(vm.toastMessage, composer)
                val refreshingState = ComposeCalls.collectAsState(vm.isRefreshing, composer)
                val context = composer.consume(LocalContext)
                val message = messageState.value as String?
                composer.startReplaceGroup(-9452028)
                // The effect block is rebuilt when the message state, the context or the view
                // model instance changes. The current message is also handed to LaunchedEffect at
                // the call below.
                val effectChanged = composer.changed(messageState) or composer.changedInstance(context) or composer.changedInstance(vm)
                var effectSlot = composer.rememberedValue()
                val empty = L_2.Empty
                if (effectChanged || effectSlot === empty) {
                    effectSlot = GoalMessageEffect(messageState, context, vm, null)
                    composer.updateRememberedValue(effectSlot)
                }
                val effect = effectSlot as Function2<*, *, *>
                composer.endReplaceGroup()
                // GoalMessageEffect receives the message state, the Android context from
                // LocalContext and the view model.
                ComposeCalls.LaunchedEffect(composer, message, effect)
                composer.startReplaceGroup(-9446637)
                // The editor flag starts false and the three goal slots start null. All four are
                // created only once per screen instance, so they persist across recompositions and
                // refreshes.
                var showEditorSlot = composer.rememberedValue()
                if (showEditorSlot === empty) {
                    showEditorSlot = mutableStateOf(false)
                    composer.updateRememberedValue(showEditorSlot)
                }
                val showEditorState = showEditorSlot as i0_2
                // The later slots are read through A.i.l and filled with a null state when they
                // read as empty.
                var editingSlot = A.i.l(composer, false, -9444897)
                if (editingSlot === empty) {
                    editingSlot = mutableStateOf(null)
                    composer.updateRememberedValue(editingSlot)
                }
                val editingState = editingSlot as i0_2
                var deleteSlot = A.i.l(composer, false, -9442753)
                if (deleteSlot === empty) {
                    deleteSlot = mutableStateOf(null)
                    composer.updateRememberedValue(deleteSlot)
                }
                val deleteState = deleteSlot as i0_2
                var fundsSlot = A.i.l(composer, false, -9440385)
                if (fundsSlot === empty) {
                    fundsSlot = mutableStateOf(null)
                    composer.updateRememberedValue(fundsSlot)
                }
                val fundsState = fundsSlot as i0_2
                composer.endReplaceGroup()
                val refreshing = refreshingState.value as Boolean
                composer.startReplaceGroup(-9434973)
                val refreshChanged = composer.changedInstance(vm)
                var refreshSlot = composer.rememberedValue()
                if (refreshChanged || refreshSlot === empty) {
                    // The bound reference vm::refresh is remembered against the vm instance, so
                    // the pull-to-refresh receives the same function object until the view model
                    // changes.
                    refreshSlot = vm::refresh
                    composer.updateRememberedValue(refreshSlot)
                }
                val refresh = refreshSlot as KFunction<*>
                composer.endReplaceGroup()
                // The refreshing flag drives the indicator, and refresh is called on pull. The
                // list content is built from the goals state and the four dialog states.
                RefreshLayout.pullToRefresh(false, null, refreshing, refresh as Function0<*>, null, null,
                    ComposeCalls.rememberComposableLambda(993472680, GoalListContent(vm, goalsState, editingState, showEditorState, deleteState, fundsState), composer), composer,
                    1572918)
                val goalToDelete = deleteState.value as GoalEntity?
                composer.startReplaceGroup(-9352518)
                // Dismissing the delete dialog uses a ClearStateAction over deleteState. The
                // confirm content is built from the view model, the goal and the same state, and
                // the dismiss button from that state.
                if (goalToDelete != null) {
                    composer.startReplaceGroup(340820483)
                    var dismissSlot = composer.rememberedValue()
                    if (dismissSlot === empty) {
                        // This action is remembered with no key, because it depends only on
                        // deleteState, which is itself remembered for the life of the screen.
                        dismissSlot = ClearStateAction(21, deleteState)
                        composer.updateRememberedValue(dismissSlot)
                    }
                    val dismiss = dismissSlot as Function0<*>
                    composer.endReplaceGroup()
                    ComposeCalls.AlertDialog(dismiss, ComposeCalls.rememberComposableLambda(-1397856290, DialogContent(vm, goalToDelete, deleteState, 12), composer), null,
                        ComposeCalls.rememberComposableLambda(973860576, StateContent(19, deleteState), composer), GoalsComposableSingletons.deleteGoalTitle,
                        ComposeCalls.rememberComposableLambda(-1911015069, GoalDialogText(goalToDelete, 1), composer), null, 0L, 0L, 0L, 0L, 0.0f, null, composer, 1772598,
                        16276)
                }
                composer.endReplaceGroup()
                // Both dialogs can show in the same pass if both states hold a goal; nothing here
                // makes them exclusive.
                val goalToFund = fundsState.value as GoalEntity?
                if (goalToFund != null) {
                    composer.startReplaceGroup(340836696)
                    // The confirm callback is rebuilt when the view model instance or the goal to
                    // fund changes, so it always targets the goal currently shown.
                    val confirmChanged = composer.changedInstance(vm) or composer.changed(goalToFund)
                    var confirmSlot = composer.rememberedValue()
                    if (confirmChanged || confirmSlot === empty) {
                        confirmSlot = A.k_2(vm, goalToFund, fundsState, 25)
                        composer.updateRememberedValue(confirmSlot)
                    }
                    val confirm = confirmSlot as Function1<*, *>
                    var closeSlot = A.i.l(composer, false, 340839786)
                    if (closeSlot === empty) {
                        closeSlot = ClearStateAction(22, fundsState)
                        composer.updateRememberedValue(closeSlot)
                    }
                    val close = closeSlot as Function0<*>
                    composer.endReplaceGroup()
                    // Passes 384 as changed. contributionDialog therefore treats onDismiss as
                    // unchanged and compares only the goal and the confirm callback.
                    contributionDialog(goalToFund, confirm, close, composer, 384)
                }
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope { c, _ -> goalsScreen(vm, c, updateChangedFlags(changed or 1)) }
            }
        }

        /**
         * Two-button quiz prompt. The first button is built from onTakeQuiz and the second from
         * onDismiss, and the title and text come from QuizComposableSingletons. onDismiss is also
         * the dialog's own dismiss handler.
         */
        @JvmStatic
        public fun quizPromptDialog(onTakeQuiz: Function0<*>, onDismiss: Function0<*>, composer: L_2, changed: Int) {
            composer.d0(125114267)
            // onTakeQuiz fills the first slot with 4 or 2 and onDismiss the second with 32 or 16,
            // depending on what composer.i returns for each.
            val dirty = changed or (if (composer.i(onTakeQuiz)) 4 else 2) or (if (composer.i(onDismiss)) 32 else 16)
            // 18 is 2 + 16, so the skip test holds only when both callbacks land on their lower
            // values and bit 1 of changed is clear.
            if ((dirty and 0x13) == 18 && composer.F()) {
                composer.W()
            } else {
                // dirty shr 3 and 0xe moves onDismiss's slot (bits 0x10–0x40) into the first slot
                // of the dialog call, which is where onDismiss is passed.
                I2_2.a(onDismiss, s0.f_2.e(1478921187, DialogButton(onTakeQuiz, 13), composer), null,
                    s0.f_2.e(-308948635, DialogButton(onDismiss, 14), composer), QuizComposableSingletons.promptTitle, QuizComposableSingletons.promptText,
                    null, 0L, 0L, 0L, 0L, 0.0f, null, composer, dirty shr 3 and 0xe or 0x1b0c30, 16276)
            }
            val scope = composer.u()
            if (scope != null) {
                // When composer.u() returns an object, it receives a QuizPromptRestart holding
                // both callbacks and the original changed.
                scope.d = QuizPromptRestart(onTakeQuiz, onDismiss, changed, 0)
            }
        }

        /**
         * One selectable card for a persona. It takes one of two colour-scheme members as its
         * container colour depending on selected, and its content from t3_2 over selected, onClick
         * and persona. A defaulted modifier is replaced with n_2.b.
         */
        @JvmStatic
        public fun personaOption(persona: Persona, selected: Boolean, onClick: Function0<*>, modifier: q_2?, composer: L_2, changed: Int, defaults: Int) {
            composer.d0(1194438841)
            // Persona, selected and onClick fill the first three slots (4/2, 32/16, 256/128); the
            // modifier's slot is added below.
            var dirty = (if (composer.g(persona)) 4 else 2) or changed or (if (composer.h(selected)) 32 else 16) or (if (composer.i(onClick)) 256 else 128)
            val modifierDefault = defaults and 8
            var mod = modifier
            if (modifierDefault != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.g(modifier)) 2048 else 1024)
            }
            // 1170 is 0x492, that is 2 + 16 + 128 + 1024, so the card may skip only when all four
            // slots land on their lower values, or the modifier was defaulted, and bit 1 is clear.
            if ((dirty and 0x493) == 1170 && composer.F()) {
                composer.W()
            } else {
                if (modifierDefault != 0) {
                    mod = n_2.b
                }
                val selectable = androidx.compose.foundation.layout.b_2.c(mod, 1.0f).selectable(selected, onClick = onClick as () -> Unit)
                val container: Long
                // The two container colours are read under separate group keys, so switching
                // selected swaps groups instead of reusing the previous colour read.
                if (selected) {
                    composer.b0(-459092554)
                    container = (composer.k(m0_2.a) as k0_2).c
                    composer.q(false)
                } else {
                    composer.b0(-459090636)
                    container = (composer.k(m0_2.a) as k0_2).r
                    composer.q(false)
                }
                // The same onClick goes both to selectable above and to the content lambda, so the
                // card and its inner content call the same handler.
                I2_2.d(selectable, null, I2_2.o(container, composer), null, null, s0.f_2.e(-847703161, t3_2(selected, onClick, persona), composer), composer,
                    196608, 26)
            }
            val scope = composer.u()
            if (scope != null) {
                scope.d = E0_2(persona, selected, onClick, mod, changed, defaults)
            }
        }

        /**
         * Persona picker dialog. A selection state seeded from persona is shared between the list
         * body (PersonaListContent with message) and the confirm content (DialogContent with
         * onSelect). The cancel button uses dismissLabel and onDismiss, and title feeds
         * TextContent.
         */
        @JvmStatic
        public fun personaPickerDialog(persona: Persona?, title: String?, message: String?, dismissLabel: String?, onDismiss: Function0<*>,
            onSelect: Function1<*, *>, composer: L_2, changed: Int) {
            composer.d0(1003582742)
            // The persona slot is compared only when the caller left its two bits clear; otherwise
            // the caller's bits stand.
            val withPersona = if ((changed and 6) == 0) changed or (if (composer.g(persona)) 4 else 2) else changed
            val dirty = (if ((changed and 0x30000) == 0) withPersona or (if (composer.i(onDismiss)) 131072 else 65536) else withPersona) or
                (if (composer.i(onSelect)) 1048576 else 524288)
            // 599186 is 0x92492; every slot covered by 0x92493 must land on its lower value, and
            // bit 1 must be clear, for the dialog to skip.
            if ((0x92493 and dirty) == 599186 && composer.F()) {
                composer.W()
            } else {
                composer.b0(6182363)
                // The selection state is created from persona only when the slot reads as
                // i0.m_2.a. A persona passed later does not reseed a dialog that is already
                // showing.
                var selectionSlot = composer.Q()
                if (selectionSlot === i0.m_2.a) {
                    selectionSlot = h_2.r(persona)
                    composer.m0(selectionSlot)
                }
                val selectionState = selectionSlot as i0_2
                composer.q(false)
                // dirty shr 15 and 0xe carries onDismiss's bits (0x30000 area) into the first slot
                // of the dialog call, which is where onDismiss is passed.
                I2_2.a(onDismiss, s0.f_2.e(1661592014, DialogContent(persona, onSelect, selectionState, 9), composer), null,
                    s0.f_2.e(-63016308, CancelButton(14, onDismiss, dismissLabel), composer), s0.f_2.e(-1787624630, TextContent(title, 13), composer),
                    s0.f_2.e(1645038505, PersonaListContent(message, selectionState), composer), null, 0L, 0L, 0L, 0L, 0.0f, null, composer,
                    dirty shr 15 and 0xe or 0x1b0c30, 16276)
            }
            val scope = composer.u()
            if (scope != null) {
                scope.d = PersonaDialogRestart(persona, title, message, dismissLabel, onDismiss, onSelect, changed)
            }
        }

        /**
         * One SMS transaction as a full-width clickable AppCard, with its content from RowContent
         * over txn. Defaults bit 4 marks the modifier as left out, and n_2.b is then used in its
         * place.
         */
        @JvmStatic
        public fun transactionRow(txn: SmsTransactionEntity, onClick: Function0<*>, modifier: q_2?, composer: L_2, changed: Int, defaults: Int) {
            composer.d0(198730754)
            // txn fills the first slot with 4 or 2 and onClick the second with 32 or 16. The
            // modifier's slot follows as 0x180 when defaulted, or 256/128.
            val base = (if (composer.g(txn)) 4 else 2) or changed or (if (composer.i(onClick)) 32 else 16)
            val modifierDefault = defaults and 4
            // 0x93 == 146 means 2 + 16 + 128, so a defaulted modifier (0x180 masks to 0x80) still
            // permits a skip when txn and onClick are unchanged.
            val dirty = if (modifierDefault != 0) {
                base or 0x180
            } else {
                base or (if (composer.g(modifier)) 256 else 128)
            }
            val mod: q_2?
            if ((dirty and 0x93) == 146 && composer.F()) {
                composer.W()
                mod = modifier
            } else {
                // On the skip path mod keeps the raw argument; here the default is applied. The
                // restart object receives the defaults bits, so a defaulted modifier is resolved
                // again on each run.
                mod = if (modifierDefault != 0) n_2.b else modifier
                AppCard(androidx.compose.foundation.layout.b_2.c(mod, 1.0f), onClick, null,
                    s0.f_2.e(1848149008, RowContent(txn, 21), composer), composer, dirty and 0x70 or 0xc00, 4)
            }
            val scope = composer.u()
            if (scope != null) {
                // The restart object carries txn, onClick, mod, changed and defaults, so a restart
                // draws the same row.
                scope.d = TransactionRowRestart(txn, onClick, mod, changed, defaults, 12)
            }
        }

        /**
         * Delegates to compareValues. Two nulls give 0, a null first gives -1 and a null second
         * gives 1; otherwise the result is first.compareTo(second), so compareNullable(null, 3) is
         * -1.
         */
        @JvmStatic
        public fun compareNullable(first: Comparable<*>?, second: Comparable<*>?): Int = compareValues(first, second)

        /**
         * Builds the text by string templates, unit first. For example, unit "kg" and value 5 give
         * "kg value: 5".
         */
        @JvmStatic
        public fun formatValueLabel(value: Any, unit: String?): String = "$unit value: $value"
        /** transactionRow under the name its compiled callers use. */
        @JvmStatic
        public fun TransactionRow(txn: SmsTransactionEntity, onClick: Function0<*>, modifier: q_2?, composer: L_2, changed: Int, defaults: Int) =
            transactionRow(txn, onClick, modifier, composer, changed, defaults)

        /** personaPickerDialog under the name its restart lambda uses. */
        @JvmStatic
        public fun PersonaPickerDialog(persona: Persona?, title: String?, message: String?, dismissLabel: String?, onDismiss: Function0<*>,
            onSelect: Function1<*, *>, composer: L_2, changed: Int) =
            personaPickerDialog(persona, title, message, dismissLabel, onDismiss, onSelect, composer, changed)

        /** personaOption under the name its compiled callers use. */
        @JvmStatic
        public fun PersonaChip(persona: Persona, selected: Boolean, onClick: Function0<*>, modifier: q_2?, composer: L_2, changed: Int, defaults: Int) =
            personaOption(persona, selected, onClick, modifier, composer, changed, defaults)

        /** quizPromptDialog under the name its restart lambda uses. */
        @JvmStatic
        public fun TakeQuizPrompt(onTakeQuiz: Function0<*>, onDismiss: Function0<*>, composer: L_2, changed: Int) =
            quizPromptDialog(onTakeQuiz, onDismiss, composer, changed)

        /** contributionDialog under the name its restart lambda uses. */
        @JvmStatic
        public fun GoalActionRow(entity: GoalEntity, onConfirm: Function1<*, *>, onDismiss: Function0<*>, composer: L_2, changed: Int) =
            contributionDialog(entity, onConfirm, onDismiss, composer, changed)

        /** The goal card (GoalScreens.goalCard) under the name its compiled callers use. */
        @JvmStatic
        public fun GoalProgressCard(entity: GoalEntity, onEdit: Function0<*>, onDelete: Function0<*>, onAddFunds: Function0<*>, modifier: q_2,
            composer: L_2, changed: Int) =
            app.goals.GoalScreens.goalCard(entity, onEdit, onDelete, onAddFunds, modifier, composer, changed)

        /** The goal add / edit dialog (GoalScreens.goalEditorDialog) under the name its restart lambda uses. */
        @JvmStatic
        public fun GoalFormSheet(entity: GoalEntity?, onSave: Function6<*, *, *, *, *, *, *>, onDismiss: Function0<*>, composer: L_2, changed: Int) =
            app.goals.GoalScreens.goalEditorDialog(entity, onSave, onDismiss, composer, changed)
    }
}
