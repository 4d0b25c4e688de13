/*
 * Draws one row of a lazy list for a given index, picking one of nine row layouts from the kind
 * number fixed at construction. Each call gets a LazyItemScope, the index, a composer and an
 * integer of change flags. It folds scope and index checks into those flags, then either draws the
 * row or calls composer.W. Rows that need a click handler build it once and store it with
 * composer.m0. Later calls reuse the value from composer.Q until the view model or item check
 * reports a change. The two constructors differ only in which field gets the list, and each kind
 * expects one of the two layouts.
 */
package app.mall

import android.content.Context
import app.background.UiHelpers
import app.challenges.ChallengesViewModel
import app.compose.ComposeBridge
import app.loan.ui.DispatchLambda
import app.network.ComposeUtils
import app.recurring.ui.BillScreens
import app.recurring.ui.CardSectionContent
import app.recurring.ui.RecurringViewModel
import app.subscriptions.ui.SubscriptionsViewModel
import app.tax.viewmodel.TaxViewModel
import app.ui.screens2.ChallengeRow
import app.ui.todo.TodoItemAction
import app.ui.todo.TodoUi
import app.ui.todo.TodoViewModel
import app.wallet.CreditCardItem
import app.wallet.SubscriptionItem
import app.wallet.WalletCardsViewModel
import com.pritalia.app.data.local.CreditCardEntity
import com.pritalia.app.data.local.TodoItemEntity
import com.pritalia.app.data.remote.ChallengeDto
import com.pritalia.app.data.remote.RecurringCandidate
import com.pritalia.app.data.remote.RedemptionHistoryDto
import com.pritalia.app.data.remote.SubscriptionDto
import com.pritalia.app.data.remote.TaxMatchedTransaction
import composeruntime.Q
import composeruntime.T
import composeruntime.W
import composeruntime.b0
import composeruntime.e
import composeruntime.g
import composeruntime.i
import composeruntime.m0
import composeruntime.q
import y0.*
import v.*
import androidx.compose.foundation.lazy.LazyItemScope

/**
 * Implements Function4 so an instance can be passed where a four-argument item callback is
 * expected. The arguments arrive untyped and are cast inside invoke, so a wrong argument type
 * throws ClassCastException at the first cast.
 */
class ListItemContent : Function4<Any?, Any?, Any?, Any?, Any?> {
    /**
     * Picks the branch in invoke. Values 0 to 7 each have their own row, and any other value,
     * negative ones included, falls to the String branch.
     */
    val kind: Int
    /**
     * For kinds 0, 4, 7 and the default branch, this field holds the list that is read by index
     * and items holds the second value. For kinds 1, 2, 3, 5 and 6 the roles reverse: items must
     * hold the list and source the view model or Context, so those kinds need the swapped
     * constructor.
     */
    val source: Any?
    val items: Any?

    constructor(list: List<*>, other: Any?, kind: Int) {
        this.kind = kind
        this.source = list
        this.items = other
    }

    // Same arguments, but the list is stored as the items and the other value as the source.
    constructor(list: List<*>, other: Any?, kind: Int, swapped: Boolean) {
        // The swapped parameter is never read. Picking this overload alone decides the layout, so
        // passing false still swaps the fields.
        this.kind = kind
        this.items = list
        this.source = other
    }

    /**
     * Each branch indexes its list directly, so an index outside the list's bounds throws
     * IndexOutOfBoundsException before anything is drawn.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val scope = p1 as LazyItemScope
        val index = (p2 as Number).toInt()
        val composer = p3 as composeruntime.L_2
        val changed = (p4 as Number).toInt()

        // Merge the change flags of the item scope and the index into the incoming flags.
        val flags = if ((changed and 6) == 0) {
            (if (composer.g(scope)) 4 else 2) or changed
        } else {
            changed
        }
        // Example: changed 0, composer.g(scope) true and composer.e(index) false give flags 4 and
        // dirty 4 or 16 = 20. A caller that already set bits in both the 6 and 0x30 masks, such as
        // changed 0x12, keeps dirty at 0x12.
        val dirty = if ((changed and 0x30) == 0) {
            flags or (if (composer.e(index)) 32 else 16)
        } else {
            flags
        }
        when (kind) {
            0 -> {
                // Every branch passes composer.T the low bit of dirty and whether dirty masked
                // with 0x93 differs from 0x92. For example, dirty 20 masks to 0x10, so the second
                // argument is true, while dirty 0x92 masks to itself and gives false.
                if (composer.T(dirty and 1, (dirty and 0x93) != 0x92)) {
                    // This kind needs an ArrayList in source, not just any List, so the list given
                    // to the first constructor must be an ArrayList.
                    val item = (source as ArrayList<*>)[index] as RankedCard
                    composer.b0(-774895460)
                    // The second argument is true only for index 0, and only when that item equals
                    // what i6.g_2.F0 returns for items. Every later row gets false.
                    MallModeUi.HighlightSurface(
                        item,
                        index == 0 && item == i6.g_2.F0(items as List<*>),
                        composer,
                        0
                    )
                    composer.q(false)
                } else {
                    composer.W()
                }
            }

            1 -> {
                if (composer.T(dirty and 1, (dirty and 0x93) != 0x92)) {
                    val item1 = (items as List<*>)[index] as RecurringCandidate
                    composer.b0(-1446665914)
                    composer.b0(-600854860)
                    val viewModel = source as RecurringViewModel
                    val changed3 = composer.i(viewModel) or composer.i(item1)
                    var rememberedValue = composer.Q()
                    // The handler is rebuilt when composer.i reports a change for the view model
                    // or the candidate, or when the stored value is the i0.m_2.a marker. Otherwise
                    // the stored DispatchLambda is reused, so the row keeps the same handler
                    // object across calls.
                    if (changed3 || rememberedValue === i0.m_2.a) {
                        // DispatchLambda gets tag 9 together with the view model and candidate.
                        // Kinds 3 and 5 pass 24 and 29 to the same class.
                        rememberedValue = DispatchLambda(
                            9,
                            viewModel,
                            item1
                        )
                        composer.m0(rememberedValue)
                    }
                    // The composer.q(false) calls match the composer.b0 calls in number. This one
                    // follows the inner b0 and the one after the row follows the outer, so
                    // dropping either leaves them uneven.
                    composer.q(false)
                    // The stored value is cast unchecked to Function1. ComposeBridge.animateItem
                    // builds the third argument from the item scope and y0.n_2.b, the same pair
                    // every row except the default one uses.
                    BillScreens.CandidateRow(
                        item1,
                        rememberedValue as Function1<RecurringCandidate, Unit>,
                        ComposeBridge.animateItem(
                            scope,
                            y0.n_2.b
                        ),
                        composer,
                        0
                    )
                    composer.q(false)
                } else {
                    composer.W()
                }
            }

            2 -> {
                if (composer.T(dirty and 1, (dirty and 0x93) != 0x92)) {
                    // This kind builds no handler and opens only one b0, so a single q(false)
                    // closes it. source must be a Context here.
                    val item2 = (items as List<*>)[index] as RedemptionHistoryDto
                    composer.b0(-1705075184)
                    ComposeUtils.RedemptionHistoryItem(
                        source as Context,
                        item2,
                        ComposeBridge.animateItem(
                            scope,
                            y0.n_2.b
                        ),
                        composer,
                        0
                    )
                    composer.q(false)
                } else {
                    composer.W()
                }
            }

            3 -> {
                if (composer.T(dirty and 1, (dirty and 0x93) != 0x92)) {
                    val item3 = (items as List<*>)[index] as TaxMatchedTransaction
                    composer.b0(-1156869350)
                    composer.b0(-868601217)
                    val viewModel = source as TaxViewModel
                    // Unlike kind 1, the item is checked with composer.g rather than composer.i,
                    // and kinds 4 to 7 follow this pattern too.
                    val changed4 = composer.i(viewModel) or composer.g(item3)
                    var rememberedValue2 = composer.Q()
                    if (changed4 || rememberedValue2 === i0.m_2.a) {
                        rememberedValue2 = DispatchLambda(
                            24,
                            viewModel,
                            item3
                        )
                        composer.m0(rememberedValue2)
                    }
                    composer.q(false)
                    MatchedTransactionItem(
                        item3,
                        rememberedValue2 as Function1<TaxMatchedTransaction, Unit>,
                        ComposeBridge.animateItem(
                            scope,
                            y0.n_2.b
                        ),
                        composer,
                        0
                    )
                    composer.q(false)
                } else {
                    composer.W()
                }
            }

            4 -> {
                if (composer.T(dirty and 1, (dirty and 0x93) != 0x92)) {
                    val item4 = (source as List<*>)[index] as TodoItemEntity
                    composer.b0(1052221773)
                    composer.b0(311038661)
                    val viewModel = items as TodoViewModel
                    val changed5 = composer.i(viewModel) or composer.g(item4)
                    var rememberedValue3 = composer.Q()
                    if (changed5 || rememberedValue3 === i0.m_2.a) {
                        rememberedValue3 = TodoItemAction(viewModel, item4, 2)
                        composer.m0(rememberedValue3)
                    }
                    composer.q(false)
                    // The second argument is null, and the last argument is 0x30 where the other
                    // rows pass 0.
                    TodoUi.todoItemRow(
                        item4,
                        null,
                        rememberedValue3 as Function0<Unit>,
                        ComposeBridge.animateItem(
                            scope,
                            y0.n_2.b
                        ),
                        composer,
                        0x30
                    )
                    composer.q(false)
                } else {
                    composer.W()
                }
            }

            5 -> {
                if (composer.T(dirty and 1, (dirty and 0x93) != 0x92)) {
                    val item5 = (items as List<*>)[index] as SubscriptionDto
                    composer.b0(235979972)
                    composer.b0(2085823288)
                    val viewModel = source as SubscriptionsViewModel
                    val changed6 = composer.i(viewModel) or composer.g(item5)
                    var rememberedValue4 = composer.Q()
                    if (changed6 || rememberedValue4 === i0.m_2.a) {
                        rememberedValue4 = DispatchLambda(
                            29,
                            viewModel,
                            item5
                        )
                        composer.m0(rememberedValue4)
                    }
                    composer.q(false)
                    SubscriptionItem(
                        item5,
                        rememberedValue4 as Function1<SubscriptionDto, Unit>,
                        ComposeBridge.animateItem(
                            scope,
                            y0.n_2.b
                        ),
                        composer,
                        0
                    )
                    composer.q(false)
                } else {
                    composer.W()
                }
            }

            6 -> {
                if (composer.T(dirty and 1, (dirty and 0x93) != 0x92)) {
                    val item6 = (items as List<*>)[index] as CreditCardEntity
                    composer.b0(232275007)
                    composer.b0(2085703370)
                    val viewModel = source as WalletCardsViewModel
                    val changed7 = composer.i(viewModel) or composer.g(item6)
                    var rememberedValue5 = composer.Q()
                    if (changed7 || rememberedValue5 === i0.m_2.a) {
                        // ItemActionLambda gets tag 10, and kind 7 passes 13 to the same class.
                        rememberedValue5 = ItemActionLambda(10, viewModel, item6)
                        composer.m0(rememberedValue5)
                    }
                    composer.q(false)
                    // CreditCardItem takes its arguments in a different order from the other rows:
                    // 0 first, composer third, handler fourth and the animateItem result last.
                    CreditCardItem(
                        0,
                        item6,
                        composer,
                        rememberedValue5 as Function0<Unit>,
                        ComposeBridge.animateItem(
                            scope,
                            y0.n_2.b
                        )
                    )
                    composer.q(false)
                } else {
                    composer.W()
                }
            }

            7 -> {
                if (composer.T(dirty and 1, (dirty and 0x93) != 0x92)) {
                    // Like kind 0, this needs an ArrayList in source, with the ChallengesViewModel
                    // in items.
                    val item7 = (source as ArrayList<*>)[index] as ChallengeDto
                    composer.b0(-1241952564)
                    composer.b0(1068316906)
                    val viewModel = items as ChallengesViewModel
                    val changed8 = composer.i(viewModel) or composer.g(item7)
                    var rememberedValue6 = composer.Q()
                    if (changed8 || rememberedValue6 === i0.m_2.a) {
                        rememberedValue6 = ItemActionLambda(
                            13,
                            viewModel,
                            item7
                        )
                        composer.m0(rememberedValue6)
                    }
                    composer.q(false)
                    ChallengeRow(
                        item7,
                        rememberedValue6 as Function0<Unit>,
                        ComposeBridge.animateItem(
                            scope,
                            y0.n_2.b
                        ),
                        composer,
                        0
                    )
                    composer.q(false)
                } else {
                    composer.W()
                }
            }

            else -> {
                if (composer.T(dirty and 1, (dirty and 0x93) != 0x92)) {
                    // The default branch reads Strings from an ArrayList in source and expects
                    // items to be an i0.i0_2, which is passed on to CardSectionContent along with
                    // the string.
                    val item8 = (source as ArrayList<*>)[index] as String
                    composer.b0(-1589969959)
                    // v.y_2.c gets true, two values from v.P_2 built with null and 3, and content
                    // wrapped by s0.f_2.e around CardSectionContent. The trailing 200070 and 18
                    // are passed as given.
                    v.y_2.c(
                        true,
                        null,
                        v.P_2.d(null, 3),
                        v.P_2.e(null, 3),
                        null,
                        s0.f_2.e(
                            -1489647432,
                            CardSectionContent(
                                2,
                                items as i0.i0_2,
                                item8
                            ),
                            composer
                        ),
                        composer,
                        200070,
                        18
                    )
                    composer.q(false)
                } else {
                    composer.W()
                }
            }
        }
        // Unit is returned whether the row was drawn or skipped through composer.W, and no branch
        // returns anything else.
        return Unit
    }
}
