/*
 * Renders a horizontal toolbar row of one or two buttons as a Compose content lambda, with the
 * layout chosen by the variant passed to the constructor. Each branch creates or reuses a row node
 * and writes its measure policy, locals, key hash and modifier. It then emits the buttons and
 * closes the node with endNode. Variants 0 and 1 show the first button only when its action is
 * non-null and always show the second; the default branch emits both without a check. The branches
 * differ only in group keys, in that check and in the labels attached to the buttons.
 */
package app.finance;

import androidx.compose.ui.Modifier;

import foundation.Arrangements;
import foundation.BoxMeasurePolicies;
import androidx.compose.ui.layout.MeasurePolicy;

import app.expense.ui.ExpenseComposables;

import app.lambdas.ActionButton;

import app.ui.layout.ComposeNodeHolder;
import app.ui.layout.ComposeNodeOps;

import androidx.compose.runtime.Composer;
import composeruntime.ComposerUtils;
import androidx.compose.runtime.CompositionLocalMap;

import uicore.Alignment;
import uicore.ColumnModifiers;
import uicore.ModifierCompanion;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ToolbarContent implements Function2 {
    // Selects which composable body this instance renders.
    public final int variant;
    /**
     * This action is optional in variants 0 and 1, where null hides its button; the default branch
     * passes it straight to ActionButton.button without a check.
     */
    public final Function0 firstAction;
    public final Function0 secondAction;

    /**
     * Only 0 and 1 select their own layout; any other number, such as 2 or -1, falls through to
     * the default branch.
     */
    public ToolbarContent(Function0 firstAction, Function0 secondAction, int variant) {
        this.variant = variant;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                int flags = ((Number) obj2).intValue();
                // Low flag bits equal to 2 mean no changed parameters were reported; with a
                // skipping composer the row is not emitted again and the previous output stays.
                if ((flags & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                    MeasurePolicy rowPolicy = BoxMeasurePolicies.rowPolicy(Arrangements.defaultHorizontal, Alignment.toolbarVertical, composer, 0);
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier rowModifier = ColumnModifiers.materialize(composer, modifierCompanion);
                    ComposeNodeHolder.companion.getClass();
                    Function0 factory = ComposeNodeOps.factory;
                    // startNode is paired with the endNode below. Between them, the composer
                    // either creates the row from the factory while inserting or reuses the
                    // existing row.
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    // The node properties are set first, and the child buttons are then emitted
                    // inside the same node.
                    ComposerUtils.updateNode(composer, rowPolicy, ComposeNodeOps.setMeasurePolicy);
                    ComposerUtils.updateNode(composer, locals, ComposeNodeOps.setLocals);
                    // The int hash is autoboxed to an Integer for updateNode.
                    ComposerUtils.updateNode(composer, hashCode, ComposeNodeOps.setKeyHash);
                    ComposerUtils.updateKeyHash(composer, ComposeNodeOps.applyKeyHash);
                    ComposerUtils.updateNode(composer, rowModifier, ComposeNodeOps.setModifier);
                    // The conditional button sits in its own replace group, so whether it is
                    // present does not shift the slots of the main button that follows.
                    composer.startReplaceGroup(-1028470411);
                    Function0 optionalAction = this.firstAction;
                    if (optionalAction != null) {
                        ActionButton.button(optionalAction, null, false, null, null, null, IconButtonIcons.toolbarOptionalLabel, composer, 805306368, 510);
                    }
                    composer.endReplaceGroup();
                    // This button is emitted outside the conditional group, so it keeps its
                    // position whether or not the optional button is shown.
                    ActionButton.button(this.secondAction, null, false, null, null, null, IconButtonIcons.toolbarMainLabel, composer, 805306368, 510);
                    // Closes the row node, so the row holds the buttons in the order they were
                    // emitted.
                    composer.endNode();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                int flags2 = ((Number) obj2).intValue();
                // This branch has the same structure as variant 0; only the group key and the two
                // labels change.
                if ((flags2 & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                    MeasurePolicy rowPolicy = BoxMeasurePolicies.rowPolicy(Arrangements.defaultHorizontal, Alignment.toolbarVertical, composer2, 0);
                    int hashCode = Long.hashCode(composer2.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer2.getCurrentCompositionLocalMap();
                    Modifier rowModifier = ColumnModifiers.materialize(composer2, modifierCompanion);
                    ComposeNodeHolder.companion.getClass();
                    Function0 factory = ComposeNodeOps.factory;
                    composer2.startNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(factory);
                    } else {
                        composer2.useNode();
                    }
                    ComposerUtils.updateNode(composer2, rowPolicy, ComposeNodeOps.setMeasurePolicy);
                    ComposerUtils.updateNode(composer2, locals, ComposeNodeOps.setLocals);
                    ComposerUtils.updateNode(composer2, hashCode, ComposeNodeOps.setKeyHash);
                    ComposerUtils.updateKeyHash(composer2, ComposeNodeOps.applyKeyHash);
                    ComposerUtils.updateNode(composer2, rowModifier, ComposeNodeOps.setModifier);
                    composer2.startReplaceGroup(-2103991584);
                    Function0 optionalAction = this.firstAction;
                    if (optionalAction != null) {
                        // When present, the optional button carries the delete-budget composable
                        // as its label, and the main button below carries the cancel composable.
                        ActionButton.button(optionalAction, null, false, null, null, null, ExpenseComposables.deleteBudgetLambda, composer2, 805306368, 510);
                    }
                    composer2.endReplaceGroup();
                    ActionButton.button(this.secondAction, null, false, null, null, null, ExpenseComposables.cancelLambda, composer2, 805306368, 510);
                    composer2.endNode();
                }
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                int flags3 = ((Number) obj2).intValue();
                if ((flags3 & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                    MeasurePolicy rowPolicy = BoxMeasurePolicies.rowPolicy(Arrangements.defaultHorizontal, Alignment.toolbarVertical, composer3, 0);
                    int hashCode = Long.hashCode(composer3.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer3.getCurrentCompositionLocalMap();
                    Modifier rowModifier = ColumnModifiers.materialize(composer3, modifierCompanion);
                    ComposeNodeHolder.companion.getClass();
                    Function0 factory = ComposeNodeOps.factory;
                    composer3.startNode();
                    if (composer3.getInserting()) {
                        composer3.createNode(factory);
                    } else {
                        composer3.useNode();
                    }
                    ComposerUtils.updateNode(composer3, rowPolicy, ComposeNodeOps.setMeasurePolicy);
                    ComposerUtils.updateNode(composer3, locals, ComposeNodeOps.setLocals);
                    ComposerUtils.updateNode(composer3, hashCode, ComposeNodeOps.setKeyHash);
                    ComposerUtils.updateKeyHash(composer3, ComposeNodeOps.applyKeyHash);
                    ComposerUtils.updateNode(composer3, rowModifier, ComposeNodeOps.setModifier);
                    // There is no group and no null check here: both buttons are always emitted,
                    // and firstAction is passed as it is.
                    ActionButton.button(this.firstAction, null, false, null, null, null, ExpenseComposables.deleteTransactionLambda, composer3, 805306368, 510);
                    ActionButton.button(this.secondAction, null, false, null, null, null, ExpenseComposables.closeLambda, composer3, 805306368, 510);
                    // Ends the row node that this branch opened above.
                    composer3.endNode();
                }
                return Unit.INSTANCE;
        }
    }
}
