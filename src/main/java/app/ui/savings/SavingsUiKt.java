/*
 * Builds the Compose UI for a savings tracker: a list screen, an add-instrument form, a details
 * dialog, a quantity dialog, a portfolio summary card and label helpers. SavingsScreen obtains a
 * SavingsViewModel through Hilt when the caller supplies none. It collects the view model's
 * instruments and message flows and hands remembered state holders to the list content and to the
 * two dialogs. Each dialog opens while its state holds an entity. Every composable follows one
 * shape: start a restart group, fold parameter change checks into a mask, skip the body when
 * nothing changed, and register a lambda that reruns it with the same arguments. The type sets and
 * string helpers classify and label the type and schedule codes stored on SavingsInstrumentEntity.
 */
package app.ui.savings;

import collect.ArrayUtils;
import collect.ListUtils;
import textutil.StringExt;
import composeruntime.ComposerUtils;
import composeruntime.HashCombiner;

import app.compiled.ComposeCalls;
import app.gesture.ComposeDispatchLambda;
import app.gesture.InstrumentDetailsUpdate;
import app.gesture.SavingsScreenUpdate;
import app.gesture.StringUtils;

import app.loan.ui.DelimiterSearchFunction;
import app.loan.ui.ThemedContentLambda;

import mall.ComposableLambda;
import app.mall.DispatchAction;
import app.mall.ScreenSection;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;

import com.pritalia.app.data.local.EntitiesKt;
import com.pritalia.app.data.local.SavingsInstrumentEntity;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.ui.text.TextStyle;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function9;

import androidx.compose.ui.text.font.FontWeight;

import app.charts.PressableCard;

import app.ui.screens.AppScreensKt;


import androidx.hilt.navigation.compose.HiltViewModelKt;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

import app.compose.ComposeBridge;

import kotlin.collections.CollectionsKt;

import kotlin.collections.SetsKt;
import kotlin.text.StringsKt;



import app.creditscore.SavingsScreenContent;
import app.creditscore.StateToggleAction;

import app.networth.BreakdownCardContent;
import androidx.compose.ui.node.ComposeUiNode;



public abstract class SavingsUiKt {

    /**
     * Every instrument type code in display order; the first, FIXED_DEPOSIT, is the starting
     * selection in AddInstrumentForm.
     */
    public static final List<String> allInstrumentTypes = ArrayUtils.listOf(new String[]{"FIXED_DEPOSIT", "GOLD_SCHEME", "STOCKS", "MUTUAL_FUND", "GOLD_COIN", "SILVER_COIN", "OTHER"});
    /**
     * Types valued at a market price; QuantityInputDialog passes membership in this set to its
     * body. weightTypes and unitTypes are both subsets of it.
     */
    public static final Set<String> marketTypes = SetsKt.setOf(new String[]{"GOLD_SCHEME", "GOLD_COIN", "SILVER_COIN", "STOCKS", "MUTUAL_FUND"});
    /**
     * Types measured by weight in grams; QuantityInputDialog labels its input "Weight added
     * (grams)" for these.
     */
    public static final Set<String> weightTypes = SetsKt.setOf(new String[]{"GOLD_SCHEME", "GOLD_COIN", "SILVER_COIN"});
    /**
     * Types counted in units rather than by weight.
     */
    public static final Set<String> unitTypes = SetsKt.setOf(new String[]{"STOCKS", "MUTUAL_FUND"});
    /**
     * Subset of marketTypes without GOLD_COIN and SILVER_COIN.
     */
    public static final Set<String> sipTypes = SetsKt.setOf(new String[]{"GOLD_SCHEME", "STOCKS", "MUTUAL_FUND"});
    /** allInstrumentTypes under the name the savings date picker's lambda reads it by (DialogAction kind 6). */
    public static final List<String> items = allInstrumentTypes;

    /**
     * Renders a full-width card holding the add-instrument form, handing function9 to
     * AddInstrumentContent along with every remembered field state. An unchanged function9 ORs in
     * 2 and a changed one ORs in 4. Because 4 & 3 is 0, a change with i of 0 yields 0 rather than
     * 2, which forces the body to run.
     */
    public static final void AddInstrumentForm(Function9 function9, Composer composer, int i) {
        composer.startRestartGroup(849268366);
        int i2 = (composer.changedInstance(function9) ? 4 : 2) | i;
        if ((i2 & 3) != 2 || !composer.getSkipping()) {
            // The Android context is read from the composition and passed into the card content.
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            composer.startReplaceGroup(465298379);
            // Remembered slots are positional: rememberedValue returns the Empty sentinel on first
            // composition, so each slot is created once and reused afterwards. The slots must keep
            // this order and count across recompositions, or stored values would be read back into
            // the wrong holders.
            Object objQ = composer.rememberedValue();
            Object composerEmpty = Composer.Companion.getEmpty();
            if (objQ == composerEmpty) {
                // One formatter for day-month-year dates in the default locale, created once and
                // shared with the card content.
                objQ = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault());
                composer.updateRememberedValue(objQ);
            }
            SimpleDateFormat simpleDateFormat = (SimpleDateFormat) objQ;
            Object objL = StringUtils.restartGroup(composer, false, 465301022);
            if (objL == composerEmpty) {
                // The selected type starts at the first entry of allInstrumentTypes,
                // FIXED_DEPOSIT.
                objL = ComposerUtils.mutableStateOf(ListUtils.first(allInstrumentTypes));
                composer.updateRememberedValue(objL);
            }
            MutableState mutableState = (MutableState) objL;
            Object objL2 = StringUtils.restartGroup(composer, false, 465303209);
            if (objL2 == composerEmpty) {
                objL2 = ComposerUtils.mutableStateOf("");
                composer.updateRememberedValue(objL2);
            }
            MutableState mutableState2 = (MutableState) objL2;
            Object objL3 = StringUtils.restartGroup(composer, false, 465304969);
            if (objL3 == composerEmpty) {
                objL3 = ComposerUtils.mutableStateOf("");
                composer.updateRememberedValue(objL3);
            }
            MutableState mutableState3 = (MutableState) objL3;
            Object objL4 = StringUtils.restartGroup(composer, false, 465306761);
            if (objL4 == composerEmpty) {
                objL4 = ComposerUtils.mutableStateOf("");
                composer.updateRememberedValue(objL4);
            }
            MutableState mutableState4 = (MutableState) objL4;
            Object objL5 = StringUtils.restartGroup(composer, false, 465308562);
            if (objL5 == composerEmpty) {
                // Starts null, unlike the text slots, which start as empty strings.
                objL5 = ComposerUtils.mutableStateOf(null);
                composer.updateRememberedValue(objL5);
            }
            MutableState mutableState5 = (MutableState) objL5;
            Object objL6 = StringUtils.restartGroup(composer, false, 465310522);
            if (objL6 == composerEmpty) {
                // The schedule choice starts at ScheduleType.NONE, whose stored value is the empty
                // string.
                objL6 = ComposerUtils.mutableStateOf(ScheduleType.NONE);
                composer.updateRememberedValue(objL6);
            }
            MutableState mutableState6 = (MutableState) objL6;
            Object objL7 = StringUtils.restartGroup(composer, false, 465312777);
            if (objL7 == composerEmpty) {
                objL7 = ComposerUtils.mutableStateOf("");
                composer.updateRememberedValue(objL7);
            }
            MutableState mutableState7 = (MutableState) objL7;
            Object objL8 = StringUtils.restartGroup(composer, false, 465314345);
            if (objL8 == composerEmpty) {
                objL8 = ComposerUtils.mutableStateOf("");
                composer.updateRememberedValue(objL8);
            }
            MutableState mutableState8 = (MutableState) objL8;
            // Closes the replace group opened before the first slot; it must pair with that start.
            composer.endReplaceGroup();
            // True once mutableState2 holds non-whitespace text. Reading the state here makes this
            // function recompose on edits, so the flag stays current without a remembered slot of
            // its own.
            boolean z = !StringExt.isBlank((String) mutableState2.getValue());
            Modifier fillWidthModifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
            // rememberComposableLambda keeps one lambda object at this call site and updates its
            // captured AddInstrumentContent block on each pass.
            PressableCard.PressableCard(fillWidthModifier, null, null, ComposableLambdaKt.rememberComposableLambda(2081772060, true, new AddInstrumentContent(context, z, function9, mutableState, mutableState6, mutableState2, mutableState3, mutableState4, mutableState5, simpleDateFormat, mutableState7, mutableState8), composer, 0), composer, 3078, 6);
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns a scope only when this group may need recomposing; the
        // registered FormComposable then reruns this function with the same function9 and i.
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new app.loan.ui.FormComposable(function9, i, 1));
        }
    }

    /**
     * Shows a caption and a value stacked in a full-width column: str in the small body style and
     * on-surface-variant color, with str2 below it in the semibold medium body style. Only str2 is
     * change-checked here (32 if changed, 16 if not). str's bits come only from i, and the mask 19
     * against 18 skips the body when str2 is unchanged and the composer is skipping.
     */
    public static final void LabeledValueRow(final String str, final String str2, Composer composer, final int i) {
        composer.startRestartGroup(1679336158);
        int i2 = i | (composer.changed(str2) ? 32 : 16);
        if ((i2 & 19) != 18 || !composer.getSkipping()) {
            Modifier fillWidthModifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
            // Top arrangement and start alignment, so the two texts stack from the top-left.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 6);
            int i3 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap compositionContext = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, fillWidthModifier);
            ComposeUiNode.Companion.getClass();
            Function0 composeFactoryRef = ComposeUiNode.Companion.getConstructor();
            // A column node is created on first insertion and reused on later passes. The setters
            // below must run between startReusableNode and endNode so that they apply to this
            // node.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(composeFactoryRef);
            } else {
                composer.useNode();
            }
            ComposeCalls.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeCalls.set(composer, compositionContext, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            // The composite key hash ties the node to its position in the composition.
            ComposeCalls.set(composer, Integer.valueOf(i3), ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeCalls.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ComposeCalls.set(composer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            CompositionLocal typographyLocal = TypographyKt.getLocalTypography();
            TextStyle textStyle2 = ((Typography) composer.consume(typographyLocal)).getBodySmall();
            ComposeCalls.Text(str, null, ComposeCalls.onSurfaceVariant(composer), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle2, composer, 6, 0, 131066);
            TextStyle textStyle22 = ((Typography) composer.consume(typographyLocal)).getBodyMedium();
            // ((i2 >> 3) & 14) shifts str2's change bits into the first-parameter slot Text
            // expects: 16 becomes 2 and 32 becomes 4.
            ComposeCalls.Text(str2, null, 0L, 0L, null, FontWeight.Companion.getSemiBold(), 0L, null, 0L, 0, false, 0, 0, textStyle22, composer, ((i2 >> 3) & 14) | 1572864, 0, 131006);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new ActionLambda(str, i, 0, str2));
        }
    }

    /**
     * Shows an alert dialog asking for a quantity for one instrument, with two text states created
     * here and shared by the body and ContentSlot. function0 is the dismiss request and is also
     * given to ThemedContentLambda. function2 goes to ContentSlot with both text states. The body
     * receives the marketTypes flag and a field label chosen by weightTypes.
     */
    public static final void QuantityInputDialog(final SavingsInstrumentEntity savingsInstrumentEntity, final Function0 function0, final Function2 function2, Composer composer, int i) {
        composer.startRestartGroup(1433999130);
        int i2 = i | (composer.changed(savingsInstrumentEntity) ? 4 : 2) | (composer.changedInstance(function2) ? 256 : 128);
        if ((i2 & 147) != 146 || !composer.getSkipping()) {
            composer.startReplaceGroup(1089740633);
            Object objQ = composer.rememberedValue();
            Object composerEmpty = Composer.Companion.getEmpty();
            if (objQ == composerEmpty) {
                // Both text buffers start empty and live only while this dialog stays in the
                // composition, so reopening it after it has left starts blank.
                objQ = ComposerUtils.mutableStateOf("");
                composer.updateRememberedValue(objQ);
            }
            MutableState mutableState = (MutableState) objQ;
            Object objL = StringUtils.restartGroup(composer, false, 1089742425);
            if (objL == composerEmpty) {
                objL = ComposerUtils.mutableStateOf("");
                composer.updateRememberedValue(objL);
            }
            MutableState mutableState2 = (MutableState) objL;
            composer.endReplaceGroup();
            String type = savingsInstrumentEntity.getType();
            boolean zContains = marketTypes.contains(type);
            String str;
            // Example: a GOLD_COIN instrument gets "Weight added (grams)", while STOCKS, and also
            // types outside marketTypes such as FIXED_DEPOSIT, get "Units purchased".
            if (weightTypes.contains(savingsInstrumentEntity.getType())) {
                str = "Weight added (grams)";
            } else {
                str = "Units purchased";
            }
            ComposeCalls.AlertDialog(function0, ComposableLambdaKt.rememberComposableLambda(-1737072798, true, new ContentSlot(function2, mutableState, mutableState2, 0), composer, 0), null, ComposableLambdaKt.rememberComposableLambda(-290491932, true, new ThemedContentLambda(function0, 4), composer, 0), StyleTokens.bodyStyle, ComposableLambdaKt.rememberComposableLambda(1879379367, true, new ComposableBlock(zContains, mutableState, mutableState2, str, 0), composer, 0), null, 0L, 0L, 0L, 0L, 0.0f, null, composer, 1772598, 16276);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            // Reruns the dialog with the same three arguments and flags.
            recomposeScope.updateScope((Function2) new ComposeDispatchLambda(savingsInstrumentEntity, function0, function2, i, 10));
        }
    }

    /**
     * Shows an alert dialog for one instrument. ComposableLambda draws one slot from the entity,
     * and SavingsScreenContent lays out the entity with its contribution history and the two date
     * formatters. function0 is the dismiss request and is also given to ThemedContentLambda.
     */
    public static final void InstrumentDetails(final SavingsInstrumentEntity savingsInstrumentEntity, final Function0 function0, Composer composer, int i) {
        composer.startRestartGroup(1701978354);
        int i2 = i | (composer.changed(savingsInstrumentEntity) ? 4 : 2);
        if ((i2 & 19) != 18 || !composer.getSkipping()) {
            composer.startReplaceGroup(2060019665);
            Object objQ = composer.rememberedValue();
            Object composerEmpty = Composer.Companion.getEmpty();
            if (objQ == composerEmpty) {
                // Date-only and date-time formatters in the default locale, each created once and
                // kept across recompositions.
                objQ = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault());
                composer.updateRememberedValue(objQ);
            }
            SimpleDateFormat simpleDateFormat = (SimpleDateFormat) objQ;
            Object objL = StringUtils.restartGroup(composer, false, 2060022585);
            if (objL == composerEmpty) {
                objL = new SimpleDateFormat("dd MMM yyyy, h:mm a", Locale.getDefault());
                composer.updateRememberedValue(objL);
            }
            SimpleDateFormat simpleDateFormat2 = (SimpleDateFormat) objL;
            composer.endReplaceGroup();
            composer.startReplaceGroup(2060025705);
            // The entity's changed bits decide whether the history is rebuilt.
            boolean zG = (i2 & 14) == 4;
            Object objQ2 = composer.rememberedValue();
            if (zG || objQ2 == composerEmpty) {
                // The history is cached: a changed entity (bits 4) rebuilds it, an unchanged one
                // (bits 2) reuses the stored list, and the first composition always builds it
                // because the slot is still Empty.
                objQ2 = EntitiesKt.contributionHistory(savingsInstrumentEntity);
                composer.updateRememberedValue(objQ2);
            }
            final List list = (List) objQ2;
            composer.endReplaceGroup();
            ComposeCalls.AlertDialog(function0, ComposableLambdaKt.rememberComposableLambda(-1239182022, true, new ThemedContentLambda(function0, 5), composer, 0), null, null, ComposableLambdaKt.rememberComposableLambda(-519954370, true, new ComposableLambda(savingsInstrumentEntity, 9), composer, 0), ComposableLambdaKt.rememberComposableLambda(-1413889281, true, new SavingsScreenContent(savingsInstrumentEntity, list, simpleDateFormat, simpleDateFormat2, 1), composer, 0), null, 0L, 0L, 0L, 0L, 0.0f, null, composer, 1769526, 16284);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new InstrumentDetailsUpdate(savingsInstrumentEntity, function0, i, 22));
        }
    }

    /**
     * Full-width pressable card for one instrument: function0 is the card's press action, while
     * function02 and function03 go into ScreenSection with the entity. Each of the five parameters
     * has a bit pair (2/4, 16/32, 128/256, 1024/2048, 8192/16384). 9363 covers bit 1 and every
     * unchanged bit, so the body skips only when all five report unchanged (9362) and the composer
     * is skipping.
     */
    public static final void InstrumentCard(final SavingsInstrumentEntity savingsInstrumentEntity, final Function0 function0, final Function0 function02, final Function0 function03, final Modifier modifier2, Composer composer, int i) {
        composer.startRestartGroup(1068190619);
        int i2 = i | (composer.changed(savingsInstrumentEntity) ? 4 : 2) | (composer.changedInstance(function0) ? 32 : 16)
                | (composer.changedInstance(function02) ? 256 : 128) | (composer.changedInstance(function03) ? 2048 : 1024)
                | (composer.changed(modifier2) ? 16384 : 8192);
        if ((i2 & 9363) != 9362 || !composer.getSkipping()) {
            // (i2 & 112) forwards function0's change bits, from the second-parameter slot, to
            // PressableCard, whose second argument is function0.
            PressableCard.PressableCard(SizeKt.fillMaxWidth(modifier2, 1.0f), function0, null, ComposableLambdaKt.rememberComposableLambda(-1568516567, true, new ScreenSection(savingsInstrumentEntity, function02, function03, 5), composer, 0), composer, (i2 & 112) | 3072, 4);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new DispatchAction(savingsInstrumentEntity, function0, function02, function03, modifier2, i, 2));
        }
    }

    /**
     * Screen entry point: resolves the view model, observes its flows, and composes the list plus
     * whichever dialogs the remembered selections request. The first branch skips everything when
     * bit 0 of i is clear and the composer is skipping.
     */
    public static final void SavingsScreen(SavingsViewModel savingsViewModel, Composer composer, final int i) {
        SavingsViewModel savingsViewModel2;
        composer.startRestartGroup(1188132449);
        if (((i | 2) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            savingsViewModel2 = savingsViewModel;
        } else {
            // A caller-supplied view model is kept when bit 0 of i is set and defaults are still
            // valid; otherwise one is looked up for the current ViewModelStoreOwner.
            composer.startDefaults();
            SavingsViewModel savingsViewModel3;
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                savingsViewModel3 = savingsViewModel;
            } else {
                composer.startReplaceableGroup(1890788296);
                ViewModelStoreOwner viewModelStoreOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, LocalViewModelStoreOwner.$stable);
                // Fails with IllegalStateException when the composition provides no owner, since
                // there is no store to scope the view model to.
                if (viewModelStoreOwner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                ViewModelProvider.Factory factory = HiltViewModelKt.createHiltViewModelFactory(viewModelStoreOwner, composer, 0);
                composer.startReplaceableGroup(1729797275);
                // Owners that supply default creation extras pass them on; any other owner gets
                // CreationExtras.Empty.
                CreationExtras extras = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                // ViewModelKt.viewModel returns the instance stored for this class in the owner's
                // store and creates it with the Hilt factory if absent, so recompositions share
                // one SavingsViewModel.
                ViewModel viewModel = ViewModelKt.viewModel(SavingsViewModel.class, viewModelStoreOwner, null, factory, extras, composer, 0, 0);
                composer.endReplaceGroup();
                composer.endReplaceGroup();
                savingsViewModel3 = (SavingsViewModel) viewModel;
            }
            composer.endDefaults();
            // Both flows are collected into State, and reading their values below makes this
            // function recompose on each emission.
            State instrumentsState = SnapshotStateKt.collectAsState(savingsViewModel3.instruments, null, composer, 0, 1);
            State errorState = SnapshotStateKt.collectAsState(savingsViewModel3.message, null, composer, 0, 1);
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            String str = (String) errorState.getValue();
            composer.startReplaceGroup(1422071316);
            boolean zG = composer.changed(errorState) | composer.changedInstance(context) | composer.changedInstance(savingsViewModel3);
            Object objQ = composer.rememberedValue();
            Object composerEmpty = Composer.Companion.getEmpty();
            if (zG || objQ == composerEmpty) {
                // The effect block is rebuilt when the message state object, the context or the
                // view model instance changes; otherwise the stored one is reused.
                objQ = new ShowErrorToast(errorState, context, savingsViewModel3);
                composer.updateRememberedValue(objQ);
            }
            Function2 function2 = (Function2) objQ;
            composer.endReplaceGroup();
            // Keyed on the message string: each new message value cancels the previous run and
            // launches the ShowErrorToast block again.
            EffectsKt.LaunchedEffect(str, function2, composer, 0);
            composer.startReplaceGroup(1422077605);
            Object objQ2 = composer.rememberedValue();
            if (objQ2 == composerEmpty) {
                // Screen-level selections, kept in this order: a Boolean flag starting false, a
                // nullable slot, a text slot starting empty, then the entity for the details
                // dialog and the entity for the quantity dialog, both starting null.
                objQ2 = ComposerUtils.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(objQ2);
            }
            MutableState mutableState = (MutableState) objQ2;
            Object objL = StringUtils.restartGroup(composer, false, 1422079437);
            if (objL == composerEmpty) {
                objL = ComposerUtils.mutableStateOf(null);
                composer.updateRememberedValue(objL);
            }
            MutableState mutableState2 = (MutableState) objL;
            Object objL2 = StringUtils.restartGroup(composer, false, 1422081538);
            if (objL2 == composerEmpty) {
                objL2 = ComposerUtils.mutableStateOf("");
                composer.updateRememberedValue(objL2);
            }
            MutableState mutableState3 = (MutableState) objL2;
            Object objL3 = StringUtils.restartGroup(composer, false, 1422083486);
            if (objL3 == composerEmpty) {
                objL3 = ComposerUtils.mutableStateOf(null);
                composer.updateRememberedValue(objL3);
            }
            MutableState mutableState4 = (MutableState) objL3;
            Object objL4 = StringUtils.restartGroup(composer, false, 1422086494);
            if (objL4 == composerEmpty) {
                objL4 = ComposerUtils.mutableStateOf(null);
                composer.updateRememberedValue(objL4);
            }
            MutableState mutableState5 = (MutableState) objL4;
            composer.endReplaceGroup();
            // Padding of 16 around a full-width list, with a spacing of 10 between items.
            Modifier paddedModifier = ComposeBridge.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 16);
            Arrangement.HorizontalOrVertical spacing = ComposeBridge.spacedBy(10);
            composer.startReplaceGroup(1422095916);
            boolean zG2 = composer.changed(instrumentsState) | composer.changedInstance(savingsViewModel3);
            Object objQ3 = composer.rememberedValue();
            // The item builder captures all five holders, the instruments state and the view
            // model. It is rebuilt only when the instruments state object or the view model
            // changes, because the holders are the same remembered instances on every pass.
            if (zG2 || objQ3 == composerEmpty) {
                savingsViewModel2 = savingsViewModel3;
                objQ3 = new InstrumentListContent(mutableState, (MutableState) instrumentsState, mutableState3, mutableState2, savingsViewModel2, mutableState4, mutableState5);
                composer.updateRememberedValue(objQ3);
            } else {
                savingsViewModel2 = savingsViewModel3;
            }
            Function1 function1 = (Function1) objQ3;
            composer.endReplaceGroup();
            LazyDslKt.LazyColumn(paddedModifier, null, null, false, spacing, null, null, false, null, function1, composer, 24582, 494);
            // The details dialog is composed only while its slot holds an entity; a
            // StateToggleAction over that slot, created once, serves as its dismiss callback.
            SavingsInstrumentEntity savingsInstrumentEntity = (SavingsInstrumentEntity) mutableState4.getValue();
            composer.startReplaceGroup(1422214138);
            if (savingsInstrumentEntity != null) {
                composer.startReplaceGroup(129541053);
                Object objQ4 = composer.rememberedValue();
                if (objQ4 == composerEmpty) {
                    objQ4 = new StateToggleAction(16, mutableState4);
                    composer.updateRememberedValue(objQ4);
                }
                Function0 function0 = (Function0) objQ4;
                composer.endReplaceGroup();
                InstrumentDetails(savingsInstrumentEntity, function0, composer, 48);
            }
            composer.endReplaceGroup();
            final SavingsInstrumentEntity savingsInstrumentEntity2 = (SavingsInstrumentEntity) mutableState5.getValue();
            // The quantity dialog works the same way. Its ComposeDispatchLambda callback is
            // rebuilt when the view model or the selected entity changes, so it captures the
            // entity currently selected.
            if (savingsInstrumentEntity2 != null) {
                composer.startReplaceGroup(129546691);
                Object objQ5 = composer.rememberedValue();
                if (objQ5 == composerEmpty) {
                    objQ5 = new StateToggleAction(17, mutableState5);
                    composer.updateRememberedValue(objQ5);
                }
                Function0 function02 = (Function0) objQ5;
                composer.endReplaceGroup();
                composer.startReplaceGroup(129548699);
                boolean zG3 = composer.changedInstance(savingsViewModel2) | composer.changed(savingsInstrumentEntity2);
                Object objQ6 = composer.rememberedValue();
                if (zG3 || objQ6 == composerEmpty) {
                    objQ6 = new ComposeDispatchLambda(savingsViewModel2, savingsInstrumentEntity2, mutableState5, 9);
                    composer.updateRememberedValue(objQ6);
                }
                Function2 function22 = (Function2) objQ6;
                composer.endReplaceGroup();
                QuantityInputDialog(savingsInstrumentEntity2, function02, function22, composer, 48);
            }
        }
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            // savingsViewModel2 holds the view model actually used, or the argument when the body
            // was skipped, so reruns pass it back in.
            recomposeScope.updateScope(new SavingsScreenUpdate(i, 13, savingsViewModel2));
        }
    }

    /**
     * Summarises instruments in a primary-tinted card, passing the principal total and the
     * current-value total to BreakdownCardContent.contribution. Example: principals 1000 and 500
     * with current values null and 600 give principal 1500 and current 600. If both current values
     * were null, the current total would be null rather than 0.
     */
    public static final void PortfolioSummary(final List list, Composer composer, int i) {
        composer.startRestartGroup(1426462882);
        int i2 = (composer.changedInstance(list) ? 4 : 2) | i;
        if ((i2 & 3) != 2 || !composer.getSkipping()) {
            Iterator it = list.iterator();
            // Principal is summed over every instrument; an empty list gives 0.0.
            double principalInr = 0.0d;
            while (it.hasNext()) {
                principalInr += ((SavingsInstrumentEntity) it.next()).getPrincipalInr();
            }
            ArrayList arrayList = new ArrayList();
            Iterator it2 = list.iterator();
            while (it2.hasNext()) {
                Double currentValueInr = ((SavingsInstrumentEntity) it2.next()).getCurrentValueInr();
                // Instruments without a current value are left out of the current sum rather than
                // counted as zero.
                if (currentValueInr != null) {
                    arrayList.add(currentValueInr);
                }
            }
            Double currentTotal = ListUtils.sum(arrayList);
            // No current total unless at least one instrument has a current value.
            if (list.isEmpty()) {
                currentTotal = null;
            } else {
                // Stops at the first non-null current value and keeps the sum; a full pass with
                // none sets the total to null, so null is passed on instead of the sum of an empty
                // list.
                Iterator it3 = list.iterator();
                while (true) {
                    if (!it3.hasNext()) {
                        currentTotal = null;
                        break;
                    } else if (((SavingsInstrumentEntity) it3.next()).getCurrentValueInr() != null) {
                        break;
                    }
                }
            }
            Modifier fillWidthModifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
            // The card background comes from the theme's primary color through
            // ComposeCalls.boxColor.
            long j = ComposeCalls.primary(composer);
            PressableCard.PressableCard(fillWidthModifier, null, ComposeCalls.boxColor(j), (androidx.compose.runtime.internal.ComposableLambda) (Object) BreakdownCardContent.INSTANCE.contribution(principalInr, currentTotal), composer, 3078, 2);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope((Function2) new DelimiterSearchFunction(i, 3, list));
        }
    }

    /**
     * Maps a stored type code to its display label; any unlisted code, including OTHER, falls to
     * "Other". A null code throws NullPointerException, as a switch on a String does.
     */
    public static final String typeLabel(String str) {
        switch (str) {
            case "FIXED_DEPOSIT":
                return "Fixed Deposit";
            case "GOLD_SCHEME":
                return "Gold Savings Scheme";
            case "STOCKS":
                return "Stocks";
            case "MUTUAL_FUND":
                return "Mutual Fund / SIP";
            case "GOLD_COIN":
                return "Gold Coins";
            case "SILVER_COIN":
                return "Silver Coins";
            default:
                return "Other";
        }
    }

    /**
     * Maps a schedule code to its label and returns null for null, for NONE's empty value and for
     * any unknown code. The switch matches hash codes first and then confirms with equals, so a
     * different string with a colliding hash still falls through to null.
     */
    public static final String scheduleLabel(String str, Integer num) {
        if (str != null) {
            switch (str.hashCode()) {
                case -1480372954:
                    if (str.equals("ONE_TIME")) {
                        return "One-time";
                    }
                    break;
                case 546002387:
                    if (str.equals("CUSTOM_INTERVAL")) {
                        // For CUSTOM_INTERVAL, the day count is combined with "Every " and " days"
                        // through HashCombiner.join; a null count or a null result gives "Custom
                        // interval".
                        if (num != null) {
                            String str2 = HashCombiner.join(num.intValue(), "Every ", " days");
                            if (str2 != null) {
                                return str2;
                            }
                        }
                        return "Custom interval";
                    }
                    break;
                case 1954618349:
                    if (str.equals("MONTHLY")) {
                        return "Monthly";
                    }
                    break;
            }
        }
        return null;
    }

    /**
     * Formats a weight given in grams, switching to kilograms with two decimals at 1000 or more:
     * 1500 gives "1.50 kg" and 250 gives "250.0 g". String.format uses the default locale, so the
     * decimal separator follows it.
     */
    public static final String formatWeight(double d) {
        if (d >= 1000.0d) {
            return String.format("%.2f kg", Arrays.copyOf(new Object[]{Double.valueOf(d / 1000)}, 1));
        }
        return String.format("%.1f g", Arrays.copyOf(new Object[]{Double.valueOf(d)}, 1));
    }
}
