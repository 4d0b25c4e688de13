/*
 * Renders one of several composable bodies chosen by an integer branch, using three untyped
 * arguments whose types depend on that branch. Each call casts the composer and change flags and
 * skips the whole body when the flags and composer allow it. Otherwise it remembers a click,
 * change or list-content lambda that is rebuilt only when its inputs change, then hands that
 * lambda to a button, lazy list, chip or text field. Two branches also build a scrollable column
 * with a nested row node directly, setting each node's measure policy, local map, key hash and
 * modifier before emitting its children.
 */
package app.loan.ui

import android.content.Context
import app.budget.BudgetsViewModel
import app.charts.ActionLabel
import app.charts.BodyStyles
import app.composable.SlotLambda
import app.composable.SlotLambdas
import app.expense.ui.EntityAction
import app.expense.ui.StateSetter
import app.feedback.FeedbackComposables
import app.feedback.RatingLabel
import app.feedback.SendError
import app.feedback.SendState
import app.gesture.ActionThunk
import app.gesture.DispatchingLambda
import app.goals.GoalFormKeys
import app.goals.GoalsViewModel as GoalViewModel
import app.input.KeyOptions
import app.lambdas.AppColors
import app.lambdas.AppColorsLocal
import app.lambdas.Buttons
import app.lambdas.Chips
import app.lambdas.InputField
import app.mapping.TextStyle2
import app.lambdas.Typographies
import app.lambdas.TypographyScheme
import app.lambdas.*
import app.lazylist.LazyLists
import app.belretor.BelreTorViewModel
import app.product.form.ComposableSingletons
import app.product.form.ProductViewModel
import app.recurring.ui.ComposableLambdaCache
import app.recurring.ui.RecurringViewModel
import app.savings.model.ContextHolder
import app.screens.ScreenController
import app.scroll.ScrollPosition
import app.scroll.Scrolling
import app.select.IndexSelection
import app.settings.DialogComposables
import app.settings.SettingsViewModel
import app.settings.StateUpdateAction
import app.type.Persona
import app.ui.foundation.Arrangements
import app.ui.foundation.Boxes
import app.ui.foundation.ColumnContent
import app.ui.foundation.Columns
import app.ui.foundation.Insets
import app.ui.foundation.Paddings
import app.ui.foundation.Rows
import app.ui.foundation.SizeMode
import app.ui.layout.Alignments
import app.ui.layout.ColumnModifiers
import app.ui.layout.ComposeNodeHolder
import app.ui.layout.HorizontalAlignment
import app.ui.layout.Modifier2
import app.ui.layout.ModifierCompanion
import app.ui.layout.VerticalAlignment
import app.ui.layout.ComposeNodeOps
import app.wishlist.InputStateSetter
import app.wishlist.StateValueCallback
import app.wishlist.WishlistComposables
import app.wishlist.WishlistViewModel
import com.pritalia.app.data.local.GoalEntity
import com.pritalia.app.data.local.ProductRecordEntity
import com.pritalia.app.data.local.RecurringPaymentEntity
import com.pritalia.app.data.local.WishlistItemEntity
import app.ui.layout.ComposeNodeHelper
import app.ui.layout.instance
import composeruntime.ComposerEmpty
import composeruntime.EmptyMarker
import composeruntime.MutableValue
import composeruntime.ReadableValue
import composeruntime.UiComposer
import composeruntime.changedInt
import composeruntime.currentLocalMap
import composeruntime.end
import composeruntime.isSkipping
import composeruntime.shouldExecute
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * Holds the three arguments for whichever body branch selects. Each branch casts primary,
 * secondary and tertiary to its own types, so passing the wrong kinds for a branch fails with
 * ClassCastException when invoked.
 */
class ContentLambda(
    @JvmField val primary: Any?,
    @JvmField val secondary: Any?,
    @JvmField val tertiary: Any?,
    @JvmField val branch: Int,
) : Function2<Any?, Any?, Any?> {
    /**
     * Called with the composer and change flags as untyped values. It always returns Unit, and the
     * UI is produced only as side effects on the composer.
     */
    override fun invoke(composer: Any?, flags: Any?): Any? {
        // These four values are read on every call, whether or not the chosen branch uses them.
        val rowAlignment: VerticalAlignment = Alignments.rowAlignment
        val columnAlignment: HorizontalAlignment = Alignments.columnAlignment
        val mod: ModifierCompanion = ModifierCompanion.instance
        val empty: EmptyMarker = ComposerEmpty.empty
        // A composer that is not a UiComposer, or flags that are not a Number, throw
        // ClassCastException here, before any branch runs.
        val comp = composer as UiComposer
        val changed = (flags as Number).toInt()
        // Values 5 and 6, and any value outside 0 to 12, fall through to the else branch.
        when (branch) {
            0 -> {
                // The body is skipped only when the low two bits of the flags are exactly 2 and
                // the composer reports it may skip. For example, flags 2 gives 2 and 3 equal to 2,
                // so it may skip, while flags 3 or 0 always run the body.
                if ((changed and 3) == 2 && comp.isSkipping()) {
                    comp.skipToGroupEnd()
                } else {
                    val mg = androidx.compose.foundation.layout.b_2.c(mod, 1.0f)
                    // The replace group brackets the remember step so its slot sits at a stable
                    // position. The end(false) below must close it before the list is emitted.
                    comp.startReplaceGroup(2139793762)
                    val list = primary as List<*>
                    val listChanged = comp.changedInstance(list)
                    val calendar = secondary as Calendar
                    // changedInstance is called for every input even after an earlier one reported
                    // a change, because or does not short-circuit.
                    val calendarChanged = listChanged or comp.changedInstance(calendar)
                    val format = tertiary as SimpleDateFormat
                    val invalid = calendarChanged or comp.changedInstance(format)
                    var remembered = comp.rememberedValue()
                    // The content lambda is rebuilt when the list, calendar or format instance
                    // changed, or when nothing was remembered yet (the empty marker). Otherwise
                    // the stored one is reused.
                    if (invalid || remembered === empty) {
                        remembered = DispatchingLambda(list, calendar, format, 1)
                        comp.updateRememberedValue(remembered)
                    }
                    val content = remembered as Function1<*, *>
                    comp.end(false)
                    // The remembered lambda is passed as the list's content.
                    LazyLists.list(6, 510, null, null, null, null, comp, content, null, null, mg, false)
                }
            }
            1 -> {
                if ((changed and 3) == 2 && comp.isSkipping()) {
                    comp.skipToGroupEnd()
                } else {
                    comp.startReplaceGroup(-403416488)
                    val viewModel = primary as ProductViewModel
                    val viewModelChanged = comp.changedInstance(viewModel)
                    val entity = secondary as ProductRecordEntity
                    // Whether the action is rebuilt depends only on the view model and the entity.
                    // The state holder in tertiary is passed into the action but not compared.
                    val invalid = viewModelChanged or comp.changed(entity)
                    var remembered = comp.rememberedValue()
                    if (invalid || remembered === empty) {
                        // ActionThunk is shared with branches 2, 3 and 4, which differ only in the
                        // arguments and the trailing number they pass.
                        remembered = ActionThunk(viewModel, entity, tertiary as MutableValue, 5)
                        comp.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as Function0<*>
                    comp.end(false)
                    // The button content is a shared singleton, so only the click action depends
                    // on this call's inputs.
                    Buttons.button(onClick, null, false, null, null, null, ComposableSingletons.buttonContent, comp, 805306368, 510)
                }
            }
            2 -> {
                if ((changed and 3) == 2 && comp.isSkipping()) {
                    comp.skipToGroupEnd()
                } else {
                    comp.startReplaceGroup(1101472353)
                    val viewModel = primary as RecurringViewModel
                    val viewModelChanged = comp.changedInstance(viewModel)
                    val entity = secondary as RecurringPaymentEntity
                    val invalid = viewModelChanged or comp.changed(entity)
                    var remembered = comp.rememberedValue()
                    if (invalid || remembered === empty) {
                        remembered = ActionThunk(viewModel, entity, tertiary as MutableValue, 7)
                        comp.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as Function0<*>
                    comp.end(false)
                    Buttons.button(onClick, null, false, null, null, null, ComposableLambdaCache.buttonContent, comp, 805306368, 510)
                }
            }
            3 -> {
                if ((changed and 3) == 2 && comp.isSkipping()) {
                    comp.skipToGroupEnd()
                } else {
                    comp.startReplaceGroup(-9449603)
                    val viewModel = primary as SettingsViewModel
                    val viewModelChanged = comp.changedInstance(viewModel)
                    var remembered = comp.rememberedValue()
                    // The same busy holder is captured by the action and also read below to decide
                    // whether the button is enabled.
                    val busy: ReadableValue = secondary as MutableValue
                    // Only a new view model instance or an empty slot rebuilds the action.
                    if (viewModelChanged || remembered === empty) {
                        remembered = ActionThunk(viewModel, busy, tertiary as MutableValue, 11)
                        comp.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as Function0<*>
                    comp.end(false)
                    // The button is enabled only while the busy value is false. A null value
                    // throws, because the cast is to non-null Boolean.
                    Buttons.button(onClick, null, !(busy.value as Boolean), null, null, null, DialogComposables.stateButtonContent, comp, 805306368, 506)
                }
            }
            4 -> {
                if ((changed and 3) == 2 && comp.isSkipping()) {
                    comp.skipToGroupEnd()
                } else {
                    comp.startReplaceGroup(-9490239)
                    val viewModel = primary as SettingsViewModel
                    val viewModelChanged = comp.changedInstance(viewModel)
                    val context = secondary as Context
                    val invalid = viewModelChanged or comp.changedInstance(context)
                    var remembered = comp.rememberedValue()
                    if (invalid || remembered === empty) {
                        // Here the state holder comes before the context, and the action is
                        // rebuilt when either the view model or the context instance changes.
                        remembered = ActionThunk(viewModel, tertiary as MutableValue, context, 12)
                        comp.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as Function0<*>
                    comp.end(false)
                    Buttons.button(onClick, null, false, null, null, null, DialogComposables.contextButtonContent, comp, 805306368, 510)
                }
            }
            7 -> {
                if ((changed and 3) == 2 && comp.isSkipping()) {
                    comp.skipToGroupEnd()
                } else {
                    comp.startReplaceGroup(-1800681096)
                    val viewModel = primary as WishlistViewModel
                    val viewModelChanged = comp.changedInstance(viewModel)
                    val entity = secondary as WishlistItemEntity
                    val invalid = viewModelChanged or comp.changed(entity)
                    var remembered = comp.rememberedValue()
                    if (invalid || remembered === empty) {
                        remembered = ActionThunk(viewModel, entity, tertiary as MutableValue, 20)
                        comp.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as Function0<*>
                    comp.end(false)
                    Buttons.button(onClick, null, false, null, null, null, WishlistComposables.buttonContent, comp, 805306368, 510)
                }
            }
            8 -> {
                if ((changed and 3) == 2 && comp.isSkipping()) {
                    comp.skipToGroupEnd()
                } else {
                    val mg = androidx.compose.foundation.layout.b_2.c(mod, 1.0f)
                    // The same 16 is used for the first, third and fourth inset and 8 for the
                    // second. Items are spaced 10 apart.
                    val edge = 16f
                    val insets = Insets(edge, 8f, edge, edge)
                    val spacing = Arrangements.spacedBy(10f)
                    comp.startReplaceGroup(-1458474720)
                    val state = primary as MutableValue
                    // changed is used for the state holder and changedInstance for the view model.
                    // Either one reporting a change rebuilds the content.
                    val stateChanged = comp.changed(state)
                    val budgets = secondary as BudgetsViewModel
                    val invalid = stateChanged or comp.changedInstance(budgets)
                    var remembered = comp.rememberedValue()
                    if (invalid || remembered === empty) {
                        // The ContextHolder in tertiary is captured but takes no part in the
                        // change check.
                        remembered = DispatchingLambda(state, tertiary as ContextHolder, budgets, 20)
                        comp.updateRememberedValue(remembered)
                    }
                    val content = remembered as Function1<*, *>
                    comp.end(false)
                    LazyLists.list(24966, 490, null, spacing, insets, null, comp, content, null, null, mg, false)
                }
            }
            9 -> {
                if ((changed and 3) == 2 && comp.isSkipping()) {
                    comp.skipToGroupEnd()
                } else {
                    val selected = tertiary as MutableValue
                    // The button is enabled only when a persona is selected and it is not the same
                    // instance as primary. With nothing selected, or with primary itself selected,
                    // it is disabled. The comparison is by identity, so an equal but distinct
                    // object still enables it.
                    val enabled = (selected.value as Persona?) != null && (selected.value as Persona?) !== (primary as Persona?)
                    comp.startReplaceGroup(-1688199793)
                    val onSelect = secondary as Function1<*, *>
                    // Only a new onSelect callback rebuilds the click action. The selected holder
                    // stays the one captured when the action was built.
                    val onSelectChanged = comp.changed(onSelect)
                    var remembered = comp.rememberedValue()
                    if (onSelectChanged || remembered === empty) {
                        remembered = StateValueCallback(onSelect, selected, 1)
                        comp.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as Function0<*>
                    comp.end(false)
                    // SlotLambdas remembers the label lambda under a fixed key.
                    Buttons.button(onClick, null, enabled, null, null, null, SlotLambdas.rememberLambda(-834288335, ActionLabel(6), comp), comp, 805306368, 506)
                }
            }
            10 -> {
                if ((changed and 3) == 2 && comp.isSkipping()) {
                    comp.skipToGroupEnd()
                } else {
                    val gap = 8f
                    val spacing = Arrangements.spacedBy(gap)
                    // The column modifier is made scrollable with a position remembered by the
                    // composer.
                    val scrolled = Scrolling.scrollable(mod, Scrolling.rememberPosition(comp), true)
                    val policy = Columns.measurePolicy(spacing, columnAlignment, comp, 6)
                    // The key hash is read from the composer here, before the column node starts,
                    // and stored on the node below.
                    val keyHash = comp.compoundKeyHash.hashCode()
                    val localMap = comp.currentLocalMap()
                    val materialized = ColumnModifiers.materialize(comp, scrolled)
                    val factory = ComposeNodeOps.factory
                    // Node emission order matters. The code starts the reusable node, creates it
                    // on first insertion or reuses the existing one, then sets measure policy,
                    // local map, key hash and modifier before any child is emitted.
                    comp.startReusableNode()
                    if (comp.inserting) {
                        comp.createNode(factory)
                    } else {
                        comp.useNode()
                    }
                    val setMeasurePolicy = ComposeNodeOps.setMeasurePolicy
                    ComposeNodeHelper.update(comp, policy, setMeasurePolicy)
                    val setLocalMap = ComposeNodeOps.setLocalMap
                    ComposeNodeHelper.update(comp, localMap, setLocalMap)
                    val setKeyHash = ComposeNodeOps.setKeyHash
                    ComposeNodeHelper.update(comp, keyHash, setKeyHash)
                    val nodeCheck = ComposeNodeOps.nodeCheck
                    // nodeCheck is applied through init rather than update, unlike the other node
                    // setters.
                    ComposeNodeHelper.init(comp, nodeCheck)
                    val setModifier = ComposeNodeOps.setModifier
                    ComposeNodeHelper.update(comp, materialized, setModifier)
                    // For example, primary "Default" shows "Currently on: Default". primary must
                    // be a non-null String.
                    val text = "Currently on: ".plus(primary as String)
                    val bodyStyle = (comp.consume(Typographies.local) as TypographyScheme).body
                    TextStyle2.text(text, null, (comp.consume(AppColorsLocal.local) as AppColors).textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, comp, 0, 0, 131066)
                    // A row nested inside the column holds the two category chips. end(true)
                    // closes it after the second chip.
                    val rowPolicy = Rows.measurePolicy(Arrangements.spacedBy(gap), rowAlignment, comp, 6)
                    val rowKeyHash = comp.compoundKeyHash.hashCode()
                    val rowLocalMap = comp.currentLocalMap()
                    val rowModifier = ColumnModifiers.materialize(comp, mod)
                    comp.startReusableNode()
                    if (comp.inserting) {
                        comp.createNode(factory)
                    } else {
                        comp.useNode()
                    }
                    ComposeNodeHelper.update(comp, rowPolicy, setMeasurePolicy)
                    ComposeNodeHelper.update(comp, rowLocalMap, setLocalMap)
                    androidx.fragment.app.a_2.u(rowKeyHash, comp, setKeyHash, comp, nodeCheck)
                    ComposeNodeHelper.update(comp, rowModifier, setModifier)
                    val category = secondary as MutableValue
                    // A chip shows as selected only when the category value equals its string
                    // exactly. A null or any other value leaves both chips unselected.
                    val isBug = (category.value as String?) == "BUG"
                    comp.startReplaceGroup(1676024303)
                    var bugRemembered = comp.rememberedValue()
                    // The action is remembered only on first composition, with no inputs checked,
                    // so it keeps the category holder seen at that time.
                    if (bugRemembered === empty) {
                        bugRemembered = StateUpdateAction(25, category)
                        comp.updateRememberedValue(bugRemembered)
                    }
                    val onBug = bugRemembered as Function0<*>
                    comp.end(false)
                    Chips.chip(isBug, onBug, BodyStyles.bugLabel, null, false, null, null, null, null, null, comp, 432, 4088)
                    val isSuggestion = (category.value as String?) == "SUGGESTION"
                    comp.startReplaceGroup(1676028054)
                    var suggestionRemembered = comp.rememberedValue()
                    if (suggestionRemembered === empty) {
                        suggestionRemembered = StateUpdateAction(26, category)
                        comp.updateRememberedValue(suggestionRemembered)
                    }
                    val onSuggestion = suggestionRemembered as Function0<*>
                    comp.end(false)
                    Chips.chip(isSuggestion, onSuggestion, BodyStyles.suggestionLabel, null, false, null, null, null, null, null, comp, 432, 4088)
                    // Closes the row node, so the text field that follows is a child of the
                    // column.
                    comp.end(true)
                    val message = tertiary as MutableValue
                    val value = message.value as String?
                    val keyOptions = KeyOptions(3, 0, 126)
                    val fullWidth = androidx.compose.foundation.layout.b_2.c(mod, 1.0f)
                    comp.startReplaceGroup(-1024180880)
                    var changeRemembered = comp.rememberedValue()
                    if (changeRemembered === empty) {
                        // Same remember-once pattern: the change handler keeps the message holder
                        // from first composition.
                        changeRemembered = InputStateSetter(18, message)
                        comp.updateRememberedValue(changeRemembered)
                    }
                    val onChange = changeRemembered as Function1<*, *>
                    comp.end(false)
                    // The field's label lambda receives the category holder and is remembered
                    // under a fixed key.
                    InputField.textField(value, onChange, fullWidth, false, false, null, SlotLambdas.rememberLambda(-733137040, StateContent(12, category), comp), null, null, null, null, false, null, keyOptions, null, false, 0, 3, null, null, comp, 1573296, 805502976, 7831480)
                    // Closes the column node opened at the start of this branch.
                    comp.end(true)
                }
            }
            11 -> {
                if ((changed and 3) == 2 && comp.isSkipping()) {
                    comp.skipToGroupEnd()
                } else {
                    val spacing = Arrangements.spacedBy(8f)
                    val scrolled = Scrolling.scrollable(mod, Scrolling.rememberPosition(comp), true)
                    val policy = Columns.measurePolicy(spacing, columnAlignment, comp, 6)
                    val keyHash = comp.compoundKeyHash.hashCode()
                    val localMap = comp.currentLocalMap()
                    val materialized = ColumnModifiers.materialize(comp, scrolled)
                    val factory = ComposeNodeOps.factory
                    comp.startReusableNode()
                    if (comp.inserting) {
                        comp.createNode(factory)
                    } else {
                        comp.useNode()
                    }
                    val setMeasurePolicy = ComposeNodeOps.setMeasurePolicy
                    ComposeNodeHelper.update(comp, policy, setMeasurePolicy)
                    val setLocalMap = ComposeNodeOps.setLocalMap
                    ComposeNodeHelper.update(comp, localMap, setLocalMap)
                    val setKeyHash = ComposeNodeOps.setKeyHash
                    ComposeNodeHelper.update(comp, keyHash, setKeyHash)
                    val nodeCheck = ComposeNodeOps.nodeCheck
                    ComposeNodeHelper.init(comp, nodeCheck)
                    val setModifier = ComposeNodeOps.setModifier
                    ComposeNodeHelper.update(comp, materialized, setModifier)
                    val bodyStyle = (comp.consume(Typographies.local) as TypographyScheme).body
                    TextStyle2.text(
                        "Tell us what's working, what's missing, or what's broken \u2014 every submission earns you 100 reward coins.",
                        null, (comp.consume(AppColorsLocal.local) as AppColors).textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, comp,
                        6, 0, 131066
                    )
                    // Unlike branch 10, this row uses the default arrangement and passes 0 rather
                    // than 6 as the last argument.
                    val rowPolicy = Rows.measurePolicy(Arrangements.rowDefault, rowAlignment, comp, 0)
                    val rowKeyHash = comp.compoundKeyHash.hashCode()
                    val rowLocalMap = comp.currentLocalMap()
                    val rowModifier = ColumnModifiers.materialize(comp, mod)
                    comp.startReusableNode()
                    if (comp.inserting) {
                        comp.createNode(factory)
                    } else {
                        comp.useNode()
                    }
                    ComposeNodeHelper.update(comp, rowPolicy, setMeasurePolicy)
                    ComposeNodeHelper.update(comp, rowLocalMap, setLocalMap)
                    androidx.fragment.app.a_2.u(rowKeyHash, comp, setKeyHash, comp, nodeCheck)
                    ComposeNodeHelper.update(comp, rowModifier, setModifier)
                    // The loop sits inside one replace group, and each iteration opens its own
                    // group, closed by end(false) before the button, so the five slots stay
                    // separate.
                    comp.startReplaceGroup(1140909215)
                    // one text button per rating from 1 to 5
                    for (rating in 1..5) {
                        comp.startReplaceGroup(570778670)
                        // Each button's action is rebuilt when its rating differs from the one
                        // stored in that slot or the slot is empty. The rating state holder is not
                        // compared.
                        val ratingChanged = comp.changedInt(rating)
                        var remembered = comp.rememberedValue()
                        val ratingState = primary as MutableValue
                        if (ratingChanged || remembered === empty) {
                            // For rating 3, the remembered action holds 3 and the shared rating
                            // state.
                            remembered = IndexSelection(rating, ratingState)
                            comp.updateRememberedValue(remembered)
                        }
                        val onClick = remembered as Function0<*>
                        comp.end(false)
                        // Each button's label receives both its own rating and the shared rating
                        // state.
                        Buttons.textButton(onClick, null, false, null, null, SlotLambdas.rememberLambda(-1287293159, RatingLabel(rating, ratingState), comp), comp, 1572864, 62)
                    }
                    // Closes the loop group; the following end(true) closes the row node.
                    comp.end(false)
                    comp.end(true)
                    val message = secondary as MutableValue
                    val value = message.value as String?
                    val keyOptions = KeyOptions(3, 0, 126)
                    val fullWidth = androidx.compose.foundation.layout.b_2.c(mod, 1.0f)
                    comp.startReplaceGroup(-1948878313)
                    var changeRemembered = comp.rememberedValue()
                    if (changeRemembered === empty) {
                        // Remembered once with no inputs, so the change handler keeps the message
                        // holder from first composition.
                        changeRemembered = StateSetter(5, message)
                        comp.updateRememberedValue(changeRemembered)
                    }
                    val onChange = changeRemembered as Function1<*, *>
                    comp.end(false)
                    InputField.textField(value, onChange, fullWidth, false, false, null, FeedbackComposables.messageLabel, null, null, null, null, false, null, keyOptions, null, false, 0, 3, null, null, comp, 1573296, 805502976, 7831480)
                    // The conditional text has its own replace group, so the slot layout after it
                    // is the same whether or not the error shows.
                    comp.startReplaceGroup(-1948866724)
                    // The error line appears only when the send state value is a SendError. A null
                    // or any other state shows nothing.
                    if (((tertiary as MutableValue).value as SendState?) is SendError) {
                        TextStyle2.text(
                            "Couldn't send that \u2014 check your connection and try again.", null,
                            (comp.consume(AppColorsLocal.local) as AppColors).errorColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            (comp.consume(Typographies.local) as TypographyScheme).body, comp, 6, 0, 131066
                        )
                    }
                    comp.end(false)
                    // Closes the column node opened at the start of this branch.
                    comp.end(true)
                }
            }
            12 -> {
                if ((changed and 3) == 2 && comp.isSkipping()) {
                    comp.skipToGroupEnd()
                } else {
                    comp.startReplaceGroup(-1226307972)
                    val viewModel = primary as GoalViewModel
                    val viewModelChanged = comp.changedInstance(viewModel)
                    val entity = secondary as GoalEntity
                    val invalid = viewModelChanged or comp.changed(entity)
                    var remembered = comp.rememberedValue()
                    if (invalid || remembered === empty) {
                        // Uses EntityAction rather than ActionThunk. The rebuild rules match
                        // branches 1, 2 and 7.
                        remembered = EntityAction(viewModel, entity, tertiary as MutableValue, 4)
                        comp.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as Function0<*>
                    comp.end(false)
                    Buttons.button(onClick, null, false, null, null, null, GoalFormKeys.buttonContent, comp, 805306368, 510)
                }
            }
            else -> {
                // This branch handles 5, 6 and every value not listed, not just one case.
                if ((changed and 3) == 2 && comp.isSkipping()) {
                    comp.skipToGroupEnd()
                } else {
                    val mg = androidx.compose.foundation.layout.b_2.c(mod, 1.0f)
                    val edge = 16f
                    val insets = Insets(edge, 8f, edge, edge)
                    val spacing = Arrangements.spacedBy(12f)
                    comp.startReplaceGroup(126304904)
                    val state = primary as MutableValue
                    val stateChanged = comp.changed(state)
                    val controller = secondary as ScreenController
                    val controllerChanged = stateChanged or comp.changedInstance(controller)
                    val viewModel = tertiary as BelreTorViewModel
                    // All three inputs take part in the change check: the state holder through
                    // changed, and the controller and view model through changedInstance.
                    val invalid = controllerChanged or comp.changedInstance(viewModel)
                    var remembered = comp.rememberedValue()
                    if (invalid || remembered === empty) {
                        remembered = DispatchingLambda(state, controller, viewModel, 27)
                        comp.updateRememberedValue(remembered)
                    }
                    val content = remembered as Function1<*, *>
                    comp.end(false)
                    // Same list call and insets as branch 8, but with 12 rather than 10 between
                    // items.
                    LazyLists.list(24966, 490, null, spacing, insets, null, comp, content, null, null, mg, false)
                }
            }
        }
        // Returned on every path, including skipped ones.
        return Unit
    }
}
