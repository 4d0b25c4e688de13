/*
 * Renders one of several composable blocks, picked by the integer kind fixed at construction: a
 * net-worth projection card or its upsell, a purchase button with price and messages, two
 * pro-gated sections, a greeting header with an alerts menu, a transaction summary column and a
 * lending totals summary. Each secondary constructor fixes the kind and routes its arguments into
 * three state slots and two captures. invoke casts those slots back to the types its branch
 * expects, so a slot of the wrong type fails with a cast error at draw time. Callbacks are cached
 * in composer slots and rebuilt only when a keyed input changes or the slot still holds the
 * sentinel.
 */
package app.networth

import E.D0_2
import android.app.Activity
import app.billing.BillingManager
import app.billing.BillingPeriod
import app.charts.ChartSection
import app.dashboard.AlertsMenuContent
import app.dashboard.CaseAction
import app.dashboard.DashboardUiState
import app.dashboard.SectionListContent
import app.dashboard.TransactionClickAction
import app.flow.ActionLambda
import app.insights.Projection
import app.lending.ui.LoanType
import app.dashboard2.LendingScreens
import app.loan.ui.ScreenComposable
import app.navigation.NavigateAction
import app.onboarding.DashboardContentLambda
import app.recurring.ui.RecurringScreen
import app.recurring.ui.RecurringViewModel
import pill.ColorPalette
import app.ui.screens2.AdviceTips
import app.ui.screens2.GoalScreenHelpers
import app.ui.screens2.ProFeatureCards
import app.lambdas.I2_2
import app.lambdas.Y3_2
import app.lambdas.k0_2
import app.lambdas.m0_2
import app.lambdas.q4_2
import app.lambdas.r4
import app.lambdas.*
import com.android.billingclient.api.ProductDetails
import com.pritalia.app.data.local.LentMoneyEntity
import com.pritalia.app.data.local.SmsTransactionEntity
import androidx.compose.runtime.MutableState as i0_2
import composeruntime.s0_2
import composeruntime.F
import composeruntime.Q
import composeruntime.S
import composeruntime.T
import composeruntime.W
import composeruntime.b0
import composeruntime.f0
import composeruntime.i
import composeruntime.k
import composeruntime.l
import composeruntime.m
import composeruntime.m0
import composeruntime.p0
import composeruntime.q
import java.time.YearMonth
import kotlin.reflect.KFunction
import y0.*
import n1.*
import v.*
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyItemScope

/**
 * Composable item content shared by several screens; [kind] selects which block is drawn.
 */
class DashboardItemBlock private constructor(
    @JvmField val kind: Int,
    @JvmField val firstState: i0_2<*>,
    @JvmField val secondState: Any?,
    @JvmField val thirdState: Any?,
    @JvmField val firstCapture: Any?,
    @JvmField val secondCapture: Any?,
) : Function3<Any?, Any?, Any?, Unit> {

    /**
     * Builds kind 2. The view model goes into firstCapture and the fourth state holder into
     * secondCapture, and branch 2 reads them back as a RecurringViewModel and a state holder.
     */
    constructor(
        firstState: i0_2<*>,
        viewModel: RecurringViewModel,
        secondState: i0_2<*>,
        thirdState: i0_2<*>,
        secondCapture: i0_2<*>,
    ) : this(2, firstState, secondState, thirdState, viewModel, secondCapture)

    /**
     * Builds kind 5, the transaction summary column. firstState holds the headline message,
     * secondState the detail text, thirdState the transaction list, secondCapture the YearMonth
     * being shown, and firstCapture the target handed to each row's click action.
     */
    constructor(
        firstState: i0_2<*>,
        secondState: i0_2<*>,
        thirdState: i0_2<*>,
        secondCapture: i0_2<*>,
        firstCapture: Q2.F_2,
    ) : this(5, firstState, secondState, thirdState, firstCapture, secondCapture)

    /**
     * Builds kind 3. The list lands in secondCapture and is passed on unchanged as the first
     * argument of the section list content.
     */
    constructor(
        firstState: i0_2<*>,
        secondCapture: List<*>,
        firstCapture: Q2.F_2,
        secondState: i0_2<*>,
        thirdState: i0_2<*>,
    ) : this(3, firstState, secondState, thirdState, firstCapture, secondCapture)

    /**
     * General form that takes the kind directly. Kinds 0 and 1 have no dedicated constructor and
     * are reachable only through this one, so callers must supply the slot types those branches
     * cast to. For example, kind 0 needs a NetWorthViewModel in secondCapture, and kind 1 needs a
     * BillingManager in firstCapture and an Activity or null in secondCapture.
     */
    constructor(
        firstCapture: Any?,
        secondCapture: Any?,
        firstState: i0_2<*>,
        secondState: i0_2<*>,
        thirdState: i0_2<*>,
        kind: Int,
    ) : this(kind, firstState, secondState, thirdState, firstCapture, secondCapture)

    /**
     * Builds kind 4, the greeting header. The list in secondCapture counts toward the alert badge
     * and is handed to the alerts menu content.
     */
    constructor(
        secondCapture: ArrayList<*>,
        firstCapture: Q2.F_2,
        firstState: i0_2<*>,
        secondState: i0_2<*>,
        thirdState: i0_2<*>,
    ) : this(4, firstState, secondState, thirdState, firstCapture, secondCapture)

    /**
     * Builds kind 6, which is handled by the else branch. The four lists are each summed, and
     * firstState supplies the LoanType.
     */
    constructor(
        firstCapture: ArrayList<*>,
        secondCapture: ArrayList<*>,
        secondState: ArrayList<*>,
        thirdState: ArrayList<*>,
        firstState: i0_2<*>,
    ) : this(6, firstState, secondState, thirdState, firstCapture, secondCapture)

    /**
     * Receives the receiver scope, the composer and the packed flags as three untyped arguments.
     * The kind chosen at construction decides which casts and drawing steps run. Any kind outside
     * 0 to 5 falls through to the lending summary.
     */
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        // Sentinel the composer returns for a slot that has not been remembered yet
        val noLambda = i0.m_2.a
        when (kind) {
            0 -> {
                // Each branch casts p1 only to check the receiver type, and the value is not used
                // afterwards.
                p1 as LazyItemScope
                val composer = p2 as composeruntime.L_2
                // Nothing changed and the composer may skip this group
                if (((p3 as Number).toInt() and 0x11) == 16) {
                    // The mask keeps bits 0x10 and 0x01, and only a result of exactly 16 reaches
                    // the early-return check. For example, flags 18 give 18 and 17 = 16, so F is
                    // consulted. Flags 17 give 17, so the block is always drawn.
                    if (composer.F()) {
                        composer.W()
                        return
                    }
                }
                // When firstState is false, the upsell card is drawn with fixed title and body
                // text instead of the projection. The projection and return-rate slots are not
                // read on that path.
                val isProUser = firstState.value as Boolean
                if (!isProUser) {
                    composer.b0(1167180352)
                    ProFeatureCards.ScreenScaffold(
                        "Net worth projection is a PRO feature",
                        "See where your net worth is heading in 1, 3, 5 and 10 years at your current savings pace and an assumed return.",
                        firstCapture as Q2.F_2,
                        null,
                        composer,
                        54,
                        8,
                    )
                    composer.q(false)
                } else {
                    composer.b0(1167513943)
                    // Both state slots are read only on the pro path, so a projection value is
                    // needed only once firstState turns true.
                    val projection = (secondState as i0_2<*>).value
                        as Projection
                    val projectionReturnPct = ((thirdState as i0_2<*>).value
                        as Number).toDouble()
                    composer.b0(-1070711370)
                    val viewModel = secondCapture as NetWorthViewModel
                    // The bound reference to setProjectionReturnPct is cached and rebuilt only
                    // when i reports the view model as changed or the slot still holds the
                    // sentinel. The card therefore receives the same function object across
                    // redraws with the same view model.
                    val changed = composer.i(viewModel)
                    var updatedValue = composer.Q()
                    if (changed || updatedValue === noLambda) {
                        updatedValue = viewModel::setProjectionReturnPct
                        composer.m0(updatedValue)
                    }
                    // The cached slot is untyped, so it is cast to KFunction and then, unchecked,
                    // to a Double callback before reaching the card.
                    val function = updatedValue as KFunction<*>
                    composer.q(false)
                    ChartSection.ProjectionCard(
                        projection,
                        projectionReturnPct,
                        function as (Double) -> Unit,
                        composer,
                        0,
                    )
                    // The pro path opens two groups and closes both, and the non-pro path opens
                    // and closes one. Each outcome therefore leaves the group structure balanced.
                    composer.q(false)
                }
            }
            1 -> {
                p1 as LazyItemScope
                val composer = p2 as composeruntime.L_2
                if (((p3 as Number).toInt() and 0x11) == 16) {
                    if (composer.F()) {
                        composer.W()
                        return
                    }
                }
                // Kind 1 draws the purchase button for the plan period held in secondState. It
                // looks up the product matching that period in the loaded product list.
                val productDetailsList = firstState.value as List<ProductDetails>
                val selectedPeriod2 = secondState as i0_2<*>
                val selectedPeriod = selectedPeriod2.value as BillingPeriod
                val monthlySecondaryAction = firstCapture as BillingManager
                val currentProduct: ProductDetails? =
                    BillingManager.findProduct(productDetailsList, selectedPeriod)
                // The label comes from priceLabel when it returns text. On null, a fixed string is
                // used: the yearly one only when the selected period equals YEARLY, and the
                // monthly one for any other period.
                val currentPrice =
                    BillingManager.priceLabel(
                        firstState.value as List<ProductDetails>,
                        selectedPeriod2.value as BillingPeriod,
                    )
                        ?: if (selectedPeriod2.value as BillingPeriod? == BillingPeriod.YEARLY) {
                            "₹999/year"
                        } else {
                            "₹149/month"
                        }
                // The button is enabled only when both an Activity and a matching product exist.
                // For example, while the product list is still empty, currentProduct is null, so
                // the button stays disabled even though a fallback price is shown.
                val activityContext = secondCapture as Activity?
                val buttonEnabled = activityContext != null && currentProduct != null
                @Suppress("UNUSED_VARIABLE")
                val contentPadding: D0_2 = c0.w_2.a
                val colors = c0.w_2.a(
                    ColorPalette.buttonContainer,
                    ColorPalette.buttonContent,
                    composer,
                )
                val monthlyContentPadding =
                    E.d_2.y(
                        androidx.compose.foundation.layout.b_2.c(y0.n_2.b, 1.0f),
                        0.0f,
                        4.0f,
                        0.0f,
                        0.0f,
                        13,
                    )
                composer.b0(1736364455)
                // The click action is keyed on the activity, the product and the billing manager.
                // The period reaches it only through currentProduct and through the
                // selected-period state holder, which is passed as the holder rather than its
                // current value.
                val changed =
                    composer.i(activityContext) or
                        composer.i(currentProduct) or
                        composer.i(monthlySecondaryAction)
                var updatedValue = composer.Q()
                if (changed || updatedValue === noLambda) {
                    updatedValue = ActionLambda(
                        activityContext,
                        currentProduct,
                        monthlySecondaryAction,
                        selectedPeriod2,
                        1,
                    )
                    composer.m0(updatedValue)
                }
                composer.q(false)
                // The button content is built from the product and the resolved price string, so
                // the label shows the fallback price whenever priceLabel returned null.
                I2_2.b(
                    updatedValue as Function0<Unit>,
                    monthlyContentPadding,
                    buttonEnabled,
                    null,
                    colors,
                    null,
                    null,
                    null,
                    s0.f_2.e(
                        1166371036,
                        ScreenComposable(5, currentProduct, currentPrice),
                        composer,
                    ),
                    composer,
                    805306416,
                    488,
                )
                // The billing disclaimer sits in its own group and is drawn only when a product
                // was found. The group is opened and closed whether or not the text appears.
                composer.b0(1736385294)
                if (currentProduct != null) {
                    val disclaimerTextStyle =
                        (composer.k(r4.a) as q4_2).o
                    val disclaimerTextColor =
                        (composer.k(m0_2.a) as k0_2).s
                    Y3_2.b(
                        "Billed through Google Play. Cancel anytime in the Play Store.",
                        E.d_2.y(
                            y0.n_2.b,
                            0.0f,
                            4.0f,
                            0.0f,
                            0.0f,
                            13,
                        ),
                        disclaimerTextColor,
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        disclaimerTextStyle,
                        composer,
                        54,
                        0,
                        131064,
                    )
                }
                composer.q(false)
                // An optional message read from thirdState is drawn below the button with its own
                // color and style. A null value draws nothing.
                val userMessage =
                    (thirdState as i0_2<*>).value as String?
                if (userMessage != null) {
                    val messageError =
                        (composer.k(m0_2.a) as k0_2).w_3
                    val messageMedium =
                        (composer.k(r4.a) as q4_2).l
                    Y3_2.b(
                        userMessage,
                        E.d_2.y(
                            y0.n_2.b,
                            0.0f,
                            6.0f,
                            0.0f,
                            0.0f,
                            13,
                        ),
                        messageError,
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        messageMedium,
                        composer,
                        48,
                        0,
                        131064,
                    )
                }
            }
            2 -> {
                p1 as LazyItemScope
                val composer = p2 as composeruntime.L_2
                if (((p3 as Number).toInt() and 0x11) == 16) {
                    if (composer.F()) {
                        composer.W()
                        return
                    }
                }
                @Suppress("UNUSED_VARIABLE")
                val planOptions: List<*> = RecurringScreen.planOptions
                // Kind 2 wraps the recurring content in a container that receives isPro as its
                // first argument. The two button colors are derived the same way as in kind 3.
                val isPro = firstState.value as Boolean
                val primaryButtonBackgroundColor = v.P_2.c()
                    .a(v.P_2.d(null, 3))
                val primaryButtonContentColor = v.P_2.h()
                    .a(v.P_2.e(null, 3))
                val monthlyStatus =
                    firstCapture as RecurringViewModel
                val tier2Card =
                    thirdState as i0_2<*>
                val annualStatus =
                    secondCapture as i0_2<*>
                val secondStateHolder = secondState as i0_2<*>
                // The inner content lambda gets the view model and three state holders rather than
                // their values, so the values are read when that content composes.
                v.y_2.c(
                    isPro,
                    null,
                    primaryButtonBackgroundColor,
                    primaryButtonContentColor,
                    null,
                    s0.f_2.e(
                        468239106,
                        DashboardContentLambda(
                            monthlyStatus,
                            secondStateHolder,
                            tier2Card,
                            annualStatus,
                            3,
                        ),
                        composer,
                    ),
                    composer,
                    200064,
                    18,
                )
            }
            3 -> {
                p1 as LazyItemScope
                val composer = p2 as composeruntime.L_2
                if (((p3 as Number).toInt() and 0x11) == 16) {
                    if (composer.F()) {
                        composer.W()
                        return
                    }
                }
                // Kind 3 uses the same container and color setup as kind 2, but its inner content
                // is the section list built from the factors list, the cards target and the two
                // tier state holders.
                val isPro = firstState.value as Boolean
                val primaryButtonBackgroundColor = v.P_2.c()
                    .a(v.P_2.d(null, 3))
                val primaryButtonContentColor = v.P_2.h()
                    .a(v.P_2.e(null, 3))
                val tier1Card =
                    secondState as i0_2<*>
                val tier1Status =
                    thirdState as i0_2<*>
                val factors =
                    secondCapture as List<*>
                val cards = firstCapture as Q2.F_2
                v.y_2.c(
                    isPro,
                    null,
                    primaryButtonBackgroundColor,
                    primaryButtonContentColor,
                    null,
                    s0.f_2.e(
                        -318021823,
                        SectionListContent(
                            factors,
                            cards,
                            tier1Card,
                            tier1Status,
                            2,
                        ),
                        composer,
                    ),
                    composer,
                    200064,
                    18,
                )
            }
            4 -> {
                p1 as LazyItemScope
                val composer = p2 as composeruntime.L_2
                if (((p3 as Number).toInt() and 0x11) == 16) {
                    if (composer.F()) {
                        composer.W()
                        return
                    }
                }
                // Kind 4 starts a layout node whose children are the greeting header and the
                // alerts menu. That node stays open until the q(true) call at the end of the
                // branch.
                val greeting = y0.n_2.b
                val boxMeasurePolicy =
                    E.r_2.d(y0.b_2.a, false)
                val hash = composer.T.hashCode()
                val compositionLocalMap = composer.m()
                val row = y0.a_2.c(composer, greeting)
                Y0.i.h.javaClass
                val factory = Y0.h_2.b
                composer.f0()
                // The branch on S chooses between passing the factory to l and calling p0. The
                // five calls that follow then pass the measure policy, locals map, hash and
                // modifier in a fixed order, the same sequence kind 5 repeats for each node it
                // opens.
                if (composer.S) {
                    composer.l(factory)
                } else {
                    composer.p0()
                }
                i0.h_2.y(composer, boxMeasurePolicy, Y0.h_2.f)
                i0.h_2.y(composer, compositionLocalMap, Y0.h_2.e)
                i0.h_2.y(composer, hash, Y0.h_2.g)
                i0.h_2.v(composer, Y0.h_2.h)
                i0.h_2.y(composer, row, Y0.h_2.d)
                // Alert data comes from five sources: the loan prompt list from secondCapture plus
                // four fields of the dashboard state held in firstState.
                val state = firstState.value as DashboardUiState
                val name = state.firstName
                // A null first name is replaced with the word there for the greeting.
                val heroName = name as String? ?: "there"
                val photoUrl = state.photoUrl
                val localAvatarPath =
                    state.localAvatarPath
                val dailyStreak = state.dailyStreak
                val loanPrompts = secondCapture as ArrayList<*>
                // The badge count sums the sizes of all five sources. For example, 2 loan prompts,
                // 3 uncategorized, 1 overdue loan, 0 overdue lending entries and 1 utilization
                // alert give 7.
                val alertCount = loanPrompts.size +
                    state.uncategorizedCount +
                    state.overdueLoans.size +
                    state.overdueLending.size +
                    state.creditUtilizationAlerts.size
                composer.b0(686119652)
                val activityContext = firstCapture as Q2.F_2
                val changed =
                    composer.i(activityContext)
                var updatedValue = composer.Q()
                // Three navigation actions are cached separately, each keyed only on the
                // navigation target. They differ only in the code passed: 12 for the action used
                // as appSettingsNavAction, and 13 and 14 for the two other header callbacks.
                if (changed || updatedValue === noLambda) {
                    updatedValue = NavigateAction(
                        activityContext,
                        12,
                    )
                    composer.m0(updatedValue)
                }
                val appSettingsNavAction =
                    updatedValue as Function0<Unit>
                var updatedValue2 = A.i.l(composer, false, 686129392)
                val alertMenuExpanded = secondState as i0_2<*>
                // The CaseAction bound to the menu's expanded state holder has no key. It is
                // created once, while the slot holds the sentinel, and reused afterwards.
                if (updatedValue2 === noLambda) {
                    updatedValue2 = CaseAction(
                        4,
                        alertMenuExpanded,
                    )
                    composer.m0(updatedValue2)
                }
                composer.q(false)
                composer.b0(686122309)
                val changed3 = composer.i(activityContext)
                var updatedValue3 = composer.Q()
                if (changed3 || updatedValue3 === noLambda) {
                    updatedValue3 = NavigateAction(
                        activityContext,
                        13,
                    )
                    composer.m0(updatedValue3)
                }
                composer.q(false)
                composer.b0(686126724)
                val changed4 = composer.i(activityContext)
                var updatedValue4 = composer.Q()
                if (changed4 || updatedValue4 === noLambda) {
                    updatedValue4 = NavigateAction(
                        activityContext,
                        14,
                    )
                    composer.m0(updatedValue4)
                }
                composer.q(false)
                AdviceTips.GreetingHeader(
                    heroName,
                    photoUrl,
                    null,
                    localAvatarPath,
                    appSettingsNavAction,
                    updatedValue2 as Function0<Unit>,
                    updatedValue3 as Function0<Unit>,
                    dailyStreak,
                    updatedValue4 as Function0<Unit>,
                    alertCount,
                    composer,
                    1572864,
                )
                // The menu is told whether any source is non-empty. For uncategorized items, this
                // check uses the uncategorizedTransactions list, while the badge count adds
                // uncategorizedCount.
                val hasAlerts =
                    !loanPrompts.isEmpty() || !state.uncategorizedTransactions.isEmpty() ||
                        !state.overdueLoans.isEmpty() ||
                        !state.overdueLending.isEmpty() ||
                        !state.creditUtilizationAlerts.isEmpty()
                val expanded = alertMenuExpanded.value as Boolean
                composer.b0(686148497)
                var updatedValue5 = composer.Q()
                if (updatedValue5 === noLambda) {
                    // The second CaseAction, variant 5 on the same expanded state holder, is also
                    // keyless and built once. It is passed right after the expanded flag to the
                    // menu call.
                    updatedValue5 = CaseAction(
                        5,
                        alertMenuExpanded,
                    )
                    composer.m0(updatedValue5)
                }
                composer.q(false)
                val alertsMenuModifier = androidx.compose.foundation.layout.b_2.n(greeting, 300f)
                val uncategorizedExpanded = thirdState as i0_2<*>
                // The menu content receives the whole dashboard state holder, the expanded and
                // uncategorized holders and the navigation target, so it reads current values
                // itself. The menu modifier fixes a width of 300.
                c0.m_2.a(
                    expanded,
                    updatedValue5 as Function0<Unit>,
                    alertsMenuModifier,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    0.0f,
                    0.0f,
                    s0.f_2.e(
                        -393699496,
                        AlertsMenuContent(
                            hasAlerts,
                            loanPrompts,
                            alertMenuExpanded,
                            firstState,
                            activityContext,
                            uncategorizedExpanded,
                        ),
                        composer,
                    ),
                    composer,
                    432,
                    2040,
                )
                // Called with true, unlike the earlier q(false) calls, after every group in this
                // branch has been closed. This is the point where the node opened at the start of
                // kind 4 is still pending.
                composer.q(true)
            }
            5 -> {
                // Kind 5 is invoked with an ColumnScope receiver, while every other kind casts p1 to
                // LazyItemScope. Passing the wrong receiver fails the cast.
                p1 as ColumnScope
                val composer = p2 as composeruntime.L_2
                if (((p3 as Number).toInt() and 0x11) == 16) {
                    if (composer.F()) {
                        composer.W()
                        return
                    }
                }
                // Kind 5 draws, inside nested layout nodes, a headline, a one-line summary and a
                // row for each listed transaction. The outer node uses a full-width modifier
                // wrapped by three further modifier calls.
                val titleRow = y0.n_2.b
                val agentActivityTitleModifier =
                    E.d_2.y(
                        E.d_2.w(
                            y.z_2.n(
                                androidx.compose.foundation.layout.b_2.c(
                                    titleRow,
                                    1.0f,
                                ),
                                y.z_2.m(composer),
                                true,
                            ),
                            16f,
                            0.0f,
                            2,
                        ),
                        0.0f,
                        0.0f,
                        0.0f,
                        24f,
                        7,
                    )
                val dashboardCardArrangement =
                    E.y_2.a(
                        E.j_2.c,
                        y0.b_2.m,
                        composer,
                        0,
                    )
                val hash = composer.T.hashCode()
                val compositionLocalMap = composer.m()
                val row = y0.a_2.c(
                    composer,
                    agentActivityTitleModifier,
                )
                Y0.i.h.javaClass
                val factory = Y0.h_2.b
                composer.f0()
                if (composer.S) {
                    composer.l(factory)
                } else {
                    composer.p0()
                }
                i0.h_2.y(composer, dashboardCardArrangement, Y0.h_2.f)
                i0.h_2.y(composer, compositionLocalMap, Y0.h_2.e)
                i0.h_2.y(composer, hash, Y0.h_2.g)
                i0.h_2.v(composer, Y0.h_2.h)
                i0.h_2.y(composer, row, Y0.h_2.d)
                // The message and the detail are passed to A.i.A with a single space between them,
                // and a null detail is replaced by an empty string first.
                val message = firstState.value as String?
                val previous = secondState as i0_2<*>
                val detail = previous.value as String?
                Y3_2.b(
                    A.i.A(
                        message,
                        " ",
                        detail ?: "",
                    ),
                    null,
                    0L,
                    0L,
                    null,
                    n1.x_2.s,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    (composer.k(r4.a) as q4_2).h,
                    composer,
                    1572864,
                    0,
                    131006,
                )
                val upiMessages =
                    thirdState as i0_2<*>
                val count = (upiMessages.value as List<*>).size
                // The plural suffix is empty only for exactly one transaction. For example, zero
                // reads as 0 transactions and one reads as 1 transaction.
                val suffix = if ((upiMessages.value as List<*>).size != 1) {
                    "s"
                } else {
                    ""
                }
                val period =
                    AdviceTips.formatMonth(
                        (secondCapture as i0_2<*>).value as YearMonth,
                    )
                // The total starts at 0.0 and is folded through A.i.a over every transaction in
                // the full list. It therefore covers all entries even though the rows drawn below
                // stop at 50.
                val totalUpiMessages =
                    (upiMessages.value as List<*>).iterator()
                var total = 0.0
                while (totalUpiMessages.hasNext()) {
                    val upiMessage = totalUpiMessages.next()
                    total = A.i.a(
                        upiMessage as SmsTransactionEntity,
                        total,
                    )
                }
                val formattedTotal = AdviceTips.formatAmount(total)
                val summaryStyle = (composer.k(r4.a) as q4_2).l
                val summaryColor = (composer.k(m0_2.a) as k0_2).s
                // The summary combines the count, the word transaction with its suffix, in and the
                // formatted month. The formatted total is passed separately with a middle-dot
                // separator.
                Y3_2.b(
                    androidx.fragment.app.a_2.k(
                        StringBuilder().append(count).append(" transaction")
                            .append(suffix).append(" in ").append(period),
                        " · ",
                        formattedTotal,
                    ),
                    E.d_2.y(
                        titleRow,
                        0.0f,
                        2.0f,
                        0.0f,
                        12.0f,
                        5,
                    ),
                    summaryColor,
                    0L,
                    null,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    summaryStyle,
                    composer,
                    48,
                    0,
                    131064,
                )
                // A second layout node, opened with the same sequence as the first, holds the
                // transaction rows.
                val txListArrangement =
                    E.y_2.a(
                        E.j_2.g(8f),
                        y0.b_2.m,
                        composer,
                        6,
                    )
                val hash2 = composer.T.hashCode()
                val compositionLocalMap2 = composer.m()
                val row2 = y0.a_2.c(
                    composer,
                    titleRow,
                )
                Y0.i.h.javaClass
                val factory2 = Y0.h_2.b
                composer.f0()
                if (composer.S) {
                    composer.l(factory2)
                } else {
                    composer.p0()
                }
                i0.h_2.y(composer, txListArrangement, Y0.h_2.f)
                i0.h_2.y(composer, compositionLocalMap2, Y0.h_2.e)
                i0.h_2.y(composer, hash2, Y0.h_2.g)
                i0.h_2.v(composer, Y0.h_2.h)
                i0.h_2.y(composer, row2, Y0.h_2.d)
                composer.b0(733217286)
                // At most the first 50 transactions are listed
                val pendingTransactions =
                    i6.g_2.c1(
                        upiMessages.value as List<SmsTransactionEntity>,
                        50,
                    ) as List<SmsTransactionEntity>
                // Each row opens its own group and caches a TransactionClickAction keyed on the
                // navigation target. The action captures the detail state holder and the target,
                // not the row's transaction.
                for (tx in pendingTransactions) {
                    composer.b0(-1063755385)
                    val activityContext = firstCapture as Q2.F_2
                    val changed =
                        composer.i(activityContext)
                    var updatedValue = composer.Q()
                    if (changed || updatedValue === noLambda) {
                        updatedValue = TransactionClickAction(
                            3,
                            activityContext,
                            previous,
                        )
                        composer.m0(updatedValue)
                    }
                    composer.q(false)
                    GoalScreenHelpers.TransactionRow(
                        tx,
                        updatedValue as Function0<Unit>,
                        null,
                        composer,
                        0,
                        4,
                    )
                }
                // Called once after the loop, while the list group and both layout nodes of this
                // branch are still open, since no q call has followed them.
                s0_2.x(composer, false, true, true)
            }
            else -> {
                p1 as LazyItemScope
                val composer = p2 as composeruntime.L_2
                if (((p3 as Number).toInt() and 0x11) == 16) {
                    if (composer.F()) {
                        composer.W()
                        return
                    }
                }
                // Kind 6 and any unmatched kind sum four lists: all of firstCapture, only the
                // unsettled entries of secondCapture, and all of secondState and thirdState. The
                // four totals go to the lending summary along with the loan type.
                val loanType = firstState.value
                    as LoanType
                var firstCaptureTotal = 0.0
                // An empty list leaves its total at 0.0. Amounts are accumulated as doubles, so
                // for example 500.0 and 250.5 give 750.5.
                for (entity in firstCapture as ArrayList<LentMoneyEntity>) {
                    firstCaptureTotal = entity.amount + firstCaptureTotal
                }
                // Entries of the second list that are not settled yet
                val unsettledEntries = ArrayList<LentMoneyEntity>()
                // Only entries for which isSettled returns false are kept. For example, an
                // unsettled 1000 and a settled 400 give an unsettled total of 1000.
                for (item in secondCapture as ArrayList<*>) {
                    if (!LendingScreens.isSettled(item as LentMoneyEntity)) {
                        unsettledEntries.add(item)
                    }
                }
                var unsettledTotal = 0.0
                for (entity in unsettledEntries) {
                    unsettledTotal = entity.amount + unsettledTotal
                }
                var secondStateTotal = 0.0
                for (entity in secondState as ArrayList<LentMoneyEntity>) {
                    secondStateTotal = entity.amount + secondStateTotal
                }
                var thirdStateTotal = 0.0
                for (entity in thirdState as ArrayList<LentMoneyEntity>) {
                    thirdStateTotal = entity.amount + thirdStateTotal
                }
                // The summary receives the four totals in a fixed order: firstCapture sum,
                // unsettled sum, secondState sum and thirdState sum. Swapping constructor
                // arguments therefore swaps the figures shown.
                LendingScreens.LendingSummary(
                    loanType,
                    firstCaptureTotal,
                    unsettledTotal,
                    secondStateTotal,
                    thirdStateTotal,
                    composer,
                    0,
                )
            }
        }
    }
}
