package app.wallet;

import Q2.F_2;

import app.dratania.DrataNiaKt;

import app.common.ItemClickAction;

import app.dashboard.DelayedVisibilityAction;
import app.dashboard.QuarterMapper;

import app.insights.CategoryPick;

import app.loan.ui.ScreenComposable;

import com.pritalia.app.data.local.CreditCardEntity;
import com.pritalia.app.data.local.SmsTransactionEntity;

import composeruntime.L_2;
import composeruntime.i0_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import v.O_2;
import v.P_2;
import v.V_2;
import v.k0_2;

import w.G0_2;

/**
 * Variant 0 shows CreditCardEntity rows, 1 CategoryPick bank items, 2 DrataNia credit card
 * items, and any other value SmsTransactionEntity rows. The list must hold the type the variant
 * casts to, or a ClassCastException follows. An index past the end throws
 * IndexOutOfBoundsException.
 */
public final class CardListItemContent implements Function4 {
    public final int variant;
    public final List list;
    public final F_2 repository;

    public CardListItemContent(List list, F_2 repository, int i) {
        this.variant = i;
        this.list = list;
        this.repository = repository;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.variant) {
            case 0:
                G.c_2 items = (G.c_2) obj;
                int iIntValue = ((Number) obj2).intValue();
                L_2 composer2 = (L_2) obj3;
                int changedFlags = ((Number) obj4).intValue();
                // Bits 1 and 2 (mask 6) describe the first argument. When both are clear, g(items)
                // sets 4 if true and 2 otherwise. Bits 4 and 5 (mask 48) do the same for the
                // index, using 32 or 16.
                if ((changedFlags & 6) == 0) {
                    changedFlags |= composer2.g(items) ? 4 : 2;
                }
                if ((changedFlags & 48) == 0) {
                    changedFlags |= composer2.e(iIntValue) ? 32 : 16;
                }
                // Mask 147 keeps bits 0, 1, 4 and 7. Only a result of exactly 146 makes the second
                // argument false; flags 18, for example, give 18 and pass true. When T returns
                // false, W() runs instead.
                if (composer2.T(changedFlags & 1, (changedFlags & 147) != 146)) {
                    CreditCardEntity creditCardEntity = (CreditCardEntity) this.list.get(iIntValue);
                    // Each b0 call is matched by a later q(false) in this branch, in nested order.
                    // Keep them paired when adding or removing calls.
                    composer2.b0(233428889);
                    composer2.b0(2085740628);
                    // This uses |, not ||, so both i() and g() always run, even when the first
                    // already returns true.
                    boolean zChanged = composer2.i(this.repository) | composer2.g(creditCardEntity);
                    Object objRememberedValue = composer2.Q();
                    // A new action is built only when a change is reported or Q() returns
                    // i0.m_2.a. Otherwise the object from Q() is reused.
                    if (zChanged || objRememberedValue == i0.m_2.a) {
                        objRememberedValue = new DeleteCardAction(this.repository, creditCardEntity, 0);
                        composer2.m0(objRememberedValue);
                    }
                    Function0 function0 = (Function0) objRememberedValue;
                    composer2.q(false);
                    WalletScreensKt.CreditCardRow(creditCardEntity, function0, composer2, 0);
                    composer2.q(false);
                } else {
                    composer2.W();
                }
                return Unit.INSTANCE;
            case 1:
                G.c_2 items2 = (G.c_2) obj;
                int iIntValue2 = ((Number) obj2).intValue();
                L_2 composer3 = (L_2) obj3;
                int changedFlags2 = ((Number) obj4).intValue();
                if ((changedFlags2 & 6) == 0) {
                    changedFlags2 |= composer3.g(items2) ? 4 : 2;
                }
                if ((changedFlags2 & 48) == 0) {
                    changedFlags2 |= composer3.e(iIntValue2) ? 32 : 16;
                }
                if (composer3.T(changedFlags2 & 1, (changedFlags2 & 147) != 146)) {
                    CategoryPick categoryPick = (CategoryPick) this.list.get(iIntValue2);
                    composer3.b0(232705938);
                    composer3.b0(2085717183);
                    boolean zChanged2 = composer3.i(this.repository) | composer3.g(categoryPick);
                    Object objRememberedValue2 = composer3.Q();
                    if (zChanged2 || objRememberedValue2 == i0.m_2.a) {
                        objRememberedValue2 = new ItemClickAction(11, this.repository, categoryPick);
                        composer3.m0(objRememberedValue2);
                    }
                    Function0 function02 = (Function0) objRememberedValue2;
                    composer3.q(false);
                    WalletScreensKt.BankItem(categoryPick, function02, composer3, 0);
                    composer3.q(false);
                } else {
                    composer3.W();
                }
                return Unit.INSTANCE;
            case 2:
                H.j_2 cardItemScope = (H.j_2) obj;
                int iIntValue3 = ((Number) obj2).intValue();
                L_2 composer4 = (L_2) obj3;
                int changedFlags3 = ((Number) obj4).intValue();
                if ((changedFlags3 & 6) == 0) {
                    changedFlags3 |= composer4.g(cardItemScope) ? 4 : 2;
                }
                if ((changedFlags3 & 48) == 0) {
                    changedFlags3 |= composer4.e(iIntValue3) ? 32 : 16;
                }
                if (composer4.T(changedFlags3 & 1, (changedFlags3 & 147) != 146)) {
                    CreditCardEntity creditCardEntity2 = (CreditCardEntity) this.list.get(iIntValue3);
                    composer4.b0(1593510516);
                    // This variant's scope is H.j_2, and the modifier from H.j_2.a is passed to
                    // the item as its last argument.
                    y0.q_2 modifierFor = H.j_2.a(cardItemScope);
                    composer4.b0(-2026804867);
                    boolean zChanged3 = composer4.i(this.repository) | composer4.g(creditCardEntity2);
                    Object objRememberedValue3 = composer4.Q();
                    if (zChanged3 || objRememberedValue3 == i0.m_2.a) {
                        objRememberedValue3 = new DeleteCardAction(this.repository, creditCardEntity2, 1);
                        composer4.m0(objRememberedValue3);
                    }
                    Function0 function03 = (Function0) objRememberedValue3;
                    composer4.q(false);
                    DrataNiaKt.CreditCardItem(0, creditCardEntity2, composer4, function03, modifierFor);
                    composer4.q(false);
                } else {
                    composer4.W();
                }
                return Unit.INSTANCE;
            default:
                G.c_2 items3 = (G.c_2) obj;
                int iIntValue4 = ((Number) obj2).intValue();
                L_2 composer5 = (L_2) obj3;
                int changedFlags4 = ((Number) obj4).intValue();
                if ((changedFlags4 & 6) == 0) {
                    changedFlags4 |= composer5.g(items3) ? 4 : 2;
                }
                if ((changedFlags4 & 48) == 0) {
                    changedFlags4 |= composer5.e(iIntValue4) ? 32 : 16;
                }
                if (composer5.T(changedFlags4 & 1, (changedFlags4 & 147) != 146)) {
                    SmsTransactionEntity smsTransactionEntity = (SmsTransactionEntity) this.list.get(iIntValue4);
                    composer5.b0(-1585900961);
                    String id = smsTransactionEntity.getId();
                    composer5.b0(-466800065);
                    // A new false state is made only when g(id) reports a change or Q() returns
                    // i0.m_2.a. Changes to other fields of the transaction do not trigger it.
                    boolean zChanged4 = composer5.g(id);
                    Object objRememberedValue4 = composer5.Q();
                    if (zChanged4 || objRememberedValue4 == i0.m_2.a) {
                        objRememberedValue4 = i0.h_2.r(Boolean.FALSE);
                        composer5.m0(objRememberedValue4);
                    }
                    i0_2 mutableState = (i0_2) objRememberedValue4;
                    composer5.q(false);
                    String id2 = smsTransactionEntity.getId();
                    composer5.b0(-466797390);
                    // z is true outright when (flags & 48) == 32. With (flags & 112) equal to 0,
                    // e(index) decides. With 16 or 48 it is false, since 16 ^ 48 = 32 is not above
                    // 32.
                    boolean z = (((changedFlags4 & 112) ^ 48) > 32 && composer5.e(iIntValue4)) || (changedFlags4 & 48) == 32;
                    boolean zChanged5 = composer5.g(mutableState) | z;
                    Object objRememberedValue5 = composer5.Q();
                    if (zChanged5 || objRememberedValue5 == i0.m_2.a) {
                        objRememberedValue5 = new DelayedVisibilityAction(iIntValue4, mutableState, null);
                        composer5.m0(objRememberedValue5);
                    }
                    Function2 function2 = (Function2) objRememberedValue5;
                    composer5.q(false);
                    // The action stored above is built from the index and the shared state, and is
                    // handed to composeruntime.E_2.c keyed by the transaction id.
                    composeruntime.E_2.c(composer5, id2, function2);
                    boolean zBooleanValue = ((Boolean) mutableState.getValue()).booleanValue();
                    // The enter spec and the offset animation are each built from the same
                    // w.e_2.n(220, 0, null, 6) call.
                    V_2 enterTransition = P_2.d(w.e_2.n(220, 0, null, 6), 2);
                    G0_2 animationSpec = w.e_2.n(220, 0, null, 6);
                    composer5.b0(-466789537);
                    Object objRememberedValue6 = composer5.Q();
                    // There is no change key here, so QuarterMapper.INSTANCE is stored once and
                    // the same object is returned on every later pass.
                    if (objRememberedValue6 == i0.m_2.a) {
                        objRememberedValue6 = QuarterMapper.INSTANCE;
                        composer5.m0(objRememberedValue6);
                    }
                    Function1 function1 = (Function1) objRememberedValue6;
                    composer5.q(false);
                    O_2 offsetTransform = new O_2(1, function1);
                    // The first argument is the state value read just above. The entity and
                    // repository reach the content only through ScreenComposable.
                    v.y_2.c(zBooleanValue, null,
                            enterTransition.a(new V_2(new k0_2(null, new v.i0_2(offsetTransform, animationSpec), null, null, null, 125))), null, null,
                            s0.f_2.e(367166686, new ScreenComposable(28, smsTransactionEntity, this.repository), composer5), composer5, 196992, 26);
                    composer5.q(false);
                } else {
                    composer5.W();
                }
                return Unit.INSTANCE;
        }
    }
}
