/*
 * Packs many small UI callbacks into one function object. kind picks the branch, and p and s carry
 * that branch's two arguments, cast unchecked to the types the branch expects. Branches launch
 * work in a view model's scope, write a Compose state, open a URL with an ACTION_VIEW intent,
 * navigate, or pass a value to a callback. Every branch returns Unit.
 */
package app.signup

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope

import app.insights.MerchantSpend
import app.insights.Anomaly
import app.insights.PaymentFilter

import app.billpayment.BillPaymentViewModel
import app.billpayment.CreateOrderSuspend

import app.dratania.DrataNiaStateHolder
import app.dratania.ToggleSavedCardAction

import app.chat.ChatViewModel
import app.chat.SendMessageAction

import app.dashboard.DashboardViewModel
import app.dashboard.UpcomingBill

import app.gesture.StringUtils

import app.type.Persona

import app.lending.ui.LentFilter
import app.lending.ui.LoanType

import com.pritalia.app.data.local.CreditCardEntity
import com.pritalia.app.data.local.LentMoneyInstallment
import com.pritalia.app.data.local.LentMoneyRepayment
import com.pritalia.app.data.local.SavingsInstrumentEntity
import com.pritalia.app.data.local.SmsTransactionEntity
import com.pritalia.app.data.remote.AnnouncementDto
import com.pritalia.app.data.remote.CashflowDay
import com.pritalia.app.data.remote.ChatMessageDto
import com.pritalia.app.data.remote.CreditCardDto
import com.pritalia.app.data.remote.RedemptionPortalDto


import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import t.P_2
import Q2.*
import androidx.navigation.NavController

/**
 * If kind is paired with p or s of the wrong type, nothing fails when the object is built; the
 * cast throws ClassCastException only when it is invoked.
 */
class DispatchLambda(private val kind: Int, private val p: Any?, private val s: Any?) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                // A null Activity makes this branch do nothing, so no event is logged and no
                // sign-in starts.
                val act = p as Activity?
                if (act != null) {
                    val vm = s as AuthViewModel
                    vm.logEvent("google_tapped")
                    // The sign-in coroutine runs in the view model's scope, so it is cancelled if
                    // that view model is cleared.
                    vm.viewModelScope.launch { GoogleSignInCoroutine(vm, act).invoke() }
                }
                return Unit
            }
            2 -> {
                // Empty or unparseable text becomes 0.0, so "" or "abc" goes to the error branch
                // below, while "150" starts order creation with 150.0.
                val amt = (s as MutableState<String>).value.toDoubleOrNull() ?: 0.0
                val vm = p as BillPaymentViewModel
                if (amt <= 0) vm.mutableUiState.value = vm.mutableUiState.value.copy(error = "Enter a valid amount")
                else vm.viewModelScope.launch { CreateOrderSuspend(vm, amt).invoke() }
                return Unit
            }
            5 -> { val ctx = p as Context; val portal = s as RedemptionPortalDto; ctx.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(portal.url))); return Unit }
            6 -> { val ctx = p as Context; val card = s as CreditCardEntity; ctx.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(card.applyUrl))); return Unit }
            7 -> { val id = (s as CreditCardEntity).id; val vm = p as DrataNiaStateHolder; vm.viewModelScope.launch { ToggleSavedCardAction(vm, id).invoke() }; return Unit }
            9 -> { (p as (CashflowDay) -> Unit).invoke(s as CashflowDay); return Unit }
            10 -> {
                val input = (s as MutableState<String>).value
                val vm = p as ChatViewModel
                // A message is sent only if the input is non-blank, no send is already running and
                // the limit is not reached. isSending is set before the launch, so a second tap is
                // refused.
                if (!input.isBlank() && !vm.mutableUiState.value.isSending && !vm.mutableUiState.value.limitReached) {
                    // The history is copied from the current state as DTOs before the coroutine
                    // starts.
                    val msgs = vm.mutableUiState.value.messages.map { ChatMessageDto(it.role, it.content) }
                    vm.mutableUiState.value = vm.mutableUiState.value.copy(isSending = true, error = null)
                    vm.viewModelScope.launch { SendMessageAction(vm, input, msgs).invoke() }
                }
                // The input field is cleared whether or not the check above let the message
                // through.
                s.value = ""
                return Unit
            }
            11 -> { (s as MutableState<Persona>).value = p as Persona; return Unit }
            // The route is "bill-payment/" followed by the bill amount's string form.
            12 -> { val id = "bill-payment/${(s as UpcomingBill).amount}"; NavController.l(p as Q2.F_2, id, null, 6); return Unit }
            // markSeen runs before the navigation to "layout-quiz". Here s, not p, is the
            // navigation argument, the reverse of branches 12 and 14.
            13 -> { (p as DashboardViewModel).markSeen(); NavController.l(s as Q2.F_2, "layout-quiz", null, 6); return Unit }
            14 -> { val id = StringUtils.concat("cards/", (s as CreditCardDto).id); NavController.l(p as Q2.F_2, id, null, 6); return Unit }
            15 -> {
                val id = (p as AnnouncementDto).id
                (s as MutableState<String?>).value = id
                return Unit
            }
            16 -> { (p as (SavingsInstrumentEntity) -> Unit).invoke(s as SavingsInstrumentEntity); return Unit }
            17 -> { (p as (PaymentFilter) -> Unit).invoke(s as PaymentFilter); return Unit }
            18 -> { (p as (String) -> Unit).invoke((s as MerchantSpend).merchant); return Unit }
            // Writes the transaction behind the anomaly into the nullable transaction state.
            21 -> { val txn = (p as Anomaly).transaction; (s as MutableState<SmsTransactionEntity?>).value = txn; return Unit }
            24 -> { (p as (List<Any?>) -> Unit)(s as List<Any?>); return Unit }
            25 -> { (p as (String) -> Unit).invoke((s as LentMoneyRepayment).id); return Unit }
            26 -> { (p as (String) -> Unit).invoke((s as LentMoneyInstallment).id); return Unit }
            // As in branch 11, p is the new value and s is the state that receives it.
            27 -> { (s as MutableState<LoanType>).value = p as LoanType; return Unit }
            28 -> { (s as MutableState<LentFilter>).value = p as LentFilter; return Unit }
            else -> {
                // Any kind not listed above, such as 1, 3 or 8, ends here: p is read as a nullable
                // Double and s as its consumer, and a null p skips the call.
                val value = p as Double?
                if (value != null) (s as (Double) -> Unit).invoke(value)
                return Unit
            }
        }
    }
}
