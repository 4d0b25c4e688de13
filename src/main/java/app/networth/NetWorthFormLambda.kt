/*
 * Builds a monthly net-worth entry form as a three-argument callable whose body is chosen by
 * selector. With any selector other than 0, it places a GlassCard whose content is a new instance
 * carrying the same view model and fourteen states with selector 0. That inner instance emits a
 * header row with a title and an optional assets button, then an optional pre-fill note, the
 * monthly income field, seven asset fields, two liability fields and a save button. Every field
 * reads its text from its own state and gets a change handler built around one shared callback
 * tied to showValidation. The save action is given the view model and all ten field states.
 */
package app.networth

import E.J0_2
import app.components.GlassCard
import app.content.StateContentLambda
import app.gesture.StringUtils
import app.flow.TodoUpsertContinuation
import app.form.ExpandableSection
import app.gesture.StateUpdater
import app.type.Persona
import app.lambdas.I2_2
import app.lambdas.Y3_2
import app.lambdas.k0_2
import app.lambdas.m0_2
import app.lambdas.q4_2
import app.lambdas.r4
import app.lambdas.*
import com.pritalia.app.data.local.NetWorthSnapshotEntity
import composeruntime.i0_2
import composeruntime.F
import composeruntime.Q
import composeruntime.S
import composeruntime.T
import composeruntime.W
import composeruntime.b0
import composeruntime.f0
import composeruntime.g
import composeruntime.i
import composeruntime.k
import composeruntime.l
import composeruntime.m
import composeruntime.m0
import composeruntime.p0
import composeruntime.q
import y0.*
import n1.*

class NetWorthFormLambda(
    val viewModel: NetWorthViewModel,
    val assetsState: i0_2,
    val snapshotState: i0_2,
    val debt: i0_2,
    val showValidation: i0_2,
    val equity: i0_2,
    val gold: i0_2,
    val incomeState: i0_2,
    val monthlyIncome: i0_2,
    val cash: i0_2,
    val bankBalance: i0_2,
    val liquidInvestments: i0_2,
    val realEstate: i0_2,
    val loans: i0_2,
    val creditCardDue: i0_2,
    val selector: Int,
) : Function3<Any?, Any?, Any?, Unit> {
    // receiver is never read. composerArg must be a composeruntime.L_2 and changedArg a Number, or
    // the casts throw ClassCastException. The unchecked casts are the ones that turn stored values
    // back into function types.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?) {
        // Only 0 selects the form body; every other value, not just 1, takes the card-wrapper
        // branch.
        when (selector) {
            0 -> {
                val composer = composerArg as composeruntime.L_2
                val changed = (changedArg as Number).toInt()
                // The body is skipped only when changed masked with 0x11 is exactly 16 and
                // composer.F() returns true; then only composer.W() runs. For example, changed =
                // 16 masks to 16 and can skip, while changed = 17 masks to 17 and always draws.
                if ((changed and 0x11) == 16 && composer.F()) {
                    composer.W()
                } else {
                    // This base modifier is reused for the column, the header row and the two
                    // section headings.
                    val modifier = y0.n_2.b
                    val columnModifier = E.d_2.u(modifier, 12f)
                    // The policy is computed before the node is emitted and is only applied by the
                    // setter call further down.
                    val columnPolicy = E.y_2.a(E.j_2.g(6f), y0.b_2.m, composer, 6)
                    val columnHash = composer.T.hashCode()
                    val columnLocals = composer.m()
                    val columnMaterialized = y0.a_2.c(composer, columnModifier)
                    // The same node factory serves both the column and the header row.
                    val nodeFactory = Y0.h_2.b
                    // Emits the column layout node
                    composer.f0()
                    // Exactly one of these runs per node: composer.l with the factory when
                    // composer.S is true, otherwise composer.p0().
                    if (composer.S) {
                        composer.l(nodeFactory)
                    } else {
                        composer.p0()
                    }
                    val setMeasurePolicy = Y0.h_2.f
                    // The column's five properties are applied in a fixed order: measure policy,
                    // locals, hash, composite hash, then modifier. The row below follows the same
                    // order.
                    i0.h_2.y(composer, columnPolicy, setMeasurePolicy)
                    val setLocals = Y0.h_2.e
                    i0.h_2.y(composer, columnLocals, setLocals)
                    val setHash = Y0.h_2.g
                    i0.h_2.y(composer, columnHash, setHash)
                    val setCompositeHash = Y0.h_2.h
                    i0.h_2.v(composer, setCompositeHash)
                    val setModifier = Y0.h_2.d
                    i0.h_2.y(composer, columnMaterialized, setModifier)
                    val rowModifier = androidx.compose.foundation.layout.b_2.c(modifier, 1.0f)
                    val rowPolicy = J0_2.a(E.j_2.f, y0.b_2.k, composer, 54)
                    val rowHash = composer.T.hashCode()
                    val rowLocals = composer.m()
                    val rowMaterialized = y0.a_2.c(composer, rowModifier)
                    // Emits the header row layout node
                    composer.f0()
                    if (composer.S) {
                        composer.l(nodeFactory)
                    } else {
                        composer.p0()
                    }
                    i0.h_2.y(composer, rowPolicy, setMeasurePolicy)
                    i0.h_2.y(composer, rowLocals, setLocals)
                    // For the row, the hash and composite-hash steps are done in one call instead
                    // of the separate y and v calls used for the column.
                    androidx.fragment.app.a_2.u(rowHash, composer, setHash, composer, setCompositeHash)
                    i0.h_2.y(composer, rowMaterialized, setModifier)
                    // The same snapshot state is checked twice, for the title and for the pre-fill
                    // note, so both switch together.
                    val snapshot = snapshotState
                    // A non-null snapshot makes the title "Edit this month's snapshot"; null gives
                    // "This month's snapshot".
                    Y3_2.b(
                        if ((snapshot.value as NetWorthSnapshotEntity?) != null) "Edit this month's snapshot"
                        else "This month's snapshot",
                        null, 0L, 0L, null, n1.x_2.f, 0L, null, 0L, 0, false, 0, 0,
                        null, composer, 1572864, 0, 262078,
                    )
                    // The group keyed here reaches its q(false) on both paths, whether or not the
                    // assets button is emitted.
                    composer.b0(19628394)
                    val assets = assetsState
                    // assets.value must be a Map. An empty map emits no button and builds no
                    // updater.
                    val assetsEmpty = (assets.value as Map<*, *>).isEmpty()
                    val emptyValue = i0.m_2.a
                    if (!assetsEmpty) {
                        composer.b0(19631150)
                        // The updater is rebuilt when composer.g(assets) is true or the stored
                        // value is the sentinel; otherwise the stored one is reused. It holds the
                        // assets, debt, showValidation, equity and gold states plus the number 2.
                        val assetsChanged = composer.g(assets)
                        var remembered = composer.Q()
                        if (assetsChanged || remembered === emptyValue) {
                            val updater = StateUpdater(assets, debt, showValidation, equity, gold, 2)
                            composer.m0(updater)
                            remembered = updater
                        }
                        val onClick = remembered as () -> Unit
                        composer.q(false)
                        // The button's content is the shared IconButtonIcons.assetsButtonContent.
                        I2_2.m(onClick, null, false, null, null, null, IconButtonIcons.assetsButtonContent, composer, 805306368, 510)
                    }
                    composer.q(false)
                    // The q(true) calls here and at the end match the two f0 calls in count, so
                    // keep them paired when moving content between the row and the column.
                    composer.q(true)
                    composer.b0(-1573139530)
                    // The note is shown only for an existing snapshot and takes its style from
                    // r4.a and its color from m0_2.a, like the section headings.
                    if ((snapshot.value as NetWorthSnapshotEntity?) != null) {
                        val style = (composer.k(r4.a) as q4_2).o
                        Y3_2.b(
                            "Values are pre-filled from your current snapshot. Change any field and save to update it.",
                            null, (composer.k(m0_2.a) as k0_2).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, composer,
                            6, 0, 131066,
                        )
                    }
                    // The result is compared with the sentinel in the same way as composer.Q()
                    // results. The group opened just above has no separate q(false) before this
                    // call.
                    var onAssetsChange = StringUtils.rememberedAfterGroup(composer, false, -1573125848)
                    if (onAssetsChange === emptyValue) {
                        // The shared callback is built with 21 and showValidation. All ten field
                        // handlers below wrap this one instance.
                        onAssetsChange = TodoUpsertContinuation(21, showValidation)
                        composer.m0(onAssetsChange)
                    }
                    val onAssetsChangeFinal = onAssetsChange as (Any?) -> Unit
                    composer.q(false)
                    // incomeState.value must be a Persona. Its label and helper text are what set
                    // the income field apart, since every other field passes a null helper.
                    val monthlyIncomeLabel = (incomeState.value as Persona).monthlyIncomeLabel
                    val monthlyIncomeValue = monthlyIncome.value as String
                    val monthlyIncomeHelper = (incomeState.value as Persona).monthlyIncomeHelper
                    composer.b0(-1573121835)
                    // Unlike the assets and save handlers, field handlers have no change test.
                    // They are rebuilt only when the stored value is the sentinel.
                    var onIncomeChange = composer.Q()
                    if (onIncomeChange === emptyValue) {
                        // Each field handler gets the shared callback, its own state and a
                        // distinct integer. Across the ten fields these integers run 0 to 9 with
                        // no repeats; income uses 5.
                        onIncomeChange = InputChangeHandler(onAssetsChangeFinal, monthlyIncome, 5)
                        composer.m0(onIncomeChange)
                    }
                    val onIncomeChangeFinal = onIncomeChange as (Any?) -> Unit
                    composer.q(false)
                    // Income is the only field passing its own helper, with flags 3072 and 0
                    // instead of the 3078 and 4 used by the others.
                    ExpandableSection(monthlyIncomeLabel, monthlyIncomeValue, monthlyIncomeHelper, onIncomeChangeFinal, composer, 3072, 0)
                    val typographyLocal = r4.a
                    val assetsStyle = (composer.k(typographyLocal) as q4_2).o
                    val colorsLocal = m0_2.a
                    val assetsColor = (composer.k(colorsLocal) as k0_2).s
                    // The same 4f is used for both the Assets and Liabilities headings, so they
                    // stay spaced alike.
                    val topPadding = 4f
                    Y3_2.b(
                        "Assets", E.d_2.y(modifier, 0.0f, topPadding, 0.0f, 0.0f, 13), assetsColor, 0L, null, null, 0L, null, 0L, 0,
                        false, 0, 0, assetsStyle, composer, 54, 0, 131064,
                    )
                    // Every field value must be a String, or the cast throws.
                    val cashValue = cash.value as String
                    composer.b0(-1573113748)
                    var onCashChange = composer.Q()
                    if (onCashChange === emptyValue) {
                        onCashChange = InputChangeHandler(onAssetsChangeFinal, cash, 6)
                        composer.m0(onCashChange)
                    }
                    val onCashChangeFinal = onCashChange as (Any?) -> Unit
                    composer.q(false)
                    // Fields appear in this order: cash, bank balance, liquid investments, equity,
                    // debt, gold, real estate, then loans and credit card due under Liabilities.
                    ExpandableSection("Cash", cashValue, null, onCashChangeFinal, composer, 3078, 4)
                    val bankBalanceValue = bankBalance.value as String
                    composer.b0(-1573111220)
                    var onBankBalanceChange = composer.Q()
                    if (onBankBalanceChange === emptyValue) {
                        onBankBalanceChange = InputChangeHandler(onAssetsChangeFinal, bankBalance, 7)
                        composer.m0(onBankBalanceChange)
                    }
                    val onBankBalanceChangeFinal = onBankBalanceChange as (Any?) -> Unit
                    composer.q(false)
                    ExpandableSection("Bank balance", bankBalanceValue, null, onBankBalanceChangeFinal, composer, 3078, 4)
                    val liquidInvestmentsValue = liquidInvestments.value as String
                    composer.b0(-1573108269)
                    var onLiquidInvestmentsChange = composer.Q()
                    if (onLiquidInvestmentsChange === emptyValue) {
                        onLiquidInvestmentsChange = InputChangeHandler(onAssetsChangeFinal, liquidInvestments, 8)
                        composer.m0(onLiquidInvestmentsChange)
                    }
                    val onLiquidInvestmentsChangeFinal = onLiquidInvestmentsChange as (Any?) -> Unit
                    composer.q(false)
                    ExpandableSection("Liquid investments", liquidInvestmentsValue, null, onLiquidInvestmentsChangeFinal, composer, 3078, 4)
                    val equityValue = equity.value as String
                    composer.b0(-1573104946)
                    var onEquityChange = composer.Q()
                    if (onEquityChange === emptyValue) {
                        onEquityChange = InputChangeHandler(onAssetsChangeFinal, equity, 9)
                        composer.m0(onEquityChange)
                    }
                    val onEquityChangeFinal = onEquityChange as (Any?) -> Unit
                    composer.q(false)
                    ExpandableSection("Equity (stocks/mutual funds)", equityValue, null, onEquityChangeFinal, composer, 3078, 4)
                    // The state named debt backs an asset field labelled "Debt (FD/bonds)". It is
                    // separate from the loans and credit card liabilities.
                    val debtValue = debt.value as String
                    composer.b0(-1573102260)
                    var onDebtChange = composer.Q()
                    if (onDebtChange === emptyValue) {
                        onDebtChange = InputChangeHandler(onAssetsChangeFinal, debt, 0)
                        composer.m0(onDebtChange)
                    }
                    val onDebtChangeFinal = onDebtChange as (Any?) -> Unit
                    composer.q(false)
                    ExpandableSection("Debt (FD/bonds)", debtValue, null, onDebtChangeFinal, composer, 3078, 4)
                    val goldValue = gold.value as String
                    composer.b0(-1573099988)
                    var onGoldChange = composer.Q()
                    if (onGoldChange === emptyValue) {
                        onGoldChange = InputChangeHandler(onAssetsChangeFinal, gold, 1)
                        composer.m0(onGoldChange)
                    }
                    val onGoldChangeFinal = onGoldChange as (Any?) -> Unit
                    composer.q(false)
                    ExpandableSection("Gold", goldValue, null, onGoldChangeFinal, composer, 3078, 4)
                    val realEstateValue = realEstate.value as String
                    composer.b0(-1573097294)
                    var onRealEstateChange = composer.Q()
                    if (onRealEstateChange === emptyValue) {
                        onRealEstateChange = InputChangeHandler(onAssetsChangeFinal, realEstate, 2)
                        composer.m0(onRealEstateChange)
                    }
                    val onRealEstateChangeFinal = onRealEstateChange as (Any?) -> Unit
                    composer.q(false)
                    ExpandableSection("Real estate", realEstateValue, null, onRealEstateChangeFinal, composer, 3078, 4)
                    val liabilitiesStyle = (composer.k(typographyLocal) as q4_2).o
                    val liabilitiesColor = (composer.k(colorsLocal) as k0_2).s
                    Y3_2.b(
                        "Liabilities", E.d_2.y(modifier, 0.0f, topPadding, 0.0f, 0.0f, 13), liabilitiesColor, 0L, null, null, 0L, null, 0L, 0,
                        false, 0, 0, liabilitiesStyle, composer, 54, 0, 131064,
                    )
                    // Loans and credit card due are the only fields placed after the Liabilities
                    // heading.
                    val loansValue = loans.value as String
                    composer.b0(-1573088691)
                    var onLoansChange = composer.Q()
                    if (onLoansChange === emptyValue) {
                        onLoansChange = InputChangeHandler(onAssetsChangeFinal, loans, 3)
                        composer.m0(onLoansChange)
                    }
                    val onLoansChangeFinal = onLoansChange as (Any?) -> Unit
                    composer.q(false)
                    ExpandableSection("Loans outstanding", loansValue, null, onLoansChangeFinal, composer, 3078, 4)
                    val creditCardDueValue = creditCardDue.value as String
                    composer.b0(-1573085739)
                    var onCreditCardDueChange = composer.Q()
                    if (onCreditCardDueChange === emptyValue) {
                        onCreditCardDueChange = InputChangeHandler(onAssetsChangeFinal, creditCardDue, 4)
                        composer.m0(onCreditCardDueChange)
                    }
                    val onCreditCardDueChangeFinal = onCreditCardDueChange as (Any?) -> Unit
                    composer.q(false)
                    ExpandableSection("Credit card due", creditCardDueValue, null, onCreditCardDueChangeFinal, composer, 3078, 4)
                    composer.b0(-1573082373)
                    val model = viewModel
                    // The save action is rebuilt when composer.i(model) is true or nothing usable
                    // is stored, so a different view model instance gets a fresh action.
                    val modelChanged = composer.i(model)
                    var onSave = composer.Q()
                    if (modelChanged || onSave === emptyValue) {
                        // The action receives the nine asset and liability states, monthlyIncome
                        // and showValidation. assetsState, snapshotState and incomeState are not
                        // passed to it.
                        onSave = SaveSnapshotAction(
                            model,
                            cash,
                            bankBalance,
                            liquidInvestments,
                            equity,
                            debt,
                            gold,
                            realEstate,
                            loans,
                            creditCardDue,
                            monthlyIncome,
                            showValidation,
                        )
                        composer.m0(onSave)
                    }
                    val onSaveFinal = onSave as () -> Unit
                    composer.q(false)
                    // The button's content comes from StateContentLambda(8, snapshot) wrapped with
                    // key -1256055133, so the button content is also given the snapshot state.
                    I2_2.b(
                        onSaveFinal, null, false, null, null, null, null, null,
                        s0.f_2.e(-1256055133, StateContentLambda(8, snapshot), composer), composer, 805306368, 510,
                    )
                    composer.q(true)
                }
            }
            else -> {
                val composer = composerArg as composeruntime.L_2
                val changed = (changedArg as Number).toInt()
                // This uses the same skip test as the form body: the card is emitted unless the
                // masked flags equal 16 and composer.F() is true.
                if ((changed and 0x11) == 16 && composer.F()) {
                    composer.W()
                } else {
                    val cardModifier = androidx.compose.foundation.layout.b_2.c(y0.n_2.b, 1.0f)
                    // The card's content is a new instance with the same view model and states but
                    // selector 0. This is how the form body ends up inside the card.
                    GlassCard(
                        cardModifier, null, null,
                        s0.f_2.e(
                            129554877,
                            NetWorthFormLambda(
                                viewModel, assetsState, snapshotState, debt, showValidation, equity, gold, incomeState,
                                monthlyIncome, cash, bankBalance, liquidInvestments, realEstate, loans, creditCardDue, 0,
                            ),
                            composer,
                        ),
                        composer, 3078, 6,
                    )
                }
            }
        }
    }
}
