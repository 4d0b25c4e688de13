/*
 * Renders many unrelated pieces of the app's Compose UI from one class, choosing the piece by
 * caseIndex. Each instance carries three untyped slots (payload, extra, callback), and every
 * branch casts them to the types it expects, so the caller must fill the slots in the order that
 * branch reads them. An instance can be invoked directly with a scope or handed over as a
 * three-argument content block, which reaches the same dispatch through the content lambda. Some
 * branches nest further ScreenSection instances: the picker card builds index 6, and the spend
 * summary builds index 19.
 */
package app.mall

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material.icons.filled.ArrowDownward
import androidx.compose.material.icons.filled.ArrowUpward
import androidx.compose.material.icons.filled.MyLocation
import androidx.compose.material3.AssistChip
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.wallet.HubCard
import app.wallet.OutstandingSection
import com.pritalia.app.data.remote.WalletHealthEntryDto
import assistant.AssistantUiState
import assistant.AssistantViewModel
import app.balance.BankBalance
import app.expense.ui.BudgetViewModel
import cashflow.BalanceTone
import cashflow.IncomeGreen
import cashflow.balanceColor
import cashflow.formatRupees
import com.pritalia.app.data.local.SavingsInstrumentEntity
import com.pritalia.app.data.local.SmsTransactionEntity
import com.pritalia.app.data.remote.CashflowDay
import com.pritalia.app.data.remote.SubscriptionDto
import common.ErrorState
import common.MonthSelector
import common.PaywallBanner
import common.categoryIcon
import common.prettyLabel
import components.CategoryBreakdownChart
import components.ErrorKind
import components.GlassCard
import components.ScreenPhase
import detected.DetectedViewModel
import detected.SelectAllToggle
import home.QuickAction
import home.accentOf
import questionnaire.QuestionnaireState
import questionnaire.QuestionnaireViewModel
import questions.OnboardingQuestion
import questions.maxPicks
import questions.title
import savings.METAL_TYPES
import savings.UNIT_TYPES
import savings.formatGrams
import savings.instrumentTypeLabel
import savings.scheduleLabel
import spending.SpendSummary
import stores.MallStoreList
import subscriptions.SubscriptionItem
import subscriptions.SubscriptionRow
import subscriptions.USAGE_OPTIONS
import suggestions.Suggestion
import theme.IconTint
import theme.OnPremiumGold
import theme.PremiumGold
import theme.accentColors
import java.text.SimpleDateFormat
import java.time.YearMonth
import java.util.Date
import java.util.Locale

/** One rendered section: which composable, what it carries, the interactions. */
@Suppress("UNCHECKED_CAST")
@OptIn(ExperimentalLayoutApi::class)
class ScreenSection(
    val payload: Any?,
    val extra: Any?,
    val callback: Any?,
    val caseIndex: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Wraps the composable invoke(scope) in a composable lambda, so the three-argument invoke
     * below has a ComposableLambda to forward to. Without it, an instance passed as a content
     * block could not reach the when dispatch.
     */
    private val content: @Composable (Any?) -> Unit = { scope -> invoke(scope) }

    /** The erased entry a composable lambda calls with this as its block: (scope, composer, changed). */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? =
        (content as Any as ComposableLambda).invoke(p1, p2 as Composer, p3 as Int)

    /**
     * Puts the subscription in payload, the context in extra and the usage callback in callback,
     * with index 9, matching the casts in renderSubscriptionCard.
     */
    constructor(subscription: SubscriptionDto, onUsageSelected: (String) -> Unit, context: Context) :
        this(subscription, context, onUsageSelected, 9)

    /**
     * Reorders its arguments into the slots that case 2 reads: the mall in payload, the details
     * action in extra and the selection callback in callback.
     */
    constructor(onMallSelected: (Mall) -> Unit, mall: Mall, onDetails: () -> Unit) :
        this(mall, onDetails, onMallSelected, 2)

    /**
     * Feeds renderPhaseContent: the error goes to payload, the retry action to extra and the ready
     * content to callback, with index 15.
     */
    constructor(error: ErrorKind?, onRetry: () -> Unit, content: @Composable () -> Unit) :
        this(error, onRetry, content, 15)

    // The scope is the receiver or value the hosting composable hands to this content.
    @Composable
    operator fun invoke(scope: Any?) {
        // Every branch casts its slots without checks, so a slot holding the wrong type throws
        // ClassCastException during composition. Any index not listed, including a negative one,
        // falls to the spend-summary branch at the end.
        when (caseIndex) {
            0 -> {
                // Reads the section name once, because it serves both as the label and as the key
                // into the stores map.
                val sectionName = (payload as MallSection).name
                // A section with no entry in storesBySection renders an empty list instead of
                // failing on a missing key.
                MallStoreList(
                    sectionName,
                    (extra as MallState).storesBySection[sectionName] ?: emptyList(),
                    callback as (StoreRecommendation) -> Unit,
                )
            }
            1 -> {
                Row(
                    Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Column {
                        Text(
                            "Mall Mode",
                            fontWeight = FontWeight.Bold,
                            style = MaterialTheme.typography.headlineSmall,
                        )
                        Text(
                            "Pick a mall to see the best credit card for every store.",
                            style = MaterialTheme.typography.bodySmall,
                        )
                    }
                    // While the boolean state in extra is false, the header offers a button that
                    // asks for fine location through the launcher in payload. Once it is true, the
                    // callback state decides whether a small spinner shows; otherwise the trailing
                    // slot stays empty.
                    if (!(extra as State<Boolean>).value) {
                        val permissionLauncher = payload as ActivityResultLauncher<String>
                        // The launcher's result goes to whatever callback registered it, so
                        // nothing here changes state directly.
                        IconButton(onClick = { permissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION) }) {
                            Icon(Icons.Filled.MyLocation, contentDescription = null)
                        }
                    } else if ((callback as State<Boolean>).value) {
                        // Sized to 24dp with a thin stroke so it fits the header row beside the
                        // title column.
                        CircularProgressIndicator(Modifier.size(24.dp), strokeWidth = 2.dp)
                    }
                }
            }
            2 -> {
                // Tapping anywhere on the card selects the mall, while the details action in extra
                // goes on to MallCardContent for its own control.
                val onMallSelected = callback as (Mall) -> Unit
                val mall = payload as Mall
                GlassCard(
                    Modifier.fillMaxWidth(),
                    { onMallSelected(mall) },
                    MaterialTheme.colorScheme.primary,
                ) {
                    // The card's content gets the details action separately, so details and
                    // selection stay two different taps.
                    MallCardContent(extra as () -> Unit, mall)
                }
            }
            3 -> {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // The back action is the payload itself, so the caller decides where back
                    // leads.
                    IconButton(onClick = payload as () -> Unit) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                    // The tint supplies both the circle's background and the icon's foreground,
                    // keeping the two colours paired.
                    val tint = extra as IconTint
                    val recommendation = callback as StoreRecommendation
                    Box(
                        Modifier.size(40.dp).clip(CircleShape).background(tint.background),
                        contentAlignment = Alignment.Center,
                    ) {
                        Icon(
                            categoryIcon(recommendation.store.category),
                            contentDescription = null,
                            modifier = Modifier.size(20.dp),
                            tint = tint.foreground,
                        )
                    }
                    Column(Modifier.padding(start = 10.dp)) {
                        val store = recommendation.store
                        Text(
                            store.name,
                            fontWeight = FontWeight.Bold,
                            style = MaterialTheme.typography.headlineSmall,
                        )
                        // Only the first character is upper-cased; the rest of the category text
                        // stays as stored.
                        Text(
                            store.category.replaceFirstChar { it.uppercase() },
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.bodySmall,
                        )
                    }
                }
            }
            4 -> {
                Row(
                    Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        "Detected \u2014 confirm to add",
                        style = MaterialTheme.typography.titleMedium,
                    )
                    // The select-all toggle appears only when the list holds at least two items.
                    // With one item, or none, only the heading shows.
                    if ((extra as State<List<*>>).value.size >= 2) {
                        val viewModel = payload as DetectedViewModel
                        // The toggle shows the current state from callback, and tapping it calls
                        // toggleSelectAll on the view model in payload.
                        SelectAllToggle((callback as State<Boolean>).value, { viewModel.toggleSelectAll() })
                    }
                }
            }
            5 -> {
                val instrument = payload as SavingsInstrumentEntity
                Column {
                    Row(
                        Modifier.fillMaxWidth().padding(12.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // Picks the icon by instrument type: stocks and mutual funds share one,
                        // the three coin and scheme types share another, fixed deposits get their
                        // own, and any other type, including unknown strings, falls to the last.
                        val icon = when (instrument.type) {
                            "STOCKS", "MUTUAL_FUND" -> a.a_2.G()
                            "SILVER_COIN", "GOLD_COIN", "GOLD_SCHEME" -> a0.f_2.G()
                            "FIXED_DEPOSIT" -> N3.g_2.s()
                            else -> a0.d_2.v()
                        }
                        Icon(
                            icon,
                            contentDescription = null,
                            modifier = Modifier.padding(end = 12.dp),
                            tint = MaterialTheme.colorScheme.primary,
                        )
                        // Weight 1 lets this column take the width left over by the icon and the
                        // amount column, so long names do not push the amount off the row.
                        Column(Modifier.weight(1f)) {
                            val name = instrument.name
                            // A blank name, including one of only spaces, is replaced by the type
                            // label, so the row never shows an empty title.
                            Text(
                                if (name.isBlank()) instrumentTypeLabel(instrument.type) else name,
                                fontWeight = FontWeight.SemiBold,
                            )
                            val institution = instrument.institution
                            // The institution is added after a middle dot only when present. With
                            // institution "Acme", the line reads as the type label followed by " ·
                            // Acme", and with null it is the label alone.
                            Text(
                                instrumentTypeLabel(instrument.type) + (institution?.let { " \u00b7 $it" } ?: ""),
                                color = MaterialTheme.colorScheme.onSurfaceVariant,
                                style = MaterialTheme.typography.bodySmall,
                            )
                            // scheduleLabel returns null when there is nothing to show, and in
                            // that case the schedule line is left out entirely.
                            val schedule = scheduleLabel(instrument.contributionSchedule, instrument.customIntervalDays)
                            if (schedule != null) {
                                Text(
                                    schedule,
                                    color = MaterialTheme.colorScheme.primary,
                                    style = MaterialTheme.typography.labelSmall,
                                )
                            }
                        }
                        Column(horizontalAlignment = Alignment.End) {
                            // Rounds the principal to whole rupees with grouping separators taken
                            // from the default locale, so 125000.4 shows as ₹125,000 in an English
                            // locale.
                            Text(
                                "\u20b9" + "%,.0f".format(instrument.principalInr),
                                fontWeight = FontWeight.Bold,
                            )
                            val grams = instrument.quantityGrams
                            val units = instrument.quantityUnits
                            // Grams show only for metal types that have a gram quantity, and units
                            // only for unit types that have a unit count. Any other type, or a
                            // null quantity, shows the amount alone.
                            if (instrument.type in METAL_TYPES && grams != null) {
                                Text(
                                    formatGrams(grams),
                                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                                    style = MaterialTheme.typography.labelSmall,
                                )
                            } else if (instrument.type in UNIT_TYPES && units != null) {
                                // Three decimals keep fractional fund units visible: 12.5 becomes
                                // "12.500 units".
                                Text(
                                    "%.3f".format(units) + " units",
                                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                                    style = MaterialTheme.typography.labelSmall,
                                )
                            }
                        }
                    }
                    // The start and end padding match the 12dp of the row above, so the buttons
                    // line up with the icon column.
                    Row(
                        Modifier.fillMaxWidth().padding(start = 12.dp, end = 12.dp, bottom = 8.dp),
                        horizontalArrangement = Arrangement.spacedBy(4.dp),
                    ) {
                        // Edit runs the action in extra and Remove the action in callback. This
                        // branch performs no edit or delete itself.
                        TextButton(onClick = extra as () -> Unit) {
                            Text("Edit")
                        }
                        TextButton(onClick = callback as () -> Unit) {
                            Text("Remove")
                        }
                    }
                }
            }
            6 -> {
                val question = payload as OnboardingQuestion
                val viewModel = callback as QuestionnaireViewModel
                // Draws one chip per option inside the FlowRow that renderPickerCard sets up, so
                // the chips wrap onto new lines.
                for (option in question.options) {
                    // A chip is selected when the option's id is in the answer list held in extra.
                    // Tapping hands the question and option to the view model, which decides
                    // whether to add or remove the option.
                    FilterChip(
                        selected = (extra as List<String>).contains(option.id),
                        onClick = { viewModel.toggleOption(question, option) },
                        label = { Text(option.label) },
                        colors = FilterChipDefaults.filterChipColors(),
                    )
                }
            }
            7 -> renderPickerCard()
            8 -> {
                // One chip per suggestion, in list order. An empty list renders nothing.
                for (suggestion in payload as List<Suggestion>) {
                    // Both states go to applySuggestion as they are; this branch only supplies the
                    // chip and its label and icon.
                    AssistChip(
                        onClick = { applySuggestion(suggestion, extra as MutableState<*>, callback as MutableState<*>) },
                        label = { Text(suggestion.label) },
                        leadingIcon = { Icon(suggestion.icon, contentDescription = null) },
                    )
                }
            }
            9 -> renderSubscriptionCard()
            10 -> renderItemRow()
            11 -> renderBalanceCard()
            12 -> renderCashflowDay()
            // Here the scope must be a Boolean, not a layout scope, so the host passes whether the
            // upgrade card should replace the input.
            13 -> renderAssistantPrompt(scope as Boolean)
            14 -> renderUpgradeCard()
            // Here the scope must be a ScreenPhase, which selects loading, error or content.
            15 -> renderPhaseContent(scope as ScreenPhase)
            16 -> renderBannerCard()
            17 -> renderMonthPicker()
            18 -> renderSearchField()
            19 -> renderCategoryTransactions()
            else -> {
                // In this branch, callback holds the transaction list that is later passed to the
                // nested index-19 section.
                val summary = payload as SpendSummary
                val expandedCategory = extra as MutableState<String?>
                Column(Modifier.padding(12.dp)) {
                    Text(
                        "Total spend",
                        style = MaterialTheme.typography.bodySmall,
                    )
                    // Shows the total rounded to whole rupees with grouping, the same format as
                    // the per-category amounts below.
                    Text(
                        "\u20b9" + "%,.0f".format(summary.total),
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.headlineSmall,
                    )
                    // Iterates byCategory in its own order, one block per category.
                    for ((category, amount) in summary.byCategory) {
                        // Share is the category's percentage of the total: with a total of 2000
                        // and an amount of 500 it is 25. A total of zero or below gives 0, which
                        // avoids dividing by zero.
                        val share = if (summary.total > 0.0) amount / summary.total * 100 else 0.0
                        Column(Modifier.padding(top = 10.dp)) {
                            Row(
                                Modifier.fillMaxWidth().clickable {
                                    // Tapping the expanded category collapses it; tapping any
                                    // other switches the expansion to that one. Because the state
                                    // holds a single key, at most one category is open at a time.
                                    expandedCategory.value =
                                        if (expandedCategory.value == category) null else category
                                },
                                horizontalArrangement = Arrangement.SpaceBetween,
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                Row(verticalAlignment = Alignment.CenterVertically) {
                                    Icon(
                                        categoryIcon(category),
                                        contentDescription = null,
                                        modifier = Modifier.size(18.dp),
                                        tint = MaterialTheme.colorScheme.primary,
                                    )
                                    Text(prettyLabel(category), Modifier.padding(start = 8.dp))
                                }
                                // The share is rounded to a whole percent, so 33.4 shows as "33%"
                                // after the amount.
                                Text(
                                    "\u20b9${"%,.0f".format(amount)} \u00b7 ${"%.0f".format(share)}%",
                                    style = MaterialTheme.typography.bodySmall,
                                )
                            }
                            // Only the category whose key equals the expanded state is visible. It
                            // expands and fades in on open, and shrinks and fades out on close.
                            AnimatedVisibility(
                                visible = expandedCategory.value == category,
                                enter = expandVertically() + fadeIn(),
                                exit = shrinkVertically() + fadeOut(),
                            ) {
                                // Builds an index-19 section with the transaction list as payload,
                                // the category as extra and the summary as callback. The animation
                                // scope is passed as its scope, which that branch does not read.
                                ScreenSection(callback, category, summary, 19)(this)
                            }
                        }
                    }
                }
            }
        }
    }

    @Composable
    private fun renderPickerCard() {
        // Supplies the card's title and hint, while the chips come from the nested index-6 section
        // below.
        val question = payload as OnboardingQuestion
        Column(
            Modifier.padding(14.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            Text(question.title, fontWeight = FontWeight.SemiBold)
            // The hint is shown only when more than one pick is allowed, so single-choice
            // questions show the title alone.
            if (question.maxPicks > 1) {
                Text(
                    "Pick up to ${question.maxPicks}",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.labelSmall,
                )
            }
            // Looks up the answers saved for this question id in the questionnaire state, using an
            // empty list when it has none, so every chip starts unselected.
            val selected = (extra as State<QuestionnaireState>).value.answers[question.id] ?: emptyList()
            FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // Reuses the same view model in callback and passes the selected ids as extra,
                // matching what case 6 casts.
                ScreenSection(question, selected, callback, 6)(this)
            }
        }
    }

    @Composable
    private fun renderSubscriptionCard() {
        val dto = payload as SubscriptionDto
        val context = extra as Context
        val onUsageSelected = callback as (String) -> Unit
        Column(
            Modifier.padding(12.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // A flagged subscription gets a leading icon, error-container colours, a 6dp gap
                // before the name and the warning line below. An unflagged one gets none of these.
                if (dto.flagged) {
                    Icon(
                        a0.d_2.A(),
                        contentDescription = null,
                        tint = MaterialTheme.colorScheme.onErrorContainer,
                    )
                }
                // Combines name, whole-rupee amount and frequency on a single line, cut with an
                // ellipsis when it is too long.
                Text(
                    "${dto.name} \u00b7 \u20b9${"%,.0f".format(dto.amount)}/${dto.frequency}",
                    Modifier.padding(start = if (dto.flagged) 6.dp else 0.dp),
                    color = if (dto.flagged) {
                        MaterialTheme.colorScheme.onErrorContainer
                    } else {
                        MaterialTheme.colorScheme.onSurface
                    },
                    fontWeight = FontWeight.SemiBold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }
            if (dto.flagged) {
                Text(
                    "You haven't confirmed using this recently \u2014 worth cancelling or downgrading?",
                    color = MaterialTheme.colorScheme.onErrorContainer,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
            Text(
                "How often do you use this?",
                style = MaterialTheme.typography.labelMedium,
            )
            Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                // Each usage option becomes a button that reports the option's own string to the
                // callback.
                for (option in USAGE_OPTIONS) {
                    TextButton(onClick = { onUsageSelected(option) }) {
                        Text(option)
                    }
                }
            }
            // With no provider the cancel and downgrade row is left out. With a provider, each
            // chip appears only when its URL is non-null, so the row may hold zero, one or two
            // chips.
            val provider = dto.provider
            if (provider != null) {
                Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                    val cancelUrl = provider.cancelUrl
                    if (cancelUrl != null) {
                        // Opens the cancel URL with an ACTION_VIEW intent started from the context
                        // in extra, which hands it to whatever app handles the link.
                        AssistChip(
                            onClick = { context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(cancelUrl))) },
                            label = { Text("Cancel") },
                        )
                    }
                    val downgradeUrl = provider.downgradeUrl
                    if (downgradeUrl != null) {
                        AssistChip(
                            onClick = { context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(downgradeUrl))) },
                            label = { Text("Downgrade") },
                        )
                    }
                }
            }
        }
    }

    @Composable
    private fun renderItemRow() {
        // The wallet's list (WalletHealthListBuilder) hands its chosen card here: its outstanding
        // section, whose edit and add actions open the credit-info dialog and whose pay action the
        // bill payment.
        if (payload is HubCard) {
            // The callback state holds the entry the dialog should show, and a non-null value here
            // is what opens it.
            val dialogEntry = callback as MutableState<WalletHealthEntryDto?>
            // Edit and add both put the card's health entry into the dialog state. When health is
            // null, neither does anything.
            OutstandingSection(
                payload,
                { payload.health?.let { dialogEntry.value = it } },
                { payload.health?.let { dialogEntry.value = it } },
                { (extra as NavController).navigate("bill-payment/${payload.health?.currentOutstandingInr ?: 0}") },
            )
            // Returning here stops the subscription casts below from running on a HubCard payload,
            // which would throw.
            return
        }
        // Any payload that is not a HubCard must be a SubscriptionItem, with a NavController in
        // extra and the pending-action state in callback.
        val item = payload as SubscriptionItem
        val navController = extra as NavController
        val pendingAction = callback as MutableState<*>
        // The row's open, keep and cancel actions go to helper functions, and keep and cancel
        // share one pending-action state.
        SubscriptionRow(
            item,
            { openSubscriptionDetail(navController, item) },
            { confirmKeep(item, pendingAction) },
            { confirmCancel(item, pendingAction) },
        )
    }

    @Composable
    private fun renderBalanceCard() {
        val tint = payload as IconTint
        val balance = extra as BankBalance
        val dateFormat = callback as SimpleDateFormat
        val bank = balance.bankSender
        // asOf is read as epoch milliseconds and shown in whatever pattern the caller's
        // SimpleDateFormat in callback uses.
        val date = dateFormat.format(Date(balance.asOf))
        // Keeps two decimals with grouping, so 45230.5 shows as ₹45,230.50.
        val amount = "\u20b9" + "%,.2f".format(balance.balance)

        Row(
            Modifier.fillMaxWidth().padding(16.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Box(
                Modifier.size(40.dp).background(tint.background, CircleShape),
                contentAlignment = Alignment.Center,
            ) {
                Icon(N3.g_2.s(), contentDescription = null, tint = MaterialTheme.colorScheme.onSurface)
            }
            Column(Modifier.weight(1f)) {
                Text(
                    bank,
                    fontWeight = FontWeight.SemiBold,
                )
                Text(
                    "As of $date",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
            Text(
                amount,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.titleMedium,
            )
        }
    }

    @Composable
    private fun renderCashflowDay() {
        // The ISO text is shown as given, without parsing or reformatting.
        val iso = payload as String
        val day = extra as CashflowDay

        Column(Modifier.padding(16.dp)) {
            Text(
                iso,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.labelMedium,
            )
            // The balance colour comes from the tone in callback through balanceColor, so the
            // caller decides which tone a projected balance gets.
            Text(
                formatRupees(day.projectedBalance),
                color = balanceColor(callback as BalanceTone),
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.titleLarge,
            )
            Text(
                "Projected balance",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.labelSmall,
            )
            // A day with no events shows a short note and a small gap instead of the divider and
            // list.
            if (day.events.isEmpty()) {
                Spacer(Modifier.height(8.dp))
                Text(
                    "No income or bills land on this day.",
                    style = MaterialTheme.typography.bodySmall,
                )
            } else {
                HorizontalDivider(Modifier.padding(vertical = 12.dp))
                // Only an event whose type is exactly "income", with that casing, counts as
                // income. Any other type is shown as outgoing with a minus sign and the error
                // colour.
                day.events.forEach { ev ->
                    val isIncome = ev.type == "income"
                    Row(
                        Modifier.fillMaxWidth().padding(vertical = 4.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        val tone = if (isIncome) IncomeGreen else MaterialTheme.colorScheme.error
                        Icon(
                            if (isIncome) Icons.Filled.ArrowUpward else Icons.Filled.ArrowDownward,
                            contentDescription = null,
                            modifier = Modifier.size(16.dp),
                            tint = tone,
                        )
                        Text(
                            ev.name,
                            Modifier.weight(1f).padding(start = 8.dp),
                            style = MaterialTheme.typography.bodySmall,
                        )
                        // Uses the Unicode minus sign instead of a hyphen for outgoing amounts, so
                        // plus and minus take the same width.
                        Text(
                            "${if (isIncome) "+" else "\u2212"}${formatRupees(ev.amount)}",
                            color = if (isIncome) IncomeGreen else MaterialTheme.colorScheme.error,
                            fontWeight = FontWeight.Medium,
                            style = MaterialTheme.typography.bodySmall,
                        )
                    }
                }
            }
        }
    }

    @Composable
    private fun renderAssistantPrompt(showUpgrade: Boolean) {
        // Once the free messages are used up only the upgrade card is shown.
        if (showUpgrade) {
            PaywallBanner(
                "You've used your 3 free assistant messages",
                "Upgrade to PRO for unlimited AI Assistant conversations, longer answers, and a stronger model.",
                payload as NavController,
                Modifier.padding(top = 8.dp),
            )
        } else {
            // The draft text is remembered across recompositions, so typing survives redraws while
            // this branch stays in composition.
            val composer = remember { mutableStateOf("") }
            val viewModel = extra as AssistantViewModel
            val uiState = callback as State<AssistantUiState>
            Row(
                Modifier.fillMaxWidth().imePadding().padding(top = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The field is disabled while a message is sending, so the draft cannot change
                // mid-send.
                OutlinedTextField(
                    value = composer.value,
                    onValueChange = { composer.value = it },
                    modifier = Modifier.weight(1f),
                    enabled = !uiState.value.isSending,
                    placeholder = { Text("Ask a question") },
                )
                // Send is enabled only when the draft has non-space text and nothing is sending.
                // After send is called the draft is cleared right away, without waiting for the
                // reply.
                IconButton(
                    onClick = {
                        viewModel.send(composer.value)
                        composer.value = ""
                    },
                    enabled = composer.value.isNotBlank() && !uiState.value.isSending,
                ) {
                    Icon(Icons.AutoMirrored.Filled.Send, contentDescription = null)
                }
            }
        }
    }

    @Composable
    private fun renderUpgradeCard() {
        val navController = payload as NavController
        Column(
            Modifier.padding(20.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Box(
                    Modifier.size(44.dp).background(PremiumGold.copy(alpha = 0.18f), CircleShape),
                    contentAlignment = Alignment.Center,
                ) {
                    Icon(a0.g_2.H(), contentDescription = null, tint = PremiumGold)
                }
                Column(Modifier.weight(1f)) {
                    // The title comes from extra and the body from callback, so the same card can
                    // carry different upgrade messages.
                    Text(
                        extra as String,
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.titleMedium,
                    )
                    Text(
                        callback as String,
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
            }
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    "\u20b9149/month or \u20b9999/year",
                    color = PremiumGold,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.titleSmall,
                )
                Text(
                    "\u00b7 cancel anytime",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.labelSmall,
                )
            }
            // The button's colours come from the premium pair, and tapping it passes the
            // NavController in payload to openPaywall.
            Button(
                onClick = { openPaywall(navController) },
                modifier = Modifier.fillMaxWidth(),
                colors = ButtonDefaults.buttonColors(containerColor = PremiumGold, contentColor = OnPremiumGold),
            ) {
                Text("Upgrade")
            }
        }
    }

    @Composable
    private fun renderPhaseContent(phase: ScreenPhase) {
        when (phase) {
            // The loading and error states replace the content entirely instead of drawing over
            // it.
            ScreenPhase.LOADING -> CircularProgressIndicator()
            // A null error falls back to the SERVER kind, so the error view always has a kind, and
            // retry runs the action in extra.
            ScreenPhase.ERROR -> ErrorState(payload as ErrorKind? ?: ErrorKind.SERVER, extra as () -> Unit)
            // The content lambda in callback is composed only in the content phase.
            ScreenPhase.CONTENT -> (callback as @Composable () -> Unit)()
        }
    }

    @Composable
    private fun renderBannerCard() {
        val action = payload as QuickAction
        val navController = extra as NavController
        // The action's tone picks its accent colours, and only the container colour is used, as
        // the circle's background.
        val accent = accentColors(accentOf(action.tone))
        Row(
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Surface(
                shape = RoundedCornerShape(12.dp),
                color = MaterialTheme.colorScheme.inverseSurface,
                contentColor = MaterialTheme.colorScheme.inverseOnSurface,
                shadowElevation = 6.dp,
            ) {
                Text(action.label, Modifier.padding(horizontal = 12.dp, vertical = 6.dp))
            }
            // Only the round icon is clickable; the label pill beside it is not. The tap goes to
            // launchQuickAction with the state in callback.
            Box(
                Modifier
                    .size(44.dp)
                    .clip(CircleShape)
                    .background(accent.container)
                    .clickable { launchQuickAction(navController, action, callback as MutableState<*>) },
                contentAlignment = Alignment.Center,
            ) {
                Icon(action.icon, contentDescription = action.label, tint = MaterialTheme.colorScheme.surface)
            }
        }
    }

    @Composable
    private fun renderMonthPicker() {
        val viewModel = payload as BudgetViewModel
        val expandedCategory = callback as MutableState<String?>
        // The month shown comes from the state in extra, while the boolean compares the view
        // model's selected month with the current month, so it is true only for past months.
        MonthSelector(
            (extra as State<YearMonth>).value,
            viewModel.selectedMonth.value.isBefore(YearMonth.now()),
            {
                // The expanded category is cleared before the month changes, so no category stays
                // open from the month left behind. The same happens when moving forward.
                expandedCategory.value = null
                viewModel.previousMonth()
            },
            {
                expandedCategory.value = null
                viewModel.nextMonth()
            },
        )
    }

    @Composable
    private fun renderSearchField() {
        val selected = callback as MutableState<String?>
        // Draws the category chart, not a text field. Its height follows the Dp state in extra,
        // and 24dp of padding is applied inside that height.
        CategoryBreakdownChart(
            payload as ArrayList<Pair<String, Double>>,
            Modifier.fillMaxWidth().height((extra as State<Dp>).value).padding(24.dp),
            selected.value,
            { selected.value = it },
        )
    }

    @Composable
    private fun renderCategoryTransactions() {
        // The year-month formatter is remembered so it is not rebuilt on every recomposition.
        // Locale.US keeps the digits and pattern fixed whatever the device locale, and the month
        // is taken in the default time zone.
        val monthKey = remember { SimpleDateFormat("yyyy-MM", Locale.US) }
        val category = extra as String
        val summary = callback as SpendSummary
        // A transaction is kept only when its category matches exactly and the year-month key of
        // its txnDate is one of the summary's months. Transactions from any other month are
        // dropped.
        val matching = (payload as List<SmsTransactionEntity>).filter {
            it.category == category && monthKey.format(Date(it.txnDate)) in summary.months
        }

        Column(Modifier.padding(start = 26.dp, top = 4.dp)) {
            // A category with no matching transactions shows a note instead of an empty list.
            if (matching.isEmpty()) {
                Text(
                    "No local transactions for this category in this period yet.",
                    style = MaterialTheme.typography.labelSmall,
                )
            } else {
                // Sorts the newest transactions first by txnDate, and sorts only the filtered list
                // each time this composes.
                matching.sortedByDescending { it.txnDate }.forEach { tx ->
                    Row(
                        Modifier.fillMaxWidth().padding(vertical = 2.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                    ) {
                        // A null merchant shows as "Unknown", which goes through the same
                        // prettyLabel formatting as real names.
                        Text(
                            prettyLabel(tx.merchant ?: "Unknown"),
                            style = MaterialTheme.typography.labelSmall,
                        )
                        Text(
                            "\u20b9${"%,.0f".format(tx.amount)}",
                            style = MaterialTheme.typography.labelSmall,
                        )
                    }
                }
            }
        }
    }
}
