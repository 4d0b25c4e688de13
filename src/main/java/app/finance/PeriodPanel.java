/*
 * Supplies four Compose content bodies behind one Function2, and the constructor that was used
 * decides which one runs. Variants 0 and 1 lay out a padded, spaced list whose item content comes
 * from a remembered CallbackLambda. That callback is wired either to a navigation controller and a
 * TransactionSummaryViewModel or to a GoalsViewModel. Variant 2 shows one confirm button that,
 * depending on a Boolean state, either acts on a list of items or acts on an amount parsed from
 * text. Variant 3 builds a column of three text fields bound to string states, followed by a row
 * with a picker button and, once a Long value is set, a second button.
 */
package app.finance;

import androidx.compose.ui.Modifier;

import foundation.Arrangements;
import foundation.BoxLayouts;
import foundation.BoxMeasurePolicies;
import foundation.CallbackLambda;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.Arrangement;

import androidx.compose.foundation.text.KeyboardOptions;

import androidx.navigation.NavHostController;

import app.expense.ui.ExportAction;
import app.goals.GoalsViewModel;
import app.lending.ui.ThemeTokens;
import app.loan.ui.DateLabelRenderer;
import app.loan.ui.DialogAction;
import app.signup.DispatchLambda;

import app.lambdas.ActionButton;
import app.lambdas.InputField;

import app.ui.layout.ComposeNodeHolder;
import app.ui.layout.ComposeNodeOps;

import kotlin.text.StringsKt;

import composelambda.ComposableLambdas;

import androidx.compose.runtime.Composer;
import composeruntime.ComposerEmpty;
import composeruntime.ComposerUtils;
import androidx.compose.runtime.CompositionLocalMap;
import composeruntime.HashCombiner;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import lazylist.AppStrings;

import uicore.Alignment;
import uicore.ColumnModifiers;
import uicore.ModifierCompanion;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PeriodPanel implements Function2 {
    // Selects which composable body this instance renders.
    public final int variant;
    /**
     * Variants 0 and 1 pass it into the CallbackLambda and compare it. Variant 2 reads it as the
     * Boolean mode switch, and variant 3 binds it to the first text field as a String.
     */
    public final MutableState primaryState;
    /**
     * Holds a NavHostController, a GoalsViewModel, a Function1 selection callback or a Context,
     * for variants 0 to 3 in that order.
     */
    public final Object source;
    /**
     * Holds a TransactionSummaryViewModel, a MutableState, a List of items or a SimpleDateFormat,
     * for variants 0 to 3 in that order.
     */
    public final Object payload;
    public final MutableState secondaryState;
    public final MutableState tertiaryState;
    /**
     * Holds a MutableState in variants 0 and 1, the Function2 save callback in variant 2, and in
     * variant 3 the MutableState that holds a nullable Long.
     */
    public final Object extra;

    public PeriodPanel(MutableState mutableState, NavHostController contextHolder, TransactionSummaryViewModel financialReviewViewModel, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4) {
        this.variant = 0;
        this.primaryState = mutableState;
        this.source = contextHolder;
        this.payload = financialReviewViewModel;
        this.secondaryState = mutableState2;
        this.tertiaryState = mutableState3;
        this.extra = mutableState4;
    }

    public PeriodPanel(GoalsViewModel goalsViewModel, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5) {
        this.variant = 1;
        this.source = goalsViewModel;
        this.primaryState = mutableState;
        this.secondaryState = mutableState2;
        this.tertiaryState = mutableState3;
        this.extra = mutableState4;
        this.payload = mutableState5;
    }

    /**
     * The Function2 goes to extra and the Function1 goes to source; variant 2 reads them back as
     * the save callback and the selection callback.
     */
    public PeriodPanel(Function2 function2, Function1 function1, List list, MutableState mutableState, MutableState mutableState2, MutableState mutableState3) {
        this.variant = 2;
        this.extra = function2;
        this.source = function1;
        this.payload = list;
        this.primaryState = mutableState;
        this.secondaryState = mutableState2;
        this.tertiaryState = mutableState3;
    }

    /**
     * For variant 3, the first three states must hold Strings for the text fields, and the state
     * stored in extra holds a Long or null that the format renders.
     */
    public PeriodPanel(MutableState mutableState, MutableState mutableState2, MutableState mutableState3, Context context, MutableState mutableState4, SimpleDateFormat simpleDateFormat) {
        this.variant = 3;
        this.primaryState = mutableState;
        this.secondaryState = mutableState2;
        this.tertiaryState = mutableState3;
        this.source = context;
        this.extra = mutableState4;
        this.payload = simpleDateFormat;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                int flags = ((Number) obj2).intValue();
                // Every branch uses the same skip rule: with no changed parameters and a skipping
                // composer, nothing is emitted and the earlier output stays.
                if ((flags & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The modifier, the insets 16, 8, 16, 16 and the spacing of 12 are rebuilt on
                    // every pass that is not skipped; only the content callback is remembered.
                    Modifier fillWidth = androidx.compose.foundation.layout.b_2.c(ModifierCompanion.INSTANCE, 1.0f);
                    PaddingValues paddingValues = app.ui.foundation.FoundationBridgeKt.Insets(16, 8, 16, 16);
                    Arrangement.HorizontalOrVertical spacing = Arrangements.spaced(12);
                    composer.startReplaceGroup(903663419);
                    MutableState mutableState = this.primaryState;
                    // The | operators keep all four changed checks running, so each records its
                    // slot. tertiaryState and extra are captured but not compared, so replacing
                    // only those two reuses the old callback.
                    boolean changed = composer.changed(mutableState) | composer.changedInstance((NavHostController) this.source);
                    TransactionSummaryViewModel viewModel = (TransactionSummaryViewModel) this.payload;
                    boolean changedAny = changed | composer.changedInstance(viewModel) | composer.changed(this.secondaryState);
                    Object remembered = composer.rememberedValue();
                    if (changedAny || remembered == Composer.Companion.getEmpty()) {
                        CallbackLambda callbackLambda = new CallbackLambda(mutableState, (NavHostController) this.source, viewModel, this.secondaryState, this.tertiaryState, (MutableState) this.extra, 1);
                        composer.updateRememberedValue(callbackLambda);
                        remembered = callbackLambda;
                    }
                    Function1 content = (Function1) remembered;
                    composer.endReplaceGroup();
                    AppStrings.list(24966, 490, null, spacing, paddingValues, null, composer, content, null, null, fillWidth, false);
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                int flags2 = ((Number) obj2).intValue();
                if ((flags2 & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    Modifier fillWidth = androidx.compose.foundation.layout.b_2.c(ModifierCompanion.INSTANCE, 1.0f);
                    PaddingValues paddingValues = app.ui.foundation.FoundationBridgeKt.Insets(16, 8, 16, 16);
                    // This is the same list layout as variant 0, but with 10 between items instead
                    // of 12.
                    Arrangement.HorizontalOrVertical spacing = Arrangements.spaced(10);
                    composer2.startReplaceGroup(340746532);
                    GoalsViewModel goalsViewModel = (GoalsViewModel) this.source;
                    // Only the view model and primaryState are compared; the other four states are
                    // captured when the callback is first built and are kept until one of those
                    // two changes.
                    boolean changed = composer2.changedInstance(goalsViewModel) | composer2.changed(this.primaryState);
                    Object remembered = composer2.rememberedValue();
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        MutableState mutableState3 = this.primaryState;
                        MutableState mutableState4 = this.secondaryState;
                        MutableState mutableState5 = this.tertiaryState;
                        MutableState mutableState6 = (MutableState) this.extra;
                        MutableState mutableState7 = (MutableState) this.payload;
                        // The argument order differs from variant 0: secondaryState and
                        // tertiaryState come before the view model, and primaryState comes after
                        // it.
                        CallbackLambda callbackLambda = new CallbackLambda(mutableState4, mutableState5, goalsViewModel, mutableState3, mutableState6, mutableState7, 2);
                        composer2.updateRememberedValue(callbackLambda);
                        remembered = callbackLambda;
                    }
                    Function1 content = (Function1) remembered;
                    composer2.endReplaceGroup();
                    AppStrings.list(24966, 490, null, spacing, paddingValues, null, composer2, content, null, null, fillWidth, false);
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                int flags3 = ((Number) obj2).intValue();
                if ((flags3 & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    // The Empty sentinel is fetched once and reused by whichever branch runs.
                    Object empty = Composer.Companion.getEmpty();
                    // primaryState must hold a non-null Boolean because it is unboxed here.
                    // Reading it through getValue during composition ties this body to that state,
                    // so flipping it recomposes the body and swaps the button.
                    if (((Boolean) this.primaryState.getValue()).booleanValue()) {
                        // Each branch opens its own outer group with a distinct key, so switching
                        // modes drops the other branch's remembered callback instead of reusing a
                        // slot built for a different type.
                        composer3.startReplaceGroup(-224899510);
                        composer3.startReplaceGroup(-1115632341);
                        Function1 onSelect = (Function1) this.source;
                        // items may be null; that case only disables the button below.
                        List items = (List) this.payload;
                        boolean changed = composer3.changed(onSelect) | composer3.changedInstance(items);
                        Object remembered = composer3.rememberedValue();
                        if (changed || remembered == empty) {
                            remembered = new DispatchLambda(24, onSelect, items);
                            composer3.updateRememberedValue(remembered);
                        }
                        Function0 onClick = (Function0) remembered;
                        composer3.endReplaceGroup();
                        // The button is enabled whenever a list is present, even an empty one; a
                        // null list disables it.
                        ActionButton.button(onClick, null, items != null, null, null, null, ThemeTokens.selectionConfirmLabel, composer3, 805306368, 506);
                        composer3.endReplaceGroup();
                    } else {
                        composer3.startReplaceGroup(-225162700);
                        // The text state is parsed on each pass and must hold a String: for
                        // example "12.5" gives 12.5, while "", "abc" or "1,5" give null.
                        Double amount = StringsKt.toDoubleOrNull((String) this.secondaryState.getValue());
                        composer3.startReplaceGroup(-1115639157);
                        Function2 onSave = (Function2) this.extra;
                        // The key is the parsed amount, not the raw text, so "5" and "5.0" both
                        // give 5.0 and keep the same callback. dateState is passed as a State
                        // object and is not part of the key.
                        boolean changed = composer3.changed(onSave) | composer3.changed(amount);
                        Object remembered = composer3.rememberedValue();
                        State dateState = this.tertiaryState;
                        if (changed || remembered == empty) {
                            remembered = new ExportAction(onSave, amount, dateState, 7);
                            composer3.updateRememberedValue(remembered);
                        }
                        Function0 onClick = (Function0) remembered;
                        composer3.endReplaceGroup();
                        // The button is enabled only with a positive parsed amount and a non-null
                        // Long in tertiaryState. "25" with a value set enables it, while "0",
                        // "-3", "abc" or a null value disable it.
                        ActionButton.button(onClick, null, (amount == null || amount.doubleValue() <= 0.0d || ((Long) dateState.getValue()) == null) ? false : true, null, null, null, ThemeTokens.amountConfirmLabel, composer3, 805306368, 506);
                        composer3.endReplaceGroup();
                    }
                }
                return Unit.INSTANCE;
            default:
                Composer composer4 = (Composer) obj;
                int flags4 = ((Number) obj2).intValue();
                if ((flags4 & 3) == 2 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    // Builds a column layout node by hand: the measure policy, composition locals,
                    // key hash and materialized modifier are written to the node before the
                    // children are emitted into it.
                    Arrangement.HorizontalOrVertical spacing = Arrangements.spaced(8);
                    ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                    MeasurePolicy columnPolicy = BoxLayouts.columnPolicy(spacing, Alignment.formHorizontal, composer4, 6);
                    int hashCode = Long.hashCode(composer4.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer4.getCurrentCompositionLocalMap();
                    Modifier columnModifier = ColumnModifiers.materialize(composer4, modifierCompanion);
                    ComposeNodeHolder.companion.getClass();
                    Function0 factory = ComposeNodeOps.factory;
                    composer4.startNode();
                    // While inserting, a new node comes from the factory; on later passes the node
                    // already at this position is reused.
                    if (composer4.getInserting()) {
                        composer4.createNode(factory);
                    } else {
                        composer4.useNode();
                    }
                    ComposerUtils.updateNode(composer4, columnPolicy, ComposeNodeOps.setMeasurePolicy);
                    ComposerUtils.updateNode(composer4, locals, ComposeNodeOps.setLocals);
                    // The int hash is boxed so it can go through the same updateNode call as the
                    // other node properties.
                    Integer keyHash = hashCode;
                    ComposerUtils.updateNode(composer4, keyHash, ComposeNodeOps.setKeyHash);
                    ComposerUtils.updateKeyHash(composer4, ComposeNodeOps.applyKeyHash);
                    ComposerUtils.updateNode(composer4, columnModifier, ComposeNodeOps.setModifier);
                    MutableState firstField = this.primaryState;
                    String firstValue = (String) firstField.getValue();
                    KeyboardOptions firstKeyboard = app.input.InputBridgeKt.KeyOptions(2, 0, 126);
                    Modifier firstModifier = androidx.compose.foundation.layout.b_2.c(modifierCompanion, 1.0f);
                    composer4.startReplaceGroup(1411666522);
                    Object firstRemembered = composer4.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    // The setter is remembered with no keys, so it is built once and stays bound
                    // to the MutableState present at first composition. The second and third
                    // fields follow the same pattern.
                    if (firstRemembered == empty) {
                        firstRemembered = new app.expense.ui.StateSetter(27, firstField);
                        composer4.updateRememberedValue(firstRemembered);
                    }
                    Function1 onFirstChange = (Function1) firstRemembered;
                    composer4.endReplaceGroup();
                    InputField.textField(firstValue, onFirstChange, firstModifier, false, false, null, ThemeTokens.firstFieldLabel, ThemeTokens.firstFieldPlaceholder, null, null, null, false, null, firstKeyboard, null, false, 0, 0, null, null, composer4, 14156208, 196608, 8355640);
                    MutableState secondField = this.secondaryState;
                    String secondValue = (String) secondField.getValue();
                    Modifier secondModifier = androidx.compose.foundation.layout.b_2.c(modifierCompanion, 1.0f);
                    composer4.startReplaceGroup(1411675414);
                    Object secondRemembered = composer4.rememberedValue();
                    if (secondRemembered == empty) {
                        secondRemembered = new app.expense.ui.StateSetter(28, secondField);
                        composer4.updateRememberedValue(secondRemembered);
                    }
                    Function1 onSecondChange = (Function1) secondRemembered;
                    composer4.endReplaceGroup();
                    // Unlike the first and third fields, this field passes null where they pass
                    // keyboard options.
                    InputField.textField(secondValue, onSecondChange, secondModifier, false, false, null, ThemeTokens.secondFieldLabel, ThemeTokens.secondFieldPlaceholder, null, null, null, false, null, null, null, false, 0, 0, null, null, composer4, 14156208, 0, 8388408);
                    MutableState thirdField = this.tertiaryState;
                    String thirdValue = (String) thirdField.getValue();
                    KeyboardOptions thirdKeyboard = app.input.InputBridgeKt.KeyOptions(3, 0, 126);
                    Modifier thirdModifier = androidx.compose.foundation.layout.b_2.c(modifierCompanion, 1.0f);
                    composer4.startReplaceGroup(1411681174);
                    Object thirdRemembered = composer4.rememberedValue();
                    if (thirdRemembered == empty) {
                        thirdRemembered = new app.expense.ui.StateSetter(29, thirdField);
                        composer4.updateRememberedValue(thirdRemembered);
                    }
                    Function1 onThirdChange = (Function1) thirdRemembered;
                    composer4.endReplaceGroup();
                    InputField.textField(thirdValue, onThirdChange, thirdModifier, false, false, null, ThemeTokens.thirdFieldLabel, ThemeTokens.thirdFieldPlaceholder, null, null, null, false, null, thirdKeyboard, null, false, 0, 0, null, null, composer4, 14156208, 196608, 8355640);
                    // A nested row node, built the same way as the column, holds the picker button
                    // and the optional second button.
                    MeasurePolicy rowPolicy = BoxMeasurePolicies.rowPolicy(Arrangements.defaultHorizontal, Alignment.dateRowVertical, composer4, 48);
                    int rowHash = Long.hashCode(composer4.getCompositeKeyHashCode());
                    CompositionLocalMap rowLocals = composer4.getCurrentCompositionLocalMap();
                    Modifier rowModifier = ColumnModifiers.materialize(composer4, modifierCompanion);
                    composer4.startNode();
                    if (composer4.getInserting()) {
                        composer4.createNode(factory);
                    } else {
                        composer4.useNode();
                    }
                    ComposerUtils.updateNode(composer4, rowPolicy, ComposeNodeOps.setMeasurePolicy);
                    ComposerUtils.updateNode(composer4, rowLocals, ComposeNodeOps.setLocals);
                    androidx.fragment.app.a_2.u(rowHash, composer4, ComposeNodeOps.setKeyHash, composer4, ComposeNodeOps.applyKeyHash);
                    ComposerUtils.updateNode(composer4, rowModifier, ComposeNodeOps.setModifier);
                    composer4.startReplaceGroup(-1761265980);
                    Context context = (Context) this.source;
                    // Only the context is compared when deciding whether to rebuild the picker
                    // callback; the state in extra is captured, not compared.
                    boolean contextChanged = composer4.changedInstance(context);
                    Object pickRemembered = composer4.rememberedValue();
                    MutableState dateState = (MutableState) this.extra;
                    if (contextChanged || pickRemembered == empty) {
                        pickRemembered = new DialogAction(context, dateState, 18);
                        composer4.updateRememberedValue(pickRemembered);
                    }
                    Function0 onPickDate = (Function0) pickRemembered;
                    composer4.endReplaceGroup();
                    SimpleDateFormat format = (SimpleDateFormat) this.payload;
                    // The button content is a composable lambda created here that renders from the
                    // state in extra using the SimpleDateFormat held in payload.
                    ActionButton.contentButton(onPickDate, null, false, null, null, null, null, ComposableLambdas.create(-107787269, new DateLabelRenderer(dateState, format, 16), composer4), composer4, 805306368, 510);
                    composer4.startReplaceGroup(-1761245605);
                    // The second button appears only while the state in extra holds a non-null
                    // Long; the group around it lets its slots come and go without shifting the
                    // rest.
                    if (((Long) dateState.getValue()) != null) {
                        composer4.startReplaceGroup(-1761243197);
                        Object actionRemembered = composer4.rememberedValue();
                        // This callback is remembered without keys, like the field setters, so it
                        // stays bound to the state captured when it was first created.
                        if (actionRemembered == empty) {
                            actionRemembered = new app.lending.ui.StateSetter(9, dateState);
                            composer4.updateRememberedValue(actionRemembered);
                        }
                        Function0 onDateAction = (Function0) actionRemembered;
                        composer4.endReplaceGroup();
                        ActionButton.button(onDateAction, null, false, null, null, null, ThemeTokens.dateActionLabel, composer4, 805306374, 510);
                    }
                    HashCombiner.endGroups(composer4, false, true, true);
                }
                return Unit.INSTANCE;
        }
    }
}
