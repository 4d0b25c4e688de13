/*
 * Routes a two-argument call to one of many UI functions chosen by kind. Each branch casts the
 * three constructor captures to the types it expects. Most branches also cast p1 to
 * composeruntime.L_2 and pass it on with an i0.h_2.z result. Kind 9 instead treats p1 and p2 as
 * amounts and starts a savings contribution on the view model's scope. Kind 11 builds a layout
 * node inline. Every call returns Unit, and any kind without its own branch, including 6 and 17,
 * reaches the InstallmentPlanner branch.
 */
package app.gesture

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.cashflow.renderMonthHeader
import app.charts.ConnectionMode
import app.charts.SaveDialog
import app.charts.ScreenUtils
import app.dashboard.UpcomingBill
import app.dashboard2.LendingScreens
import app.expense.ui.showCategoryPicker
import app.layout2.LayoutQuizViewModel
import app.loan.ui.PaymentScheduleSheet
import app.network.ComposeUtils
import app.product.form.ProductSummary
import app.recurring.ui.BillScreens
import app.savings.model.ContextHolder
import app.sections.ChartSection
import app.subscriptions.ui.SubscriptionsViewModel
import app.background.UiHelpers
import app.ui.savings.LogContributionAction
import app.ui.savings.QuantityInputDialog
import app.ui.savings.SavingsViewModel
import app.ui.savings.TextFieldUpdater
import app.ui.screens.OnboardingScreen
import app.ui.screens2.AppHelpers
import app.ui.screens2.BillCard
import app.ui.screens2.ChallengeRow
import app.ui.screens2.ComposeUiUtils
import app.ui.screens2.GoalScreenHelpers
import app.ui.screens2.UiComponents
import app.wallet.SubscriptionItem
import app.wallet.SummaryRow
import app.wallet.WalletCardsViewModel
import app.wallet.WalletScreen
import com.pritalia.app.data.local.GoalEntity
import com.pritalia.app.data.local.LoanEntity
import com.pritalia.app.data.local.ParkingTicketEntity
import com.pritalia.app.data.local.ProductRecordEntity
import com.pritalia.app.data.local.RecurringPaymentEntity
import com.pritalia.app.data.local.SavingsInstrumentEntity
import com.pritalia.app.data.local.SmsTransactionEntity
import com.pritalia.app.data.local.WishlistItemEntity
import com.pritalia.app.data.remote.ChallengeDto
import com.pritalia.app.data.remote.RedemptionHistoryDto
import com.pritalia.app.data.remote.SubscriptionDto
import com.pritalia.app.data.remote.TaxMatchedTransaction
import kotlinx.coroutines.launch
import composeruntime.Q
import composeruntime.S
import composeruntime.T
import composeruntime.W
import composeruntime.f0
import composeruntime.l
import composeruntime.m
import composeruntime.m0
import composeruntime.p0
import composeruntime.q
import y0.*

/**
 * Two-argument lambda shared by several call sites; [kind] selects the body.
 * Most kinds re-run a composable with the composer and updated change flags.
 */
@Suppress("UNCHECKED_CAST")
class ComposeDispatchLambda(
    val firstCapture: Any?,
    val secondCapture: Any?,
    val thirdCapture: Any?,
    val kind: Int
) : (Any?, Any?) -> Any? {

    constructor(
        firstCapture: Any?,
        secondCapture: Any?,
        thirdCapture: Any?,
        overloadTag: Int,
        kind: Int
    ) : this(firstCapture, secondCapture, thirdCapture, kind)

    // p1 and p2 mean different things per branch. For kind 9 they are the contribution amounts.
    // For kind 11, p1 is the composer and p2 is an Int of change bits. In every other branch p1 is
    // the composer and p2 is ignored. Each branch throws away what the called function returns.
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Branches match kind exactly. There is no branch for 6 or 17, so those values and any
        // value outside 1 to 28 run the else branch.
        when (kind) {
            1 -> {
                // Each cast uses Kotlin's checked as, so it throws before PaymentScheduleSheet
                // runs if a capture has the wrong type or is null where the target type is not
                // nullable. List<*> is checked only as a List, not by its element type.
                PaymentScheduleSheet(
                    firstCapture as LoanEntity,
                    secondCapture as List<*>,
                    thirdCapture as () -> Unit,
                    p1 as composeruntime.L_2,
                    i0.h_2.z(385)
                )
            }
            2 -> {
                ChartSection.SectionHeader(
                    firstCapture as L0.f_2,
                    secondCapture as String,
                    thirdCapture as String,
                    p1 as composeruntime.L_2,
                    i0.h_2.z(433)
                )
            }
            3 -> {
                // The entity cast is nullable, so a null ticket passes through. The Function5 cast
                // checks only the function's arity, because its parameter types are erased at run
                // time.
                ScreenUtils.ParkingTicketCard(
                    firstCapture as ParkingTicketEntity?,
                    secondCapture as Function5<*, *, *, *, *, *>,
                    thirdCapture as () -> Unit,
                    p1 as composeruntime.L_2,
                    i0.h_2.z(385)
                )
            }
            4 -> {
                // This has the same nullable-entity shape as kind 3, but the callback cast
                // requires a Function10.
                ProductSummary(
                    firstCapture as ProductRecordEntity?,
                    secondCapture as Function10<*, *, *, *, *, *, *, *, *, *, *>,
                    thirdCapture as () -> Unit,
                    p1 as composeruntime.L_2,
                    i0.h_2.z(385)
                )
            }
            5 -> {
                BillScreens.PaymentEntryCard(
                    firstCapture as RecurringPaymentEntity,
                    secondCapture as () -> Unit,
                    thirdCapture as Function3<*, *, *, *>,
                    p1 as composeruntime.L_2,
                    i0.h_2.z(49)
                )
            }
            7 -> {
                ComposeUtils.PermissionStatusRow(
                    firstCapture as Context,
                    secondCapture as String,
                    thirdCapture as String,
                    p1 as composeruntime.L_2,
                    i0.h_2.z(49)
                )
            }
            8 -> {
                ComposeUtils.RedemptionHistoryItem(
                    firstCapture as Context,
                    secondCapture as RedemptionHistoryDto,
                    thirdCapture as y0.q_2,
                    p1 as composeruntime.L_2,
                    i0.h_2.z(1)
                )
            }
            9 -> {
                // Unlike the composable branches, this one uses no composer. The third capture's
                // value is set to null at the end whether or not a contribution was launched.
                val vmCapture = firstCapture as SavingsViewModel
                val instrCapture = secondCapture as SavingsInstrumentEntity
                val amount = p1 as Double
                // p2 may be null and is forwarded unchanged. The launch happens only when amount
                // is not <= 0.0. For example, 250.0 starts a LogContributionAction, while 0.0 or
                // -5.0 skip it and only clear the third capture.
                val optionalAmount = p2 as Double?
                if (!(amount <= 0.0)) {
                    // The contribution runs in a coroutine on the view model's scope, so it is
                    // bound to that scope and invoke does not wait for it.
                    vmCapture.viewModelScope.launch {
                        LogContributionAction(vmCapture, instrCapture, amount, optionalAmount)(this)
                    }
                }
                (thirdCapture as i0.i0_2).value = null
            }
            10 -> {
                QuantityInputDialog(
                    firstCapture as SavingsInstrumentEntity,
                    secondCapture as () -> Unit,
                    thirdCapture as Function2<*, *, *>,
                    p1 as composeruntime.L_2,
                    i0.h_2.z(49)
                )
            }
            11 -> {
                // Emits a box layout node around the content lambda
                val composer = p1 as composeruntime.L_2
                // The change word is tested by its low two bits. For changed = 2 the call receives
                // (0, false), and for changed = 3 it receives (1, true). When T returns false,
                // only composer.W() runs and no node is emitted.
                val changed = p2 as Int
                if (composer.T(changed and 1, (changed and 3) != 2)) {
                    // A new TextFieldUpdater, built with 8 and the second capture, is created only
                    // when Q's result is the very object i0.m_2.a. That new object is handed to
                    // m0; otherwise Q's value is used as it is.
                    var rememberedScrollListener = composer.Q()
                    if (rememberedScrollListener === i0.m_2.a) {
                        rememberedScrollListener = TextFieldUpdater(8, secondCapture as i0.i0_2)
                        composer.m0(rememberedScrollListener)
                    }
                    // The modifier combines the first capture with that listener, and y0.a_2.c
                    // then takes it together with the composer to produce the value written to the
                    // node.
                    val modifier = W0.B_2.l(
                        firstCapture as y0.q_2,
                        rememberedScrollListener as Function1<*, *>
                    )
                    val measurePolicy = E.r_2.d(y0.b_2.a, true)
                    // keyHash and localMap are taken before f0() is called. They are written onto
                    // the node only after l or p0 has run.
                    val keyHash = composer.T.hashCode()
                    val localMap = composer.m()
                    val materializedModifier = y0.a_2.c(composer, modifier)
                    val factory = Y0.h_2.b
                    composer.f0()
                    // S chooses between l(factory), which gets the node factory Y0.h_2.b, and
                    // p0(). Exactly one of the two runs between f0() and the property writes
                    // below.
                    if (composer.S) {
                        composer.l(factory)
                    } else {
                        composer.p0()
                    }
                    // The four y calls and the v call each pair a value with a Y0.h_2 key. The
                    // content lambda is invoked only after all of them, and q(true) is the last
                    // call of the sequence opened by f0().
                    i0.h_2.y(composer, measurePolicy, Y0.h_2.f)
                    i0.h_2.y(composer, localMap, Y0.h_2.e)
                    i0.h_2.y(composer, keyHash, Y0.h_2.g)
                    i0.h_2.v(composer, Y0.h_2.h)
                    i0.h_2.y(composer, materializedModifier, Y0.h_2.d)
                    (thirdCapture as s0.e_2).invoke(composer, 0)
                    composer.q(true)
                } else {
                    composer.W()
                }
            }
            12 -> {
                OnboardingScreen(
                    firstCapture as () -> Unit,
                    secondCapture as () -> Unit,
                    thirdCapture as LayoutQuizViewModel,
                    p1 as composeruntime.L_2,
                    i0.h_2.z(1)
                )
            }
            13 -> {
                UiHelpers.MatchedTransactionItem(
                    firstCapture as TaxMatchedTransaction,
                    secondCapture as Function1<*, *>,
                    thirdCapture as y0.q_2,
                    p1 as composeruntime.L_2,
                    i0.h_2.z(1)
                )
            }
            14 -> {
                SubscriptionItem(
                    firstCapture as SubscriptionDto,
                    secondCapture as Function1<*, *>,
                    thirdCapture as y0.q_2,
                    p1 as composeruntime.L_2,
                    i0.h_2.z(1)
                )
            }
            // Int? accepts a null first capture, while the List<*> and lambda casts still reject
            // null.
            15 -> {
                SummaryRow(
                    firstCapture as Int?,
                    secondCapture as List<*>,
                    thirdCapture as () -> Unit,
                    p1 as composeruntime.L_2,
                    i0.h_2.z(1)
                )
            }
            16 -> {
                WalletScreen(
                    firstCapture as ContextHolder,
                    secondCapture as WalletCardsViewModel,
                    thirdCapture as SubscriptionsViewModel,
                    p1 as composeruntime.L_2,
                    i0.h_2.z(1)
                )
            }
            18 -> {
                ComposeUiUtils.WishlistItemForm(
                    firstCapture as WishlistItemEntity?,
                    secondCapture as Function5<*, *, *, *, *, *>,
                    thirdCapture as () -> Unit,
                    p1 as composeruntime.L_2,
                    i0.h_2.z(385)
                )
            }
            19 -> {
                ComposeUiUtils.WishlistItemDialog(
                    firstCapture as WishlistItemEntity,
                    secondCapture as Function1<*, *>,
                    thirdCapture as () -> Unit,
                    p1 as composeruntime.L_2,
                    i0.h_2.z(385)
                )
            }
            20 -> {
                renderMonthHeader(
                    firstCapture as String,
                    secondCapture as () -> Unit,
                    thirdCapture as () -> Unit,
                    p1 as composeruntime.L_2,
                    i0.h_2.z(1)
                )
            }
            21 -> {
                ChallengeRow(
                    firstCapture as ChallengeDto,
                    secondCapture as () -> Unit,
                    thirdCapture as y0.q_2,
                    p1 as composeruntime.L_2,
                    i0.h_2.z(1)
                )
            }
            22 -> {
                SaveDialog.ShowSaveDialog(
                    firstCapture as String,
                    secondCapture as () -> Unit,
                    thirdCapture as Function1<*, *>,
                    p1 as composeruntime.L_2,
                    i0.h_2.z(49)
                )
            }
            23 -> {
                UiComponents.ErrorState(
                    firstCapture as ConnectionMode,
                    secondCapture as () -> Unit,
                    thirdCapture as y0.n_2,
                    p1 as composeruntime.L_2,
                    i0.h_2.z(1)
                )
            }
            24 -> {
                AppHelpers.EditTransactionDialog(
                    firstCapture as SmsTransactionEntity?,
                    secondCapture as () -> Unit,
                    thirdCapture as Function1<*, *>,
                    p1 as composeruntime.L_2,
                    i0.h_2.z(49)
                )
            }
            25 -> {
                BillCard(
                    firstCapture as UpcomingBill,
                    secondCapture as y0.q_2,
                    thirdCapture as () -> Unit,
                    p1 as composeruntime.L_2,
                    i0.h_2.z(1)
                )
            }
            26 -> {
                showCategoryPicker(
                    firstCapture as List<*>,
                    secondCapture as Function1<*, *>,
                    thirdCapture as () -> Unit,
                    p1 as composeruntime.L_2,
                    i0.h_2.z(385)
                )
            }
            27 -> {
                GoalScreenHelpers.GoalActionRow(
                    firstCapture as GoalEntity,
                    secondCapture as Function1<*, *>,
                    thirdCapture as () -> Unit,
                    p1 as composeruntime.L_2,
                    i0.h_2.z(385)
                )
            }
            // A null GoalEntity is accepted by the nullable cast. The callback must be a
            // Function6, which is checked only by arity.
            28 -> {
                GoalScreenHelpers.GoalFormSheet(
                    firstCapture as GoalEntity?,
                    secondCapture as Function6<*, *, *, *, *, *, *>,
                    thirdCapture as () -> Unit,
                    p1 as composeruntime.L_2,
                    i0.h_2.z(385)
                )
            }
            else -> {
                // Kinds 6 and 17 and any unlisted value land here. The first capture must be a
                // no-argument lambda and the others a Function2 and a Function1, or the casts
                // throw.
                LendingScreens.InstallmentPlanner(
                    firstCapture as () -> Unit,
                    secondCapture as Function2<*, *, *>,
                    thirdCapture as Function1<*, *>,
                    p1 as composeruntime.L_2,
                    i0.h_2.z(7)
                )
            }
        }

        // Every branch ends here, including kind 9 and kind 11 when it only calls W(), so callers
        // always receive Unit.
        return Unit
    }
}
