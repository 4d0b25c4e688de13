/*
 * Zero-argument callbacks that each act on one MutableState captured at construction, with the int
 * kind choosing the action in invoke. Most kinds write a fixed value (false, true, null or a
 * feedback-type string), flip a Boolean, or hand the state to CashflowCalendarKt.setFlag, and then
 * return Unit. Kinds 1 and 8 instead read the state and return its TextFieldValue, so callers of
 * those kinds must use the result.
 */
package app.settings;

import androidx.compose.ui.text.input.TextFieldValue;

import material.EditorStateDefaults;

import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.KotlinNothingValueException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.ui.todo.TodoUi;
import app.wallet.WalletScreensKt;
import errors.Logger;
import app.cashflow.CashflowCalendarKt;

// Callbacks that each update or read a single mutable state.
public final class StateUpdateAction implements Function0 {
   public final int kind;
   /**
    * Shared by all kinds, but the type it must hold depends on the kind: a Boolean for the
    * toggles, a TextFieldValue for kinds 1 and 8, a String for kinds 25 and 26, and any nullable
    * value for the clearing kinds.
    */
   public final MutableState state;

   public StateUpdateAction(int kind, MutableState state) {
      this.kind = kind;
      this.state = state;
   }

   @Override
   public final Object invoke() {
      MutableState state = this.state;
      switch (this.kind) {
         case 0:
            state.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
         case 1: {
            TextFieldValue value = (TextFieldValue)state.getValue();
            // Kind 1 rejects a null value. The throw after Logger.fail means this branch never
            // returns null, even if fail itself returns normally.
            if (value == null) {
               Logger.fail("Required value was null.");
               throw new KotlinNothingValueException();
            }
            return value;
         }
         case 2: {
            List items = TodoUi.items;
            state.setValue(null);
            return Unit.INSTANCE;
         }
         case 3: {
            List items = TodoUi.items;
            // Toggles by unboxing the current value, so true becomes false and false becomes true.
            // A null state throws NullPointerException instead of toggling.
            state.setValue(!(Boolean)state.getValue());
            return Unit.INSTANCE;
         }
         case 4:
            state.setValue(null);
            return Unit.INSTANCE;
         case 5: {
            List items = WalletScreensKt.items;
            state.setValue(null);
            return Unit.INSTANCE;
         }
         case 6: {
            List items = WalletScreensKt.items;
            state.setValue(!(Boolean)state.getValue());
            return Unit.INSTANCE;
         }
         case 7: {
            float defaultValue = EditorStateDefaults.defaultValue;
            // Replaces the state with a new SliderState built with its defaults, discarding any
            // earlier slider position.
            state.setValue(new androidx.compose.material3.SliderState());
            return Unit.INSTANCE;
         }
         case 8:
            // Unlike kind 1, this read has no null check and returns null when the state holds
            // none.
            return (TextFieldValue)state.getValue();
         case 9:
            state.setValue(Boolean.TRUE);
            return Unit.INSTANCE;
         case 10:
            state.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
         case 11:
            state.setValue(null);
            return Unit.INSTANCE;
         case 12:
            state.setValue(null);
            return Unit.INSTANCE;
         case 13:
            state.setValue(null);
            return Unit.INSTANCE;
         case 14:
            state.setValue(null);
            return Unit.INSTANCE;
         case 15:
            state.setValue(null);
            return Unit.INSTANCE;
         case 16:
            state.setValue(!(Boolean)state.getValue());
            return Unit.INSTANCE;
         case 17:
            state.setValue(!(Boolean)state.getValue());
            return Unit.INSTANCE;
         case 18:
            // Kinds 18 and 19 pass true, and 20 and 21 pass false; how the flag is stored is up to
            // CashflowCalendarKt.setFlag.
            CashflowCalendarKt.setFlag(state, true);
            return Unit.INSTANCE;
         case 19:
            CashflowCalendarKt.setFlag(state, true);
            return Unit.INSTANCE;
         case 20:
            CashflowCalendarKt.setFlag(state, false);
            return Unit.INSTANCE;
         case 21:
            CashflowCalendarKt.setFlag(state, false);
            return Unit.INSTANCE;
         case 22:
            state.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
         case 23:
            state.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
         case 24:
            state.setValue(Boolean.TRUE);
            return Unit.INSTANCE;
         case 25:
            // Kinds 25 and 26 store a fixed string, so the state used here holds text rather than
            // a Boolean.
            state.setValue("BUG");
            return Unit.INSTANCE;
         case 26:
            state.setValue("SUGGESTION");
            return Unit.INSTANCE;
         case 27:
            state.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
         case 28:
            state.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
         default:
            // Every kind without its own case, from 29 upward or any negative value, toggles a
            // Boolean with the same null-unboxing rule as kind 3.
            state.setValue(!(Boolean)state.getValue());
            return Unit.INSTANCE;
      }
   }
}
