// Library lambdas R8 merged into ComposeDispatchLambda (compose foundation scroll delta and text-field
// restart lambdas, a material3 restart lambda): the libraries' own classes are used, so this file is not
// compiled.
package app.gesture

import A.I1
import A.L1_2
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
import kotlin.jvm.internal.Ref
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

            0 -> {
                // Kind 0 keeps in rotX the last value it has applied, so each call works on the
                // gap between p1 and that stored value.
                val rotX = firstCapture as Ref.FloatRef
                val deltaRotY = (p1 as Float) - rotX.element
                val flingX = secondCapture as L1_2
                // The gap goes through d and then h of the second capture; the result is passed to
                // c together with the event's k, and the outcome goes back through g and d.
                val smoothedX = flingX.h(flingX.d(deltaRotY))
                val eventX = (thirdCapture as I1).a
                // rotX grows by the processed amount rather than being set to p1, so it tracks
                // what was applied, not the raw input.
                rotX.element += flingX.d(flingX.g(eventX.c(eventX.k, smoothedX, 1)))
            }

            6 -> {
                // Passes the three captures and p1 to e, with a value that z computes from a fixed
                // constant as the last argument.
                N.m_2.e(
                    firstCapture as y0.q_2,
                    secondCapture as Y.m0_2,
                    thirdCapture as s0.e_2,
                    p1 as composeruntime.L_2,
                    i0.h_2.z(385)
                )
            }

            17 -> {
                // Passes the captures and p1 to b in the order first, second, third, with a value
                // that z computes from a fixed constant as the last argument.
                c0.q_2.b(
                    firstCapture as s0.e_2,
                    secondCapture as y0.q_2,
                    thirdCapture as s0.e_2,
                    p1 as composeruntime.L_2,
                    i0.h_2.z(391)
                )
            }

