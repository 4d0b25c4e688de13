package app.settings;

import app.creditscore.StateToggleAction;

import app.expense.ui.StateSetter;

import layout.Arrangements;
import layout.BoxLayouts;
import layout.ColumnMeasurePolicy;
import layout.SpacingArrangement;

import app.lambdas.ActionButton;
import app.lambdas.InputField;

import runtime.Composer;
import composeruntime.ComposerEmpty;
import composeruntime.ComposerEmpty2;
import composeruntime.ComposerUtils;
import composeruntime.CompositionContext;
import runtime.MutableState2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.ui.layout.ComposeFactoryRef;
import app.ui.layout.ComposeNodeHolder;
import app.ui.layout.ComposeNodeOps;

import app.lending.ui.ThemeTokens;

import ui.Alignment;
import ui.ColumnModifiers;
import ui.Modifier;
import ui.ModifierCompanion;

/**
 * Two composable bodies over a pair of states. Kind 0 renders a cancel button, and any other kind
 * renders a column of two text fields.
 */
public final class TextFieldPairContent implements Function2 {
   public final int kind;
   /**
    * With kind 0 the second state must hold a Boolean. With other kinds both states must hold
    * Strings, or the casts below fail.
    */
   public final MutableState2 firstFieldState;
   public final MutableState2 secondFieldState;

   public TextFieldPairContent(MutableState2 firstFieldState, MutableState2 secondFieldState, int kind) {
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
               // The click handler is created only while the slot is empty and is never replaced
               // afterwards, so it stays bound to the first state seen here.
               composer.startReplaceGroup(-9437360);
               Object remembered = composer.rememberedValue();
               ComposerEmpty empty = ComposerEmpty2.EMPTY;
               if (remembered == empty) {
                  remembered = new StateToggleAction(29, this.firstFieldState);
                  composer.updateRememberedValue(remembered);
               }

               Function0 onClick = (Function0)remembered;
               composer.end(false);
               // Cancel is disabled while the second state is true. A null there throws on
               // unboxing.
               ActionButton.button(onClick, null, !((Boolean)this.secondFieldState.getValue()).booleanValue(), null, null, null, DialogComposables.cancelContent, composer, 805306374, 506);
            }

            return Unit.INSTANCE;
         }
         default: {
            Composer composer = (Composer)p1;
            if ((((Number)p2).intValue() & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               // Spacing of 8 separates the two fields inside the column.
               SpacingArrangement spacing = Arrangements.spacedBy(8);
               ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
               ColumnMeasurePolicy measurePolicy = BoxLayouts.measurePolicy(spacing, Alignment.start, composer, 6);
               int keyHash = Long.hashCode(composer.compoundKeyHash);
               CompositionContext locals = composer.currentCompositionLocalMap();
               Modifier modifier = ColumnModifiers.materialize(composer, modifierCompanion);
               ComposeNodeHolder.companion.getClass();
               ComposeFactoryRef factory = ComposeNodeOps.factory;
               // Reuses the column node on recomposition and creates it only while inserting, then
               // sets policy, locals, key hash, reuse hook and modifier before any child.
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }

               ComposerUtils.set(composer, measurePolicy, ComposeNodeOps.setMeasurePolicy);
               ComposerUtils.set(composer, locals, ComposeNodeOps.setLocals);
               ComposerUtils.set(composer, keyHash, ComposeNodeOps.setKeyHash);
               ComposerUtils.update(composer, ComposeNodeOps.reuse);
               ComposerUtils.set(composer, modifier, ComposeNodeOps.setModifier);
               MutableState2 fieldState = this.firstFieldState;
               String firstValue = (String)fieldState.getValue();
               Modifier fieldModifier = androidx.compose.foundation.layout.b_2.c(modifierCompanion, 1.0F);
               composer.startReplaceGroup(-1882086690);
               // The setter is rebuilt when a different state object arrives, so typing never
               // writes into a stale state.
               boolean firstChanged = composer.changed(fieldState);
               Object remembered = composer.rememberedValue();
               ComposerEmpty empty = ComposerEmpty2.EMPTY;
               if (firstChanged || remembered == empty) {
                  remembered = new StateSetter(25, fieldState);
                  composer.updateRememberedValue(remembered);
               }

               Function1 onFirstValueChange = (Function1)remembered;
               composer.end(false);
               InputField.textField(firstValue, onFirstValueChange, fieldModifier, false, false, null, ThemeTokens.firstFieldLabel, ThemeTokens.firstFieldPlaceholder, null, null, null, false, null, null, null, false, 0, 0, null, null, composer, 14156160, 0, 8388408);
               // The second field repeats the pattern under its own replace group key, so the two
               // remembered setters occupy separate slots.
               fieldState = this.secondFieldState;
               String secondValue = (String)fieldState.getValue();
               fieldModifier = androidx.compose.foundation.layout.b_2.c(modifierCompanion, 1.0F);
               composer.startReplaceGroup(-1882080193);
               boolean secondChanged = composer.changed(fieldState);
               remembered = composer.rememberedValue();
               if (secondChanged || remembered == empty) {
                  remembered = new StateSetter(26, fieldState);
                  composer.updateRememberedValue(remembered);
               }

               Function1 onSecondValueChange = (Function1)remembered;
               composer.end(false);
               InputField.textField(secondValue, onSecondValueChange, fieldModifier, false, false, null, ThemeTokens.secondFieldLabel, ThemeTokens.secondFieldPlaceholder, null, null, null, false, null, null, null, false, 0, 0, null, null, composer, 14156160, 0, 8388408);
               // Closes the column node, whose only children are the two fields above.
               composer.end(true);
            }

            return Unit.INSTANCE;
         }
      }
   }
}
