/*
 * Composable bodies for three pieces of UI, chosen by kind. Kinds 0 and 1 show a tappable,
 * full-width image loaded from a file path. Any other kind shows a scrolling column with an
 * optional title and one chip per Persona. Each branch applies the usual skip check, then emits
 * its layout node by hand: start the node, create or reuse it, apply its properties, emit its
 * children, then end it. The shared MutableState feeds the remembered click action in the image
 * branches and holds the current selection for the chips.
 */
package app.product.form;

import app.settings.StateUpdateAction;
import app.signup.DispatchLambda;
import app.loan.ui.FormStateUpdater;
import app.charts.ScreenUtils;
import app.type.Persona;
import app.ui.screens2.GoalScreenHelpers;

import material.LocalTypography;
import app.compiled.ComposeCalls;
import androidx.compose.material3.Typography;

import androidx.compose.runtime.Composer;
import composeruntime.ComposerUtils;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.layout.SizeKt;

import foundation.ClickableModifiers;
import foundation.Scrolling;
import layout.Arrangements;
import layout.BoxLayout;
import layout.ColumnLayout;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.Arrangement;
import app.ui.layout.ComposeNodeOps;
import ui.Alignment;
import androidx.compose.ui.Modifier;
import ui.ModifierCompanion;
import ui.ModifierMaterializer;

public final class ProductImageSection implements Function2 {
    /**
     * 0 and 1 choose an image branch. Every other value, including the 2 set by the two-argument
     * constructor, builds the persona list.
     */
    public final int kind;
    /**
     * In kinds 0 and 1 it is handed to the remembered click action. In the persona branch its
     * value is compared with each Persona and passed to each chip's action.
     */
    public final MutableState state;
    /**
     * A file path for kinds 0 and 1, wrapped in a File. A nullable title for the persona branch.
     */
    public final String text;

    public ProductImageSection(int i, MutableState mutableState, String str) {
        this.kind = i;
        this.state = mutableState;
        this.text = str;
    }

    /**
     * The string comes first here, unlike in the three-argument constructor, and kind is always 2.
     */
    public ProductImageSection(String str, MutableState mutableState) {
        this.kind = 2;
        this.text = str;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                // Skips the whole body when the low two flag bits equal 2 and the composer allows
                // skipping.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                    Modifier fillElement = SizeKt.fillMaxWidth(modifierCompanion, 1.0f);
                    // The click action is remembered inside its own replaceable group, so its slot
                    // position stays fixed. Each start call needs its matching end call.
                    composer.startReplaceableGroup(-403405470);
                    Object remembered = composer.rememberedValue();
                    // The first composition finds the Empty sentinel and stores a new action.
                    // Later recompositions reuse that instance, so it keeps the state it captured
                    // first.
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = new FormStateUpdater(28, this.state);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composer.endReplaceGroup();
                    // The clickable wraps the full-width modifier, so a tap anywhere across the
                    // image's row runs the action.
                    Modifier clickable = ClickableModifiers.clickable(fillElement, false, null, onClick, 15);
                    MeasurePolicy measurePolicy = BoxLayout.boxMeasurePolicy(Alignment.center, false);
                    // The key hash, composition locals and materialized modifier are gathered
                    // before the node starts, then applied to the node once it is created or
                    // reused.
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ModifierMaterializer.materialize(composer, clickable);
                    Function0 constructor = ComposeNodeOps.constructor;
                    composer.startReusableNode();
                    // On first insertion a new node is built from the constructor; on
                    // recomposition the existing node is reused.
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    // Measure policy, locals and key hash are applied before init and the modifier
                    // after it, the same order used in all three branches.
                    ComposerUtils.set(composer, measurePolicy, ComposeNodeOps.setMeasurePolicy);
                    ComposerUtils.set(composer, locals, ComposeNodeOps.setCompositionLocals);
                    ComposerUtils.set(composer, keyHash, ComposeNodeOps.setCompositeKeyHash);
                    ComposerUtils.init(composer, ComposeNodeOps.init);
                    ComposerUtils.set(composer, materialized, ComposeNodeOps.setModifier);
                    // The image fills the box's width and is centered by the box's measure policy.
                    ScreenUtils.ImageWithLoader(new File(this.text), "Invoice image", SizeKt.fillMaxWidth(modifierCompanion, 1.0f), composer, 432, 2040);
                    // Closes the node opened by startReusableNode; its only child is the image.
                    composer.endNode();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                    Modifier fillElement = SizeKt.fillMaxWidth(modifierCompanion, 1.0f);
                    composer.startReplaceableGroup(-1800661694);
                    Object remembered = composer.rememberedValue();
                    if (remembered == Composer.Companion.getEmpty()) {
                        // Same shape as kind 0, but with a different action type over the same
                        // state and a different image description.
                        remembered = new StateUpdateAction(15, this.state);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composer.endReplaceGroup();
                    Modifier clickable = ClickableModifiers.clickable(fillElement, false, null, onClick, 15);
                    MeasurePolicy measurePolicy = BoxLayout.boxMeasurePolicy(Alignment.center, false);
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ModifierMaterializer.materialize(composer, clickable);
                    Function0 constructor = ComposeNodeOps.constructor;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposerUtils.set(composer, measurePolicy, ComposeNodeOps.setMeasurePolicy);
                    ComposerUtils.set(composer, locals, ComposeNodeOps.setCompositionLocals);
                    ComposerUtils.set(composer, keyHash, ComposeNodeOps.setCompositeKeyHash);
                    ComposerUtils.init(composer, ComposeNodeOps.init);
                    ComposerUtils.set(composer, materialized, ComposeNodeOps.setModifier);
                    ScreenUtils.ImageWithLoader(new File(this.text), "Wishlist photo", SizeKt.fillMaxWidth(modifierCompanion, 1.0f), composer, 432, 2040);
                    composer.endNode();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Title and chips are laid out vertically, spaced 8 apart.
                    Arrangement.HorizontalOrVertical spacing = Arrangements.spacedBy(8);
                    // The column scrolls with a scroll state obtained through the composer, so a
                    // long persona list stays reachable.
                    Modifier scrollable = Scrolling.scroll(ModifierCompanion.INSTANCE, Scrolling.rememberScrollState(composer), true);
                    MeasurePolicy measurePolicy = ColumnLayout.columnMeasurePolicy(spacing, Alignment.start, composer, 6);
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ModifierMaterializer.materialize(composer, scrollable);
                    Function0 constructor = ComposeNodeOps.constructor;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposerUtils.set(composer, measurePolicy, ComposeNodeOps.setMeasurePolicy);
                    ComposerUtils.set(composer, locals, ComposeNodeOps.setCompositionLocals);
                    ComposerUtils.set(composer, keyHash, ComposeNodeOps.setCompositeKeyHash);
                    ComposerUtils.init(composer, ComposeNodeOps.init);
                    ComposerUtils.set(composer, materialized, ComposeNodeOps.setModifier);
                    // The title group starts even when text is null, so the slot layout is the
                    // same with or without a title.
                    composer.startReplaceableGroup(-1760106362);
                    String title = this.text;
                    if (title != null) {
                        // The title uses the labelLarge style read from the LocalTypography
                        // composition local.
                        ComposeCalls.Text(title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(LocalTypography.local)).getLabelLarge(), composer, 0, 0, 131070);
                    }
                    composer.endReplaceGroup();
                    composer.startReplaceableGroup(-1760101551);
                    // One selectable chip per persona
                    for (Persona persona : Persona.getEntries()) {
                        State selection = this.state;
                        // An identity comparison with the state's value. Only the chip whose
                        // persona equals that value is selected, and none is selected when the
                        // value is null.
                        boolean selected = (Persona) selection.getValue() == persona;
                        composer.startReplaceableGroup(2100927688);
                        // changed(persona) forces a new action when the persona at this loop
                        // position differs from the last composition, so a chip never keeps
                        // another persona's click action.
                        boolean changed = composer.changed(persona);
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == Composer.Companion.getEmpty()) {
                            // The action captures both the persona and the shared selection state.
                            remembered = new DispatchLambda(11, persona, selection);
                            composer.updateRememberedValue(remembered);
                        }
                        Function0 onClick = (Function0) remembered;
                        composer.endReplaceGroup();
                        GoalScreenHelpers.PersonaChip(persona, selected, onClick, null, composer, 0, 8);
                    }
                    // Closes the group around the loop, then the column node.
                    composer.endReplaceGroup();
                    composer.endNode();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
