/*
 * Item content for lazy lists and one lazy grid. Given a scope, an index, a Composer and change
 * flags, it looks up the item at that index, remembers a click or visibility action keyed on its
 * inputs, and draws the row. Each variant first completes the flags for the scope and the index,
 * then lets the Composer skip the body when nothing changed. The row actions receive the shared
 * controller, and the remember keys track that controller by instance.
 */
package app.wallet;

import androidx.navigation.NavHostController;

import app.dratania.DrataNiaKt;

import app.common.ItemClickAction;

import app.dashboard.DelayedVisibilityAction;
import app.dashboard.QuarterMapper;

import app.insights.CategoryPick;

import app.loan.ui.ScreenComposable;

import com.pritalia.app.data.local.CreditCardEntity;
import com.pritalia.app.data.local.SmsTransactionEntity;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import v.P_2;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.EnterExitTransitionKt;

import androidx.compose.animation.core.FiniteAnimationSpec;

/**
 * Variant 0 shows CreditCardEntity rows, 1 CategoryPick bank items, 2 DrataNia credit card
 * items, and any other value SmsTransactionEntity rows. The list must hold the type the variant
 * casts to, or a ClassCastException follows. An index past the end throws
 * IndexOutOfBoundsException.
 */
public final class CardListItemContent implements Function4 {
    /**
     * Set once in the constructor and switched on at every call, so one instance always draws one
     * kind of row.
     */
    public final int variant;
    public final List list;
    /**
     * Given to every row action and compared by instance with changedInstance, so passing a new
     * controller rebuilds the remembered actions.
     */
    public final NavHostController repository;

    /**
     * Only the reference to the list is stored. The list is read by index on each call, so later
     * changes to the same list object are seen on the next call.
     */
    public CardListItemContent(List list, NavHostController repository, int i) {
        this.variant = i;
        this.list = list;
        this.repository = repository;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.variant) {
            case 0:
                LazyItemScope items = (LazyItemScope) obj;
                int iIntValue = ((Number) obj2).intValue();
                Composer composer2 = (Composer) obj3;
                int changedFlags = ((Number) obj4).intValue();
                // Bits 2 and 4 record whether the scope is unchanged or changed. They are filled
                // in only when the caller left both clear; for example, flags 0 with a changed
                // scope become 4.
                if ((changedFlags & 6) == 0) {
                    changedFlags |= composer2.changed(items) ? 4 : 2;
                }
                // The index is handled the same way in bits 16 and 32; for example, flags 4 with
                // an unchanged index become 20.
                if ((changedFlags & 48) == 0) {
                    changedFlags |= composer2.changed(iIntValue) ? 32 : 16;
                }
                // Masking with 147 keeps bits 1, 2, 16 and 128. The body may be skipped only when
                // the result is 146: scope and index both unchanged, bit 128 set and bit 1 clear.
                // For example, 146 from the caller stays 146 and the Composer may skip, while 18
                // gives 18 and the body runs.
                if (composer2.shouldExecute((changedFlags & 147) != 146, changedFlags & 1)) {
                    CreditCardEntity creditCardEntity = (CreditCardEntity) this.list.get(iIntValue);
                    // Each group start must stay paired with its end, in this order, and the
                    // remember calls inside must keep their sequence, because the Composer matches
                    // stored values by position.
                    composer2.startReplaceGroup(233428889);
                    composer2.startReplaceGroup(2085740628);
                    boolean zChanged = composer2.changedInstance(this.repository) | composer2.changed(creditCardEntity);
                    Object objRememberedValue = composer2.rememberedValue();
                    // The action is rebuilt when the controller instance or the card changed, or
                    // when the stored value is i0.m_2.a. Otherwise the same Function0 object is
                    // reused across recompositions.
                    if (zChanged || objRememberedValue == i0.m_2.a) {
                        objRememberedValue = new DeleteCardAction(this.repository, creditCardEntity, 0);
                        composer2.updateRememberedValue(objRememberedValue);
                    }
                    Function0 function0 = (Function0) objRememberedValue;
                    composer2.endReplaceGroup();
                    // The row receives flags 0, not the flags computed above.
                    WalletScreensKt.CreditCardRow(creditCardEntity, function0, composer2, 0);
                    composer2.endReplaceGroup();
                } else {
                    // Skipping jumps past the whole body, including both remember groups, so their
                    // stored values stay as they were.
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                LazyItemScope items2 = (LazyItemScope) obj;
                int iIntValue2 = ((Number) obj2).intValue();
                Composer composer3 = (Composer) obj3;
                int changedFlags2 = ((Number) obj4).intValue();
                if ((changedFlags2 & 6) == 0) {
                    changedFlags2 |= composer3.changed(items2) ? 4 : 2;
                }
                if ((changedFlags2 & 48) == 0) {
                    changedFlags2 |= composer3.changed(iIntValue2) ? 32 : 16;
                }
                if (composer3.shouldExecute((changedFlags2 & 147) != 146, changedFlags2 & 1)) {
                    CategoryPick categoryPick = (CategoryPick) this.list.get(iIntValue2);
                    composer3.startReplaceGroup(232705938);
                    composer3.startReplaceGroup(2085717183);
                    boolean zChanged2 = composer3.changedInstance(this.repository) | composer3.changed(categoryPick);
                    Object objRememberedValue2 = composer3.rememberedValue();
                    if (zChanged2 || objRememberedValue2 == i0.m_2.a) {
                        objRememberedValue2 = new ItemClickAction(11, this.repository, categoryPick);
                        composer3.updateRememberedValue(objRememberedValue2);
                    }
                    Function0 function02 = (Function0) objRememberedValue2;
                    composer3.endReplaceGroup();
                    WalletScreensKt.BankItem(categoryPick, function02, composer3, 0);
                    composer3.endReplaceGroup();
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                LazyGridItemScope cardItemScope = (LazyGridItemScope) obj;
                int iIntValue3 = ((Number) obj2).intValue();
                Composer composer4 = (Composer) obj3;
                int changedFlags3 = ((Number) obj4).intValue();
                if ((changedFlags3 & 6) == 0) {
                    changedFlags3 |= composer4.changed(cardItemScope) ? 4 : 2;
                }
                if ((changedFlags3 & 48) == 0) {
                    changedFlags3 |= composer4.changed(iIntValue3) ? 32 : 16;
                }
                if (composer4.shouldExecute((changedFlags3 & 147) != 146, changedFlags3 & 1)) {
                    CreditCardEntity creditCardEntity2 = (CreditCardEntity) this.list.get(iIntValue3);
                    composer4.startReplaceGroup(1593510516);
                    // The grid scope supplies an animateItem modifier, which is passed to the item
                    // in place of a plain Modifier.
                    Modifier modifierFor = app.wallet.GridItemsGBridge.animateItem(cardItemScope);
                    composer4.startReplaceGroup(-2026804867);
                    boolean zChanged3 = composer4.changedInstance(this.repository) | composer4.changed(creditCardEntity2);
                    Object objRememberedValue3 = composer4.rememberedValue();
                    if (zChanged3 || objRememberedValue3 == i0.m_2.a) {
                        // Grid items use DeleteCardAction variant 1 and list rows use variant 0;
                        // both navigate to the same card route.
                        objRememberedValue3 = new DeleteCardAction(this.repository, creditCardEntity2, 1);
                        composer4.updateRememberedValue(objRememberedValue3);
                    }
                    Function0 function03 = (Function0) objRememberedValue3;
                    composer4.endReplaceGroup();
                    DrataNiaKt.CreditCardItem(0, creditCardEntity2, composer4, function03, modifierFor);
                    composer4.endReplaceGroup();
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                LazyItemScope items3 = (LazyItemScope) obj;
                int iIntValue4 = ((Number) obj2).intValue();
                Composer composer5 = (Composer) obj3;
                int changedFlags4 = ((Number) obj4).intValue();
                if ((changedFlags4 & 6) == 0) {
                    changedFlags4 |= composer5.changed(items3) ? 4 : 2;
                }
                if ((changedFlags4 & 48) == 0) {
                    changedFlags4 |= composer5.changed(iIntValue4) ? 32 : 16;
                }
                if (composer5.shouldExecute((changedFlags4 & 147) != 146, changedFlags4 & 1)) {
                    SmsTransactionEntity smsTransactionEntity = (SmsTransactionEntity) this.list.get(iIntValue4);
                    composer5.startReplaceGroup(-1585900961);
                    String id = smsTransactionEntity.getId();
                    composer5.startReplaceGroup(-466800065);
                    // Keyed only on the transaction id. A new id gets a fresh state from
                    // i0.h_2.r(Boolean.FALSE), while a row that moves but keeps its id keeps its
                    // state.
                    boolean zChanged4 = composer5.changed(id);
                    Object objRememberedValue4 = composer5.rememberedValue();
                    if (zChanged4 || objRememberedValue4 == i0.m_2.a) {
                        objRememberedValue4 = i0.h_2.r(Boolean.FALSE);
                        composer5.updateRememberedValue(objRememberedValue4);
                    }
                    MutableState mutableState = (MutableState) objRememberedValue4;
                    composer5.endReplaceGroup();
                    String id2 = smsTransactionEntity.getId();
                    composer5.startReplaceGroup(-466797390);
                    // True when the index is known to have changed (bits 48 give 32), or when bit
                    // 64 sits beside an unchanged mark and the Composer reports the index changed.
                    // For example, bits 112 equal to 16 give 16^48 = 32, which is not above 32, so
                    // the result is false without asking. A value of 80 gives 96, so the Composer
                    // is asked.
                    boolean z = (((changedFlags4 & 112) ^ 48) > 32 && composer5.changed(iIntValue4)) || (changedFlags4 & 48) == 32;
                    // The delayed action depends on the index and on the state object, so a change
                    // to either rebuilds it.
                    boolean zChanged5 = composer5.changed(mutableState) | z;
                    Object objRememberedValue5 = composer5.rememberedValue();
                    if (zChanged5 || objRememberedValue5 == i0.m_2.a) {
                        objRememberedValue5 = new DelayedVisibilityAction(iIntValue4, mutableState, null);
                        composer5.updateRememberedValue(objRememberedValue5);
                    }
                    Function2 function2 = (Function2) objRememberedValue5;
                    composer5.endReplaceGroup();
                    composeruntime.E_2.c(composer5, id2, function2);
                    // The flag read here, at each recomposition, is the first argument of the
                    // v.y_2.c call below.
                    boolean zBooleanValue = ((Boolean) mutableState.getValue()).booleanValue();
                    // Two separate spec objects are built with the same arguments, one for the
                    // P_2.d transition and one for the vertical slide.
                    EnterTransition enterTransition = P_2.d(w.e_2.n(220, 0, null, 6), 2);
                    FiniteAnimationSpec animationSpec = w.e_2.n(220, 0, null, 6);
                    composer5.startReplaceGroup(-466789537);
                    Object objRememberedValue6 = composer5.rememberedValue();
                    // This slot has no keys, so the offset function is stored on the first
                    // composition and reused from then on.
                    if (objRememberedValue6 == i0.m_2.a) {
                        objRememberedValue6 = QuarterMapper.INSTANCE;
                        composer5.updateRememberedValue(objRememberedValue6);
                    }
                    Function1 function1 = (Function1) objRememberedValue6;
                    composer5.endReplaceGroup();
                    // The row content is ScreenComposable kind 28 with this transaction and the
                    // controller, wrapped by s0.f_2.e under a fixed key. The combined enter
                    // transition is the third argument.
                    v.y_2.c(zBooleanValue, null,
                            enterTransition.plus(EnterExitTransitionKt.slideInVertically(animationSpec, function1)), null, null,
                            s0.f_2.e(367166686, new ScreenComposable(28, smsTransactionEntity, this.repository), composer5), composer5, 196992, 26);
                    composer5.endReplaceGroup();
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
