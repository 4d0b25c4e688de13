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

import composeruntime.H0_2
import composeruntime.Q0_2

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import t.P_2
import Q2.*

/**
 * Runs one of several actions chosen by kind. p and s are cast per branch, so a mismatched pair
 * throws ClassCastException.
 */
class DispatchLambda(private val kind: Int, private val p: Any?, private val s: Any?) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // Every branch returns; any kind above 28 takes the else branch.
        when (kind) {
            0 -> {
                val act = p as Activity?
                if (act != null) {
                    val vm = s as AuthViewModel
                    vm.logEvent("google_tapped")
                    vm.viewModelScope.launch { GoogleSignInCoroutine(vm, act).invoke() }
                }
                return Unit
            }
            // This branch returns true where the others return Unit.
            1 -> { (p as CoroutineScope).launch(block = e0.z_2(s as c0.p4_2, null) as suspend CoroutineScope.() -> Unit); return true }
            2 -> {
                // Blank or non-numeric text parses as 0.0 and takes the error path, as does any
                // negative amount.
                val amt = (s as MutableState<String>).value.toDoubleOrNull() ?: 0.0
                val vm = p as BillPaymentViewModel
                if (amt <= 0) vm.mutableUiState.value = vm.mutableUiState.value.copy(error = "Enter a valid amount")
                else vm.viewModelScope.launch { CreateOrderSuspend(vm, amt).invoke() }
                return Unit
            }
            // H0_2 is invoked only when get() returns exactly 0.
            3 -> { if (((p as D3.o_2).b as s0.a_2).get() == 0) (s as H0_2).invoke(); return Unit }
            4 -> {
                // Walks the set's metadata words and visits every occupied slot
                val set = p as P_2; val k = set.b; val m = set.a
                // Index of the last metadata word. Fewer than two words means nothing is visited.
                val n = m.size - 2
                if (n >= 0) {
                    var i = 0
                    while (true) {
                        var w = m[i]
                        // Words that fail this mask test are skipped without looking at their
                        // bytes.
                        if (w and (w.inv() shl 7) and -9187201950435737472L != -9187201950435737472L) {
                            // 8 for every word but the last. For i == n, (i - n).inv() is -1, its
                            // top bit is set, and only 7 bytes are read.
                            val b = 8 - (((i - n).inv()) ushr 31)
                            for (j in 0 until b) {
                                // A low byte below 128 marks an occupied slot. Its key sits at i *
                                // 8 + j, so word 2, byte 3 is key 19.
                                if ((w and 255L) < 128L) {
                                    val key = k[(i shl 3) + j]
                                    (s as i0.r_2).z(key)
                                }
                                w = w shr 8
                            }
                            // Only the last word gives b == 7, so this ends the walk there.
                            if (b != 8) break
                        }
                        if (i == n) break
                        i++
                    }
                }
                return Unit
            }
            5 -> { val ctx = p as Context; val portal = s as RedemptionPortalDto; ctx.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(portal.url))); return Unit }
            6 -> { val ctx = p as Context; val card = s as CreditCardEntity; ctx.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(card.applyUrl))); return Unit }
            7 -> { val id = (s as CreditCardEntity).id; val vm = p as DrataNiaStateHolder; vm.viewModelScope.launch { ToggleSavedCardAction(vm, id).invoke() }; return Unit }
            8 -> { ((p as k3.b_2).c as l3.a_2).a(s as k3.h_2); return Unit }
            9 -> { (p as (CashflowDay) -> Unit).invoke(s as CashflowDay); return Unit }
            10 -> {
                val input = (s as MutableState<String>).value
                val vm = p as ChatViewModel
                // Blank input, a send in progress or a reached limit skips the send.
                if (!input.isBlank() && !vm.mutableUiState.value.isSending && !vm.mutableUiState.value.limitReached) {
                    // History is snapshotted before the new input, which is passed separately.
                    val msgs = vm.mutableUiState.value.messages.map { ChatMessageDto(it.role, it.content) }
                    // isSending is set before launching so a second tap fails the check above.
                    vm.mutableUiState.value = vm.mutableUiState.value.copy(isSending = true, error = null)
                    vm.viewModelScope.launch { SendMessageAction(vm, input, msgs).invoke() }
                }
                // The field is cleared even when the send was skipped.
                s.value = ""
                return Unit
            }
            11 -> { (s as MutableState<Persona>).value = p as Persona; return Unit }
            12 -> { val id = "bill-payment/${(s as UpcomingBill).amount}"; Q2.r_2.l(p as Q2.F_2, id, null, 6); return Unit }
            // The dashboard is marked seen before navigating.
            13 -> { (p as DashboardViewModel).markSeen(); Q2.r_2.l(s as Q2.F_2, "layout-quiz", null, 6); return Unit }
            14 -> { val id = StringUtils.concat("cards/", (s as CreditCardDto).id); Q2.r_2.l(p as Q2.F_2, id, null, 6); return Unit }
            15 -> {
                val id = (p as AnnouncementDto).id
                (s as MutableState<String?>).value = id
                return Unit
            }
            16 -> { (p as (SavingsInstrumentEntity) -> Unit).invoke(s as SavingsInstrumentEntity); return Unit }
            17 -> { (p as (PaymentFilter) -> Unit).invoke(s as PaymentFilter); return Unit }
            18 -> { (p as (String) -> Unit).invoke((s as MerchantSpend).merchant); return Unit }
            // The trySend result is ignored. This branch returns Unit whether or not s was
            // accepted.
            19 -> { (p as kotlinx.coroutines.channels.g_2<Any?>).trySend(s); return Unit }
            20 -> {
                // Finds the group (and slot, if any) of the slot table that holds the given value
                var hit: x0.n_2? = null
                val composition = (p as x0.i).a
                val table = composition.c
                val reader = table.D()
                var group = 0
                try {
                    // The search stops at the first match. A group's own node is checked before
                    // its slots, so a node match reports a null slot.
                    search@ while (group < table.e) {
                        if (reader.l(group)) {
                            val node = reader.n(group)
                            // Matches by identity, either directly or through the value a Q0_2
                            // wraps.
                            if (node === s || (node as? Q0_2)?.a() === s) {
                                hit = x0.n_2(group, null)
                                break@search
                            }
                        }
                        val groups = reader.b
                        val start = l0.j_2.c(groups, group)
                        val next = group + 1
                        // Each group takes 5 ints, and field 4 of the next group is where its
                        // slots start. The last group ends at reader.e instead.
                        val slotCount = (if (next < reader.c) groups[next * 5 + 4] else reader.e) - start
                        for (slot in 0 until slotCount) {
                            val value = reader.h(group, slot)
                            if (value === s || (value as? Q0_2)?.a() === s) {
                                hit = x0.n_2(group, slot)
                                break@search
                            }
                        }
                        group = next
                    }
                } finally {
                    // Runs in finally, so it happens after a break or a throw as well.
                    reader.c()
                }
                val list = if (hit != null) {
                    val groupIndex = hit.a
                    val slotIndex = hit.b
                    val pathReader = table.D()
                    val path = try {
                        x0.c_2.c(pathReader, groupIndex, slotIndex)
                    } finally {
                        pathReader.c()
                    }
                    i6.g_2.S0(composition.J(), path)
                } else {
                    // With no match the path is empty but composition.C is still returned.
                    emptyList()
                }
                return x0.a_2(list, composition.C)
            }
            21 -> { val txn = (p as Anomaly).transaction; (s as MutableState<SmsTransactionEntity?>).value = txn; return Unit }
            22 -> {
                val node = p as y.A_2
                val shape = node.C
                val scope = s as Y0.K_2
                node.H = shape.a(scope.a.d(), scope.layoutDirection, scope)
                return Unit
            }
            23 -> {
                val local: i0.v_2 = W0.f0_2.a
                val value = Y0.n_2.e(s as y.Z, local)
                (p as Ref.ObjectRef<Any?>).element = value
                return Unit
            }
            24 -> { (p as (List<Any?>) -> Unit)(s as List<Any?>); return Unit }
            25 -> { (p as (String) -> Unit).invoke((s as LentMoneyRepayment).id); return Unit }
            26 -> { (p as (String) -> Unit).invoke((s as LentMoneyInstallment).id); return Unit }
            27 -> { (s as MutableState<LoanType>).value = p as LoanType; return Unit }
            28 -> { (s as MutableState<LentFilter>).value = p as LentFilter; return Unit }
            else -> {
                val value = p as Double?
                if (value != null) (s as (Double) -> Unit).invoke(value)
                return Unit
            }
        }
    }
}
