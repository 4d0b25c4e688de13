/*
 * Supplies two composable bodies for one dialog, chosen by kind. Kind 0 draws a button labelled
 * with the shared cancel content; any other kind draws a column of two text fields bound to the
 * two captured states. The two MutableState fields hold different types depending on kind. In kind
 * 0 the second is read as a Boolean that disables the button and the first goes to a
 * StateToggleAction, while other kinds read both as Strings. Callbacks are kept with
 * composer.rememberedValue, so recomposition reuses them instead of allocating new ones.
 */
package app.settings;

import app.creditscore.StateToggleAction;

import app.expense.ui.StateSetter;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.layout.MeasurePolicy;

import app.lambdas.ActionButton;
import app.lambdas.InputField;

import androidx.compose.runtime.Composer;
import app.compiled.ComposeCalls;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.node.ComposeUiNode;

import app.lending.ui.ThemeTokens;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

public final class TextFieldPairContent implements Function2 {
   public final int kind;
   /**
    * In kind 0 this is the state the button's action toggles; in other kinds it holds the first
    * field's String.
    */
   public final MutableState firstFieldState;
   /**
    * In kind 0 this is a Boolean that disables the button while true; in other kinds it holds the
    * second field's String.
    */
   public final MutableState secondFieldState;

   public TextFieldPairContent(MutableState firstFieldState, MutableState secondFieldState, int kind) {
      this.kind = kind;
      this.firstFieldState = firstFieldState;
      this.secondFieldState = secondFieldState;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      switch (this.kind) {
         case 0: {
            Composer composer = (Composer)p1;
            if ((((Number)p2).intValue() & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               // The replace group keeps the remembered slot at a stable position. The action is
               // built only when the slot is empty, which happens on first composition, and no
               // changed() check rebuilds it later.
               composer.startReplaceGroup(-9437360);
               Object remembered = composer.rememberedValue();
               Object empty = Composer.Companion.getEmpty();
               if (remembered == empty) {
                  remembered = new StateToggleAction(29, this.firstFieldState);
                  composer.updateRememberedValue(remembered);
               }

               Function0 onClick = (Function0)remembered;
               composer.endReplaceGroup();
               // The enabled argument is the negation of the second state, so a true value there
               // disables the button. A null value would throw when unboxed.
               ActionButton.button(onClick, null, !((Boolean)this.secondFieldState.getValue()).booleanValue(), null, null, null, DialogComposables.cancelContent, composer, 805306374, 506);
            }

            return Unit.INSTANCE;
         }
         default: {
            Composer composer = (Composer)p1;
            if ((((Number)p2).intValue() & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               // Children are spaced 8 apart vertically and aligned to the start edge.
               Arrangement.HorizontalOrVertical spacing = ComposeCalls.spacedBy(8);
               Modifier.Companion modifierCompanion = Modifier.Companion;
               MeasurePolicy measurePolicy = ComposeCalls.columnMeasurePolicy(spacing, Alignment.Companion.getStart(), composer, 6);
               int keyHash = Long.hashCode(ComposeCalls.compositeKeyHashCode(composer));
               CompositionLocalMap locals = ComposeCalls.currentCompositionLocalMap(composer);
               Modifier modifier = ComposeCalls.materializeModifier(composer, modifierCompanion);
               ComposeUiNode.Companion.getClass();
               Function0 factory = ComposeCalls.Constructor;
               // Creates the column's layout node on first composition or reuses it afterwards.
               // The setters and both text fields must come before endNode so they attach to this
               // node.
               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }

               ComposeCalls.set(composer, measurePolicy, ComposeCalls.SetMeasurePolicy);
               ComposeCalls.set(composer, locals, ComposeCalls.SetResolvedCompositionLocals);
               ComposeCalls.set(composer, keyHash, ComposeCalls.SetCompositeKeyHash);
               ComposeCalls.reconcile(composer, ComposeCalls.ApplyOnDeactivatedNodeAssertion);
               ComposeCalls.set(composer, modifier, ComposeCalls.SetModifier);
               MutableState fieldState = this.firstFieldState;
               String firstValue = (String)fieldState.getValue();
               Modifier fieldModifier = androidx.compose.foundation.layout.b_2.c(modifierCompanion, 1.0F);
               composer.startReplaceGroup(-1882086690);
               // Unlike kind 0, the setter is rebuilt when the state object itself changes, so
               // edits always go to the current state. Otherwise the remembered setter is reused.
               boolean firstChanged = composer.changed(fieldState);
               Object remembered = composer.rememberedValue();
               Object empty = Composer.Companion.getEmpty();
               if (firstChanged || remembered == empty) {
                  remembered = new StateSetter(25, fieldState);
                  composer.updateRememberedValue(remembered);
               }

               Function1 onFirstValueChange = (Function1)remembered;
               composer.endReplaceGroup();
               // Shows the first state's String and routes edits through the remembered setter,
               // using the first pair of ThemeTokens for label and placeholder.
               InputField.textField(firstValue, onFirstValueChange, fieldModifier, false, false, null, ThemeTokens.firstFieldLabel, ThemeTokens.firstFieldPlaceholder, null, null, null, false, null, null, null, false, 0, 0, null, null, composer, 14156160, 0, 8388408);
               fieldState = this.secondFieldState;
               String secondValue = (String)fieldState.getValue();
               fieldModifier = androidx.compose.foundation.layout.b_2.c(modifierCompanion, 1.0F);
               composer.startReplaceGroup(-1882080193);
               boolean secondChanged = composer.changed(fieldState);
               // The empty sentinel fetched for the first slot is reused for this comparison.
               remembered = composer.rememberedValue();
               if (secondChanged || remembered == empty) {
                  remembered = new StateSetter(26, fieldState);
                  composer.updateRememberedValue(remembered);
               }

               Function1 onSecondValueChange = (Function1)remembered;
               composer.endReplaceGroup();
               // The second field mirrors the first with its own group key, setter kind 26 and its
               // own label tokens. Both fields sit inside the column because endNode comes after
               // them.
               InputField.textField(secondValue, onSecondValueChange, fieldModifier, false, false, null, ThemeTokens.secondFieldLabel, ThemeTokens.secondFieldPlaceholder, null, null, null, false, null, null, null, false, 0, 0, null, null, composer, 14156160, 0, 8388408);
               composer.endNode();
            }

            return Unit.INSTANCE;
         }
      }
   }
}
