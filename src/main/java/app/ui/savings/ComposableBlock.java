/*
 * Compose content lambda with three bodies chosen by index: a column of one or two outlined text
 * fields bound to string MutableStates, an outlined text-field container, and a button with a
 * remembered click action. The untyped state, extra and payload fields are cast differently for
 * each index, so every constructor call must pass objects of the types its index expects. invoke
 * takes the Composer and the changed mask and returns Unit.
 */
package app.ui.savings;

import app.compiled.ComposeCalls;
import app.dashboard.SpendHeaderComposables;
import app.gesture.ActionThunk;
import app.mall.LabelText;
import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.foundation.layout.Arrangement;

import androidx.compose.foundation.layout.ColumnKt;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.text.KeyboardOptions;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.compose.ComposeBridge;

public final class ComposableBlock implements Function2 {
    /**
     * Index 0 uses it to show the second field, index 1 forwards it to OutlinedTextFieldContainer,
     * and index 2 passes it as the button's third argument.
     */
    public final boolean flag;
    public final int index;
    /**
     * Label text for the second field (index 0), a Shape (index 1), or the Function1 click
     * callback (index 2).
     */
    public final Object payload;
    /**
     * The first field's MutableState (index 0), an InteractionSource (index 1), or the first
     * MutableState given to ActionThunk (index 2).
     */
    public final Object state;
    /**
     * The optional second field's MutableState (index 0), TextFieldColors (index 1), or the second
     * MutableState given to ActionThunk (index 2).
     */
    public final Object extra;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.index) {
            case 0:
                Composer c = (Composer) obj;
                // When the mask's low two bits are 2 and the composer is skipping, the body is
                // skipped; a mask of 6 gives 6 & 3 = 2 and skips, while a mask of 1 renders.
                if ((((Number) obj2).intValue() & 3) == 2 && c.getSkipping()) {
                    c.skipToGroupEnd();
                } else {
                    // The column is emitted by hand: 8 spacing and start alignment feed the
                    // measure policy, and the key hash, locals and modifier are read before the
                    // node opens, then matched by the endNode call at the end of this branch.
                    Arrangement.HorizontalOrVertical arrangement = ComposeBridge.spacedBy(8);
                    Modifier.Companion companion = Modifier.Companion;
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(arrangement, Alignment.Companion.getStart(), c, 6);
                    int hashCode = Long.hashCode(c.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = c.getCurrentCompositionLocalMap();
                    Modifier composedModifier = ComposedModifierKt.materializeModifier(c, companion);
                    Function0 factory = ComposeUiNode.Companion.getConstructor();
                    c.startReusableNode();
                    // During insertion the factory makes a new node; on recomposition the existing
                    // node is reused and only the setters below update it.
                    if (c.getInserting()) {
                        c.createNode(factory);
                    } else {
                        c.useNode();
                    }
                    ComposeCalls.set(c, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeCalls.set(c, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    ComposeCalls.set(c, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    ComposeCalls.reconcile(c, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    ComposeCalls.set(c, composedModifier, ComposeUiNode.Companion.getSetModifier());
                    MutableState mutableState = (MutableState) this.state;
                    String value = (String) mutableState.getValue();
                    KeyboardOptions keyboardOptions = ComposeCalls.keyboardOptions(0, 9);
                    Modifier c2 = SizeKt.fillMaxWidth(companion, 1.0f);
                    c.startReplaceGroup(1897017355);
                    Object rememberedValue = c.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    // The TextFieldUpdater is built on the first composition and reused on every
                    // later pass.
                    if (rememberedValue == empty) {
                        rememberedValue = new TextFieldUpdater(5, mutableState);
                        c.updateRememberedValue(rememberedValue);
                    }
                    c.endReplaceGroup();
                    // The first field edits state's string through the updater, fills the width,
                    // and takes its label from captionStyle, which StyleTokens builds around
                    // StringLabelContent.AMOUNT.
                    ComposeCalls.OutlinedTextField(value, (Function1) rememberedValue, c2, false, false, null, StyleTokens.captionStyle, null, null, null, null, false, null, keyboardOptions, null, false, 0, 0, null, null, c, 1573296, 196608, 8355768);
                    // A replace group of its own around the optional field keeps the slots that
                    // follow it aligned whether flag is true or false.
                    c.startReplaceGroup(1897029437);
                    // When flag is true, a second field edits extra's string and is labelled with
                    // payload's text through LabelText.
                    if (this.flag) {
                        MutableState mutableState2 = (MutableState) this.extra;
                        String value2 = (String) mutableState2.getValue();
                        KeyboardOptions keyboardOptions2 = ComposeCalls.keyboardOptions(0, 9);
                        Modifier c3 = SizeKt.fillMaxWidth(companion, 1.0f);
                        c.startReplaceGroup(1897032301);
                        Object rememberedValue2 = c.rememberedValue();
                        if (rememberedValue2 == empty) {
                            rememberedValue2 = new TextFieldUpdater(6, mutableState2);
                            c.updateRememberedValue(rememberedValue2);
                        }
                        c.endReplaceGroup();
                        ComposeCalls.OutlinedTextField(value2, (Function1) rememberedValue2, c3, false, false, null, ComposableLambdaKt.rememberComposableLambda(80025106, true, new LabelText((String) this.payload, 6), c, 0), null, null, null, null, false, null, keyboardOptions2, null, false, 0, 0, null, null, c, 1573296, 196608, 8355768);
                    }
                    c.endReplaceGroup();
                    c.endNode();
                }
                return Unit.INSTANCE;
            case 1:
                Composer c4 = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // shouldExecute gets whether the low two bits differ from 2, plus bit 0 of the
                // mask; a mask of 3 gives 3 & 3 = 3, so the first argument is true.
                if (c4.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // A wrong object type in state, extra or payload fails here with
                    // ClassCastException.
                    ComposeCalls.OutlinedTextFieldContainer(this.flag, (InteractionSource) this.state, (TextFieldColors) this.extra, (Shape) this.payload, c4, 114822144);
                } else {
                    c4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer c5 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && c5.getSkipping()) {
                    c5.skipToGroupEnd();
                } else {
                    c5.startReplaceGroup(933677354);
                    Function1 function1 = (Function1) this.payload;
                    boolean changed = c5.changed(function1);
                    Object rememberedValue3 = c5.rememberedValue();
                    // The thunk is rebuilt on first composition or when payload's callback
                    // changes, so a new callback never runs through an old thunk; changes to the
                    // two states do not rebuild it.
                    if (changed || rememberedValue3 == Composer.Companion.getEmpty()) {
                        rememberedValue3 = new ActionThunk(function1, (MutableState) this.state, (MutableState) this.extra, 27);
                        c5.updateRememberedValue(rememberedValue3);
                    }
                    c5.endReplaceGroup();
                    ComposeCalls.Button((Function0) rememberedValue3, null, this.flag, null, null, null, SpendHeaderComposables.headerStyle, c5, 805306368, 506);
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Arguments do not follow field order: obj becomes state, obj2 extra, obj3 payload, and i
     * picks the body.
     */
    public ComposableBlock(boolean z, Object obj, Object obj2, Object obj3, int i) {
        this.index = i;
        this.flag = z;
        this.state = obj;
        this.extra = obj2;
        this.payload = obj3;
    }

    /**
     * Builds the button body, index 2, with the callback in payload and the two states handed to
     * ActionThunk.
     */
    public ComposableBlock(Function1 function1, boolean z, MutableState mutableState, MutableState mutableState2) {
        this.index = 2;
        this.payload = function1;
        this.flag = z;
        this.state = mutableState;
        this.extra = mutableState2;
    }
}
