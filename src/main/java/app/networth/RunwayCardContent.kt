/*
 * Renders one of three card bodies inside a ColumnScope, choosing the branch from kind and reading
 * or writing the shared MutableState fields on each pass. The first constructor takes every slot
 * generically. The second fixes kind to 0 and stores a RunwayResponse in extra, which the kind 0
 * branch casts back. Each branch emits a padded column node, lays out text, fields and buttons in
 * order, and wires user callbacks to the state holders through objects kept with the composer.
 * What payload, the four states and extra hold depends on kind, so callers must pass the types
 * each branch casts to.
 */
package app.networth

import app.actions.RunwayRequestAction
import app.charts.ArcGauges
import app.common.Outlined
import app.gesture.StateUpdater
import app.components.Dropdowns
import app.entry.SubmitRecurringAction
import app.mall.StringStateSetter
import app.insights.ShockResult
import app.recurring.FrequencyChipLabel
import app.recurring.PresetChipsContent
import app.recurring.RecurringFormLambdas
import app.recurring.RecurringPresets
import app.recurring.TypeLabelFunction
import app.selection.ValueSelectAction
import app.simulator.SimulateShockAction
import app.type.Persona
import app.widgets.RunwayWidgets
import app.lambdas.I2_2
import app.lambdas.Y3_2
import app.lambdas.k0_2
import app.lambdas.m0_2
import app.lambdas.q4_2
import app.lambdas.r4
import app.lambdas.t2_2
import app.lambdas.*
import com.pritalia.app.data.remote.RunwayResponse
import composeruntime.L_2
import androidx.compose.runtime.MutableState as i0_2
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
import kotlin.reflect.KFunction
import y0.*
import n1.*
import androidx.compose.foundation.layout.ColumnScope

// Card bodies of the net worth screen: kind 0 is the shock simulator, 1 the income-loss runway, anything else the manual entry form.
class RunwayCardContent : Function3<ColumnScope, L_2, Int, Unit> {
    /**
     * Selects the branch in invoke: 0, 1 or any other value. The second constructor always sets it
     * to 0.
     */
    @JvmField
    val kind: Int

    /**
     * The type depends on kind: String? for kind 0, NetWorthViewModel for kind 1, and a
     * five-argument function for the form. A value of another type fails its cast in invoke with
     * ClassCastException.
     */
    @JvmField
    val payload: Any?

    @JvmField
    val firstState: i0_2<Any?>

    /**
     * Holds the second shock input for kind 0, a non-null Boolean loading flag for kind 1 (it is
     * cast to Boolean), and the recurring type string for the form.
     */
    @JvmField
    val secondState: i0_2<Any?>

    /**
     * Holds the third shock input for kind 0, the RunwayResponse? holder for kind 1, or the
     * selected frequency text for the form.
     */
    @JvmField
    val thirdState: i0_2<Any?>

    /**
     * For kind 0 it is passed to SimulateShockAction with the inputs and read back as
     * ShockResult?. For kind 1 it is the error text, and for the form it is the amount text.
     */
    @JvmField
    val fourthState: i0_2<Any?>

    /**
     * Typed Any? because kind 0 casts it to RunwayResponse?. Kind 1 and the form cast it to a
     * MutableState holding a RunwayStanding? or the due-day text.
     */
    @JvmField
    val extra: Any?

    constructor(
        payload: Any?,
        firstState: i0_2<Any?>,
        secondState: i0_2<Any?>,
        thirdState: i0_2<Any?>,
        fourthState: i0_2<Any?>,
        extraState: i0_2<Any?>,
        kind: Int,
    ) {
        // The parameter order differs from the field order: kind comes last, and extraState is
        // stored into extra.
        this.kind = kind
        this.payload = payload
        this.firstState = firstState
        this.secondState = secondState
        this.thirdState = thirdState
        this.fourthState = fourthState
        this.extra = extraState
    }

    /**
     * Shock-simulator constructor. The title goes into payload and the runway response into extra,
     * matching the casts in the kind 0 branch.
     */
    constructor(
        title: String,
        runway: RunwayResponse,
        firstState: i0_2<Any?>,
        secondState: i0_2<Any?>,
        thirdState: i0_2<Any?>,
        fourthState: i0_2<Any?>,
    ) {
        this.kind = 0
        this.payload = title
        this.extra = runway
        this.firstState = firstState
        this.secondState = secondState
        this.thirdState = thirdState
        this.fourthState = fourthState
    }

    /**
     * Unchecked casts are suppressed, so the element type of each state is checked only where its
     * value is cast and used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: ColumnScope, composer: L_2, changed: Int) {
        // Any kind other than 0 or 1, for example 2 or -1, falls through to the manual entry form.
        when (kind) {
            0 -> {
                // W is called, and nothing is drawn, only when the changed bits masked with 0x11
                // equal 16 and F returns true. Otherwise the whole body runs.
                if ((changed and 0x11) == 16 && composer.F()) {
                    composer.W()
                } else {
                    val modifier = y0.n_2.b
                    // Applies 12f padding to the base modifier; the padded result is later passed
                    // into the node setup as materialized.
                    val paddedModifier = E.d_2.u(modifier, 12f)
                    val measurePolicy = E.y_2.a(E.j_2.c, y0.b_2.m, composer, 0)
                    val keyHash = composer.T.hashCode()
                    val localMap = composer.m()
                    val materialized = y0.a_2.c(composer, paddedModifier)
                    val nodeFactory = Y0.h_2.b
                    // Emit the column node that holds the card content
                    composer.f0()
                    // When S is true the node is created from nodeFactory via l; otherwise p0 is
                    // called. Both paths are followed by the same five i0.h_2 calls.
                    if (composer.S) {
                        composer.l(nodeFactory)
                    } else {
                        composer.p0()
                    }
                    // Measure policy, local map, key hash and the materialized modifier are each
                    // passed to i0.h_2 with a matching Y0.h_2 key. The same sequence repeats for
                    // every node this class emits.
                    i0.h_2.y(composer, measurePolicy, Y0.h_2.f)
                    i0.h_2.y(composer, localMap, Y0.h_2.e)
                    i0.h_2.y(composer, keyHash, Y0.h_2.g)
                    i0.h_2.v(composer, Y0.h_2.h)
                    i0.h_2.y(composer, materialized, Y0.h_2.d)
                    // The heading comes first, then the payload subtitle in the style read from
                    // typographyLocal.
                    Y3_2.b("Dynamic Shock Simulator", null, 0L, 0L, null, n1.x_2.f, 0L, null, 0L, 0, false, 0, 0,
                        null, composer, 1572870, 0, 262078)
                    val typographyLocal = r4.a
                    val bodyStyle = (composer.k(typographyLocal) as q4_2).l
                    // The cast is to String?, so a null payload is accepted here. The second
                    // constructor always passes a non-null title.
                    Y3_2.b(payload as String?, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle,
                        composer, 0, 0, 131070)

                    // The first shock input shows firstState and is updated through a StateUpdater
                    // built with code 18 and that same state.
                    val firstValue = firstState.value as String?
                    val fullWidth = androidx.compose.foundation.layout.b_2.c(modifier, 1f)
                    val spacing = 8f
                    // Places 8f in the second spacing slot and 0f in the others, giving a
                    // full-width field set apart from the one above.
                    val firstModifier = E.d_2.y(fullWidth, 0f, spacing, 0f, 0f, 13)
                    // Each b0 opens a group that must be matched by the q(false) after the lookup.
                    // The keys differ per call site.
                    composer.b0(-1294478042)
                    var onFirstChange = composer.Q()
                    val empty = i0.m_2.a
                    // The value from Q is compared by identity with i0.m_2.a. Only on that match
                    // is a new StateUpdater built and handed to m0, so the listener is constructed
                    // just on that path.
                    if (onFirstChange === empty) {
                        onFirstChange = StateUpdater(18, firstState)
                        composer.m0(onFirstChange)
                    }
                    composer.q(false)
                    t2_2.a(firstValue, onFirstChange as Function1<String, Unit>, firstModifier, false, false, null,
                        NetWorthComposables.firstShockLabel, NetWorthComposables.firstShockPlaceholder, null, null,
                        null, false, null, null, null, false, 0, 0, null, null, composer, 14156208, 0, 8388408)

                    // The second input repeats the first pattern with code 19 bound to
                    // secondState.
                    val secondValue = secondState.value as String?
                    val secondModifier = E.d_2.y(androidx.compose.foundation.layout.b_2.c(modifier, 1f), 0f,
                        spacing, 0f, 0f, 13)
                    composer.b0(-1294469403)
                    var onSecondChange = composer.Q()
                    if (onSecondChange === empty) {
                        onSecondChange = StateUpdater(19, secondState)
                        composer.m0(onSecondChange)
                    }
                    composer.q(false)
                    t2_2.a(secondValue, onSecondChange as Function1<String, Unit>, secondModifier, false, false, null,
                        NetWorthComposables.secondShockLabel, NetWorthComposables.secondShockPlaceholder, null, null,
                        null, false, null, null, null, false, 0, 0, null, null, composer, 14156208, 0, 8388408)

                    // The third input uses code 20 and thirdState. fourthState is not an input; it
                    // carries the result.
                    val thirdValue = thirdState.value as String?
                    val thirdModifier = E.d_2.y(androidx.compose.foundation.layout.b_2.c(modifier, 1f), 0f,
                        spacing, 0f, 0f, 13)
                    composer.b0(-1294460543)
                    var onThirdChange = composer.Q()
                    if (onThirdChange === empty) {
                        onThirdChange = StateUpdater(20, thirdState)
                        composer.m0(onThirdChange)
                    }
                    composer.q(false)
                    t2_2.a(thirdValue, onThirdChange as Function1<String, Unit>, thirdModifier, false, false, null,
                        NetWorthComposables.thirdShockLabel, NetWorthComposables.thirdShockPlaceholder, null, null,
                        null, false, null, null, null, false, 0, 0, null, null, composer, 14156208, 0, 8388408)

                    composer.b0(-1294452119)
                    // Unlike the text inputs, this action is rebuilt whenever g(runway) returns
                    // true as well as on the empty match. It therefore gets a new instance when
                    // the runway argument changes.
                    val runway = extra as RunwayResponse?
                    val runwayChanged = composer.g(runway)
                    var onSimulate = composer.Q()
                    if (runwayChanged || onSimulate === empty) {
                        // The action receives the runway and all four states, so it can read the
                        // three inputs and has the result holder. The trailing 1 is passed as
                        // given.
                        val action = SimulateShockAction(runway, firstState, secondState, thirdState, fourthState, 1)
                        composer.m0(action)
                        onSimulate = action
                    }
                    composer.q(false)
                    // The button sits 8f below the inputs, and its label comes from
                    // NetWorthComposables.simulateButtonContent.
                    I2_2.b(onSimulate as Function0<Unit>, E.d_2.y(modifier, 0f, spacing, 0f, 0f, 13), false, null,
                        null, null, null, null, NetWorthComposables.simulateButtonContent, composer, 805306416, 508)

                    // The result block appears only once fourthState holds a non-null ShockResult.
                    // The b0 and q pair around it is emitted even when the result is null.
                    val result = fourthState.value as ShockResult?
                    composer.b0(-1294431110)
                    if (result != null) {
                        val months = result.survivalMonths
                        // A null survivalMonths selects the indefinite message. For example,
                        // months = 7 gives "You'd survive 7 months under this scenario."
                        val message = if (months != null) {
                            "You'd survive $months months under this scenario."
                        } else {
                            "You'd stay solvent indefinitely under this scenario."
                        }
                        val semiBold = n1.x_2.s
                        Y3_2.b(message, E.d_2.y(modifier, 0f, spacing, 0f, 0f, 13), 0L, 0L, null, semiBold, 0L, null,
                            0L, 0, false, 0, 0, null, composer, 1572912, 0, 262076)
                        val adjusted = Outlined.concat(
                            "Adjusted income ",
                            RunwayWidgets.formatAmount(result.adjustedIncome),
                            "/mo \u00b7 adjusted burn ",
                            RunwayWidgets.formatAmount(result.adjustedBurn),
                            "/mo",
                        )
                        val adjustedStyle = (composer.k(typographyLocal) as q4_2).l
                        Y3_2.b(adjusted, null, (composer.k(m0_2.a) as k0_2).s, 0L, null, null, 0L, null, 0L, 0,
                            false, 0, 0, adjustedStyle, composer, 0, 0, 131066)
                    }
                    // q(false) ends the result group. q(true) then ends the branch, paired with
                    // the f0 call made before the column node.
                    composer.q(false)
                    composer.q(true)
                }
            }
            // Same skip test and the same 12f-padded column setup as kind 0, followed by the
            // runway heading.
            1 -> {
                if ((changed and 0x11) == 16 && composer.F()) {
                    composer.W()
                } else {
                    val modifier = y0.n_2.b
                    val paddedModifier = E.d_2.u(modifier, 12f)
                    val measurePolicy = E.y_2.a(E.j_2.c, y0.b_2.m, composer, 0)
                    val keyHash = composer.T.hashCode()
                    val localMap = composer.m()
                    val materialized = y0.a_2.c(composer, paddedModifier)
                    val nodeFactory = Y0.h_2.b
                    // Emit the column node that holds the card content
                    composer.f0()
                    if (composer.S) {
                        composer.l(nodeFactory)
                    } else {
                        composer.p0()
                    }
                    i0.h_2.y(composer, measurePolicy, Y0.h_2.f)
                    i0.h_2.y(composer, localMap, Y0.h_2.e)
                    i0.h_2.y(composer, keyHash, Y0.h_2.g)
                    i0.h_2.v(composer, Y0.h_2.h)
                    i0.h_2.y(composer, materialized, Y0.h_2.d)
                    Y3_2.b("Income-loss runway", null, 0L, 0L, null, n1.x_2.f, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 1572870, 0, 262078)
                    val personaState = firstState
                    // The description comes from the Persona in firstState. That state must hold a
                    // non-null Persona, or the cast throws.
                    Y3_2.b((personaState.value as Persona).runwayDescription, null, 0L, 0L, null, null, 0L, null,
                        0L, 0, false, 0, 0, (composer.k(r4.a) as q4_2).l, composer, 0, 0, 131070)

                    val loadingState = secondState
                    // The button is disabled while secondState is true. The flag must be a
                    // non-null Boolean for the cast.
                    val enabled = !(loadingState.value as Boolean)
                    val spacing = 8f
                    val buttonModifier = E.d_2.y(modifier, 0f, spacing, 0f, 0f, 13)
                    composer.b0(-1573016307)
                    val viewModel = payload as NetWorthViewModel
                    // A new RunwayRequestAction(viewModel, 4) is built when i reports a change for
                    // the view model or when the lookup gives the empty marker.
                    val viewModelChanged = composer.i(viewModel)
                    var onCalculate = composer.Q()
                    if (viewModelChanged || onCalculate === i0.m_2.a) {
                        onCalculate = RunwayRequestAction(viewModel, 4)
                        composer.m0(onCalculate)
                    }
                    composer.q(false)
                    val runwayState = thirdState
                    // The button label is a RunwayButtonLabel given the loading and runway states,
                    // wrapped by s0.f_2.e under its own key instead of using a fixed label.
                    val buttonContent = s0.f_2.e(-42090018, RunwayButtonLabel(loadingState, runwayState, 1), composer)
                    I2_2.b(onCalculate as Function0<Unit>, buttonModifier, enabled, null, null, null, null, null,
                        buttonContent, composer, 805306416, 504)

                    val errorState = fourthState
                    // Any non-null error text is shown through RunwayWidgets.ErrorText, directly
                    // under the button.
                    val error = errorState.value as String?
                    composer.b0(-1572997725)
                    if (error != null) {
                        RunwayWidgets.ErrorText(error, composer, 0)
                    }
                    composer.q(false)

                    // extra is cast to a MutableState whose value is read as RunwayStanding?. The
                    // standing block is skipped whenever errorState holds an error, even if a
                    // standing is present.
                    val standing = (extra as i0_2<*>).value as RunwayStanding?
                    composer.b0(-1572991400)
                    if (standing != null && errorState.value == null) {
                        // Each level passes a different k0_2 field to RunwayStandingSummary. Only
                        // HEALTHY adds a gauge before its summary.
                        when (standing.level) {
                            RunwayLevel.HEALTHY -> {
                                composer.b0(-1517958261)
                                composer.b0(-1572985261)
                                val months = standing.monthsCovered
                                // The gauge is drawn only when monthsCovered is non-null. The
                                // count is converted through Double to Float and passed with 24f,
                                // for example 18 months becomes 18f. The gauge is given a width of
                                // 160f and an 8f top gap.
                                if (months != null) {
                                    ArcGauges.ArcGauge(
                                        months.toDouble().toFloat(), 24f, "months",
                                        (composer.k(m0_2.a) as k0_2).a,
                                        E.d_2.y(androidx.compose.foundation.layout.b_2.j(modifier, 160f), 0f, spacing,
                                            0f, 0f, 13),
                                        0, null, null, composer, 25008, 224,
                                    )
                                }
                                composer.q(false)
                                RunwayWidgets.RunwayStandingSummary(standing, (composer.k(m0_2.a) as k0_2).a,
                                    composer, 0)
                                composer.q(false)
                            }
                            RunwayLevel.LOW -> {
                                composer.b0(-1572963373)
                                RunwayWidgets.RunwayStandingSummary(standing, (composer.k(m0_2.a) as k0_2).j,
                                    composer, 0)
                                composer.q(false)
                            }
                            RunwayLevel.NEGATIVE -> {
                                composer.b0(-1572959504)
                                RunwayWidgets.RunwayStandingSummary(standing, (composer.k(m0_2.a) as k0_2).w_3,
                                    composer, 0)
                                composer.q(false)
                            }
                            RunwayLevel.UNKNOWN_BURN -> {
                                composer.b0(-1572955589)
                                RunwayWidgets.RunwayStandingSummary(standing, (composer.k(m0_2.a) as k0_2).s,
                                    composer, 0)
                                composer.q(false)
                            }
                            else -> {
                                composer.b0(-1572989101)
                                composer.q(false)
                                // Reached only by a RunwayLevel value not listed above. Its group
                                // is closed before NoWhenBranchMatchedException is thrown.
                                throw NoWhenBranchMatchedException()
                            }
                        }
                    }
                    composer.q(false)

                    // runwayState is read twice. The breakdown and the income-shock prompt each
                    // appear only when it holds a RunwayResponse, and each sits in its own group.
                    val runway = runwayState.value as RunwayResponse?
                    composer.b0(-1572950443)
                    if (runway != null) {
                        RunwayWidgets.RunwayBreakdown(runway, composer, 0)
                    }
                    composer.q(false)
                    val promptRunway = runwayState.value as RunwayResponse?
                    composer.b0(-1572948273)
                    if (promptRunway != null) {
                        // The prompt text is taken from the Persona's incomeShockPrompt, again
                        // read from firstState.
                        RunwayWidgets.IncomeShockPrompt(promptRunway, (personaState.value as Persona).incomeShockPrompt,
                            composer, 0)
                    }
                    composer.q(false)
                    composer.q(true)
                }
            }
            else -> {
                // This is the negation of the skip test used by kinds 0 and 1, so here the form is
                // drawn first and W runs in the else.
                if ((changed and 0x11) != 16 || !composer.F()) {
                    val modifier = y0.n_2.b
                    val paddedModifier = E.d_2.u(modifier, 12f)
                    val gap = 6f
                    // Unlike the other cards, column children are spaced by 6f through
                    // E.j_2.g(gap), and the call passes 6 rather than 0 as its fourth argument.
                    val measurePolicy = E.y_2.a(E.j_2.g(gap), y0.b_2.m, composer, 6)
                    val keyHash = composer.T.hashCode()
                    val localMap = composer.m()
                    val materialized = y0.a_2.c(composer, paddedModifier)
                    val nodeFactory = Y0.h_2.b
                    // Emit the column node that holds the form
                    composer.f0()
                    if (composer.S) {
                        composer.l(nodeFactory)
                    } else {
                        composer.p0()
                    }
                    i0.h_2.y(composer, measurePolicy, Y0.h_2.f)
                    i0.h_2.y(composer, localMap, Y0.h_2.e)
                    i0.h_2.y(composer, keyHash, Y0.h_2.g)
                    i0.h_2.v(composer, Y0.h_2.h)
                    i0.h_2.y(composer, materialized, Y0.h_2.d)
                    Y3_2.b("Add manually", null, 0L, 0L, null, n1.x_2.f, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 1572870, 0, 262078)
                    Y3_2.b("Track a loan, EMI, credit card bill, or subscription that SMS detection might miss.",
                        null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, (composer.k(r4.a) as q4_2).l,
                        composer, 6, 0, 131070)

                    // For the form, the states hold name, type, frequency and amount, extra holds
                    // the due-day text, and payload is the submit function.
                    val nameState = firstState
                    val typeState = secondState
                    val frequencyState = thirdState
                    val amountState = fourthState
                    val dueState = extra as i0_2<Any?>

                    // One titled flow row of preset chips per group
                    composer.b0(320634740)
                    // Each entry of RecurringPresets.presetGroups gets a title with a 4f top gap
                    // and a flow row of PresetChipsContent. The chips receive the name, type and
                    // frequency states but not amount.
                    for ((groupTitle, presets) in RecurringPresets.presetGroups) {
                        val groupStyle = (composer.k(r4.a) as q4_2).n
                        Y3_2.b(groupTitle, E.d_2.y(modifier, 0f, 4f, 0f, 0f, 13), 0L, 0L, null, null, 0L, null, 0L,
                            0, false, 0, 0, groupStyle, composer, 48, 0, 131068)
                        E.Q_2.a(null, E.j_2.g(gap), E.j_2.g(gap), null, 0, 0,
                            s0.f_2.e(323175977, PresetChipsContent(presets, nameState, typeState, frequencyState, 0),
                                composer),
                            composer, 1573296, 57)
                    }
                    composer.q(false)

                    // Keyboard options built by N.Q_2(2, 0, 126) are passed only to the name
                    // field.
                    val nameValue = nameState.value as String?
                    val nameKeyboard = N.Q_2(2, 0, 126)
                    val nameModifier = androidx.compose.foundation.layout.b_2.c(modifier, 1f)
                    composer.b0(320664606)
                    var onNameChange = composer.Q()
                    val empty = i0.m_2.a
                    if (onNameChange === empty) {
                        // The setters use codes 14, 15, 16 and 17 for name, type, amount and due
                        // day. Each is built only on an identity match with i0.m_2.a.
                        onNameChange = StringStateSetter(14, nameState)
                        composer.m0(onNameChange)
                    }
                    composer.q(false)
                    t2_2.a(nameValue, onNameChange as Function1<String, Unit>, nameModifier, false, false, null,
                        RecurringFormLambdas.nameLabel, RecurringFormLambdas.namePlaceholder, null, null, null, false,
                        null, nameKeyboard, null, false, 0, 0, null, null, composer, 14156208, 196608, 8355640)

                    // The stored value "CREDIT_CARD_BILL" is shown as "CARD BILL". Any other
                    // value, including null, is passed on unchanged.
                    val typeValue = typeState.value as String?
                    val typeLabel = if (typeValue == "CREDIT_CARD_BILL") "CARD BILL" else typeValue
                    val typeOptions = RecurringPresets.typeOptions
                    composer.b0(320677438)
                    var onTypeChange = composer.Q()
                    if (onTypeChange === empty) {
                        onTypeChange = StringStateSetter(15, typeState)
                        composer.m0(onTypeChange)
                    }
                    // The value returned by endGroupAndRemember is checked against the same empty
                    // marker. On a match, the TypeLabelFunction singleton is stored with m0 and
                    // used as the option formatter.
                    var typeFormatter = Outlined.endGroupAndRemember(composer, false, 320678883)
                    if (typeFormatter === empty) {
                        typeFormatter = TypeLabelFunction.INSTANCE
                        composer.m0(typeFormatter)
                    }
                    // The formatter is held as a KFunction and cast to Function1<String, String>
                    // because LabeledDropdown takes it as its label formatter.
                    val typeFormatterFunction = typeFormatter as KFunction<*>
                    composer.q(false)
                    Dropdowns.LabeledDropdown("Type", typeLabel, typeOptions, onTypeChange as Function1<String, Unit>,
                        null, null, false, null, typeFormatterFunction as Function1<String, String>, composer,
                        100666374, 240)

                    // The amount is kept as text in amountState. Unlike the name field, this field
                    // gets no keyboard options.
                    val amountValue = amountState.value as String?
                    val amountModifier = androidx.compose.foundation.layout.b_2.c(modifier, 1f)
                    composer.b0(320683040)
                    var onAmountChange = composer.Q()
                    if (onAmountChange === empty) {
                        onAmountChange = StringStateSetter(16, amountState)
                        composer.m0(onAmountChange)
                    }
                    composer.q(false)
                    t2_2.a(amountValue, onAmountChange as Function1<String, Unit>, amountModifier, false, false, null,
                        RecurringFormLambdas.amountLabel, RecurringFormLambdas.amountPlaceholder, null, null, null,
                        false, null, null, null, false, 0, 0, null, null, composer, 14156208, 0, 8388408)

                    Y3_2.b("Frequency", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        (composer.k(r4.a) as q4_2).n, composer, 6, 0, 131070)
                    val chipGap = 4f
                    // Frequency chips sit in a row with 4f gaps. The row is its own node, opened
                    // by f0 and ended by the q(true) after the loop.
                    val rowPolicy = E.J0_2.a(E.j_2.g(chipGap), y0.b_2.j, composer, 6)
                    val rowKeyHash = composer.T.hashCode()
                    val rowLocalMap = composer.m()
                    val rowMaterialized = y0.a_2.c(composer, modifier)
                    val rowFactory = Y0.h_2.b
                    // Emit the row node that holds the frequency chips
                    composer.f0()
                    if (composer.S) {
                        composer.l(rowFactory)
                    } else {
                        composer.p0()
                    }
                    i0.h_2.y(composer, rowPolicy, Y0.h_2.f)
                    i0.h_2.y(composer, rowLocalMap, Y0.h_2.e)
                    i0.h_2.y(composer, rowKeyHash, Y0.h_2.g)
                    i0.h_2.v(composer, Y0.h_2.h)
                    i0.h_2.y(composer, rowMaterialized, Y0.h_2.d)
                    composer.b0(1446963533)
                    // One chip per frequency. g(frequency) lets each chip rebuild its
                    // ValueSelectAction when its frequency string differs from the one given on
                    // the earlier pass.
                    for (frequency in RecurringPresets.frequencies as List<String>) {
                        composer.b0(-970937984)
                        val frequencyChanged = composer.g(frequency)
                        var onSelect = composer.Q()
                        if (frequencyChanged || onSelect === empty) {
                            onSelect = ValueSelectAction(1, frequencyState, frequency)
                            composer.m0(onSelect)
                        }
                        composer.q(false)
                        // The chip label is a FrequencyChipLabel given frequencyState and the
                        // chip's own frequency, wrapped by s0.f_2.e.
                        I2_2.m(onSelect as Function0<Unit>, null, false, null, null, null,
                            s0.f_2.e(-1045848762, FrequencyChipLabel(0, frequencyState, frequency), composer),
                            composer, 805306368, 510)
                    }
                    composer.q(false)
                    composer.q(true)

                    // The due day is plain text in dueState. Its field has a label but no
                    // placeholder.
                    val dueValue = dueState.value as String?
                    val dueModifier = androidx.compose.foundation.layout.b_2.c(modifier, 1f)
                    composer.b0(320704995)
                    var onDueChange = composer.Q()
                    if (onDueChange === empty) {
                        onDueChange = StringStateSetter(17, dueState)
                        composer.m0(onDueChange)
                    }
                    composer.q(false)
                    t2_2.a(dueValue, onDueChange as Function1<String, Unit>, dueModifier, false, false, null,
                        RecurringFormLambdas.dueDayLabel, null, null, null, null, false, null, null, null, false, 0,
                        0, null, null, composer, 1573296, 0, 8388536)

                    composer.b0(320711434)
                    // SubmitRecurringAction receives the function with the states in the order
                    // name, type, amount, frequency, due. Amount comes before frequency here,
                    // unlike the field order.
                    val onSubmit = payload as Function5<Any?, Any?, Any?, Any?, Any?, Any?>
                    val submitChanged = composer.g(onSubmit)
                    var submitAction = composer.Q()
                    if (submitChanged || submitAction === empty) {
                        val action = SubmitRecurringAction(onSubmit, nameState, typeState, amountState, frequencyState,
                            dueState, 1)
                        composer.m0(action)
                        submitAction = action
                    }
                    composer.q(false)
                    // The add button sits 4f below the due field. The final q(true) pairs with the
                    // f0 that opened the form column.
                    I2_2.b(submitAction as Function0<Unit>, E.d_2.y(modifier, 0f, chipGap, 0f, 0f, 13), false, null,
                        null, null, null, null, RecurringFormLambdas.addButtonContent, composer, 805306416, 508)
                    composer.q(true)
                } else {
                    // Reached only when the masked bits equal 16 and F returns true, matching the
                    // W calls in kinds 0 and 1.
                    composer.W()
                }
            }
        }
    }
}
