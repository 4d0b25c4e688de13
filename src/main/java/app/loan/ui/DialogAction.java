/*
 * Turns a click into a side effect chosen by kind. Most kinds open a platform DatePickerDialog
 * whose first day comes from a MutableState holding epoch milliseconds. Kinds 8 and 10 instead
 * store a Pair from the state as x and y floats in SharedPreferences. Date kinds either build the
 * dialog here, with a listener that is given the state, or hand the work to a showDatePicker
 * helper from another screen along with a setter that wraps the state. The state is read once per
 * invoke, so each click seeds the dialog from its latest value, and nothing else is kept between
 * calls.
 */
package app.loan.ui;

import app.dashboard2.LendingScreens;
import app.expense.ui.SmsScreenKt;
import app.expense.ui.StateSetter;
import app.gesture.StateUpdater;
import app.product.form.FieldUpdateLambda;
import app.product.form.ProductUiKt;
import app.recurring.ui.BillScreens;
import app.ui.savings.SavingsUiKt;
import app.ui.todo.TodoUi;

import android.app.DatePickerDialog;
import android.content.Context;

import java.util.Calendar;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

/**
 * Used as a no-argument callback; the fixed kind picks the branch in invoke, and every branch
 * returns Unit.
 */
public final class DialogAction implements Function0 {
   public final Context context;
   /**
    * The date kinds read it as a Long timestamp and kinds 8 and 10 read it as a Pair, so the type
    * it holds must match the kind passed in.
    */
   public final MutableState state;
   /**
    * Kinds 0 to 17 each have their own branch; any other value, negatives included, takes the
    * default branch.
    */
   public final int kind;

   public DialogAction(Context context, MutableState state, int kind) {
      this.kind = kind;
      this.context = context;
      this.state = state;
   }

   /**
    * Builds the same object as the other constructor; only the order of the first two parameters
    * differs.
    */
   public DialogAction(MutableState state, Context context, int kind) {
      this.kind = kind;
      this.state = state;
      this.context = context;
   }

   // Each kind shows a date picker seeded from the state, or saves a button position.
   @Override
   public final Object invoke() {
       Context context = this.context;
       MutableState state = this.state;
       switch (this.kind) {
           // Kinds 0, 1, 2, 5, 11 and 14 need a non-null value: unboxing through Number throws a
           // NullPointerException if the state holds null, and a ClassCastException if it holds
           // something that is not a number.
           case 0: {
               Calendar calendar = Calendar.getInstance();
               calendar.setTimeInMillis(((Number) state.getValue()).longValue());
               // The last argument tags which branch built the listener; kinds 0, 1, 2, 6, 7, 9,
               // 11, 14, 17 and the default pass tags 0 to 9 in that order, so no two branches
               // share a tag.
               DatePickerListener listener = new DatePickerListener(calendar, state, 0);
               int y = calendar.get(Calendar.YEAR);
               // Calendar.MONTH is zero-based, which is also what DatePickerDialog expects, so no
               // adjustment is needed: a timestamp in March gives m = 2 and the dialog opens on
               // March.
               int m = calendar.get(Calendar.MONTH);
               int day = calendar.get(Calendar.DAY_OF_MONTH);
               (new DatePickerDialog(this.context, listener, y, m, day)).show();
               return Unit.INSTANCE;
           }
           case 1: {
               Calendar calendar = Calendar.getInstance();
               List items = LoanScreensKt.getLoanTypes();
               calendar.setTimeInMillis(((Number) state.getValue()).longValue());
               DatePickerListener listener = new DatePickerListener(calendar, state, 1);
               int y = calendar.get(Calendar.YEAR);
               int m = calendar.get(Calendar.MONTH);
               int day = calendar.get(Calendar.DAY_OF_MONTH);
               (new DatePickerDialog(this.context, listener, y, m, day)).show();
               return Unit.INSTANCE;
           }
           case 2: {
               Calendar calendar = Calendar.getInstance();
               List items = LoanScreensKt.getLoanTypes();
               calendar.setTimeInMillis(((Number) state.getValue()).longValue());
               DatePickerListener listener = new DatePickerListener(calendar, state, 2);
               int y = calendar.get(Calendar.YEAR);
               int m = calendar.get(Calendar.MONTH);
               int day = calendar.get(Calendar.DAY_OF_MONTH);
               (new DatePickerDialog(this.context, listener, y, m, day)).show();
               return Unit.INSTANCE;
           }
           case 3: {
               long timestamp = ((Number) state.getValue()).longValue();
               // Kind 3 wraps the state in a StateUpdater and uses the product form's own listener
               // class rather than this package's, so the picked date reaches the state by a
               // different path.
               StateUpdater updater = new StateUpdater(26, state);
               Calendar calendar = Calendar.getInstance();
               calendar.setTimeInMillis(timestamp);
               app.product.form.DatePickerListener listener = new app.product.form.DatePickerListener(calendar, updater, 3);
               int y = calendar.get(Calendar.YEAR);
               int m = calendar.get(Calendar.MONTH);
               int day = calendar.get(Calendar.DAY_OF_MONTH);
               (new DatePickerDialog(this.context, listener, y, m, day)).show();
               return Unit.INSTANCE;
           }
           case 4:
               // Kind 4 leaves reading the timestamp and building the dialog to ProductUiKt; the
               // state reaches the result only through the update lambda.
               ProductUiKt.showDatePicker(context, ProductUiKt.readTimestamp(state), new FieldUpdateLambda(1, state));
               return Unit.INSTANCE;
           case 5: {
               Calendar calendar = Calendar.getInstance();
               List items = BillScreens.items;
               calendar.setTimeInMillis(((Number) state.getValue()).longValue());
               // This listener receives only the state, with no calendar or tag.
               app.recurring.ui.DatePickerListener listener = new app.recurring.ui.DatePickerListener(state);
               int y = calendar.get(Calendar.YEAR);
               int m = calendar.get(Calendar.MONTH);
               int day = calendar.get(Calendar.DAY_OF_MONTH);
               (new DatePickerDialog(this.context, listener, y, m, day)).show();
               return Unit.INSTANCE;
           }
           case 6: {
               Calendar calendar = Calendar.getInstance();
               List items = SavingsUiKt.items;
               // Kinds 6, 7, 17 and the default accept a null state: the Long is checked first,
               // and on null the calendar keeps the current time, so the dialog opens on today.
               Number value = (Long) state.getValue();
               if (value != null) {
                  calendar.setTimeInMillis(value.longValue());
               }
               DatePickerListener listener = new DatePickerListener(calendar, state, 3);
               int y = calendar.get(Calendar.YEAR);
               int m = calendar.get(Calendar.MONTH);
               int day = calendar.get(Calendar.DAY_OF_MONTH);
               (new DatePickerDialog(this.context, listener, y, m, day)).show();
               return Unit.INSTANCE;
           }
           case 7: {
               Calendar calendar = Calendar.getInstance();
               List items = TodoUi.items;
               Number value = (Long) state.getValue();
               if (value != null) {
                  calendar.setTimeInMillis(value.longValue());
               }
               DatePickerListener listener = new DatePickerListener(calendar, state, 4);
               int y = calendar.get(Calendar.YEAR);
               int m = calendar.get(Calendar.MONTH);
               int day = calendar.get(Calendar.DAY_OF_MONTH);
               (new DatePickerDialog(this.context, listener, y, m, day)).show();
               return Unit.INSTANCE;
           }
           case 8: {
               // Kinds 8 and 10 expect a Pair of numbers; a null state or a value that is not a
               // Pair throws before anything is written.
               Pair position = (Pair) state.getValue();
               // Mode 0 is Context.MODE_PRIVATE, and apply() updates memory at once and writes to
               // disk asynchronously, so no write failure surfaces here. Kind 10 writes the same x
               // and y keys into a separate preferences file, so the two stored positions never
               // overwrite each other.
               context.getSharedPreferences("rupee_radar_bug_button", 0).edit()
                       .putFloat("x", ((Number) position.getFirst()).floatValue())
                       .putFloat("y", ((Number) position.getSecond()).floatValue()).apply();
               return Unit.INSTANCE;
           }
           case 9: {
               Calendar calendar = Calendar.getInstance();
               Long value = (Long) state.getValue();
               long timestamp;
               if (value != null) {
                  timestamp = value;
               } else {
                  // Default to 25 years before today
                  calendar.add(Calendar.YEAR, -25);
                  // Calendar.add pins the day to the last valid day of the resulting month, so
                  // running this on a 29th of February opens the picker on the 28th.
                  timestamp = calendar.getTimeInMillis();
               }

               // On the non-null path this line is what moves the calendar to the stored date; on
               // the null path it sets the same instant the calendar already holds.
               calendar.setTimeInMillis(timestamp);
               DatePickerListener listener = new DatePickerListener(calendar, state, 5);
               int y = calendar.get(Calendar.YEAR);
               int m = calendar.get(Calendar.MONTH);
               int day = calendar.get(Calendar.DAY_OF_MONTH);
               (new DatePickerDialog(this.context, listener, y, m, day)).show();
               return Unit.INSTANCE;
           }
           case 10: {
               Pair position = (Pair) state.getValue();
               context.getSharedPreferences("rupee_radar_quick_dial", 0).edit()
                       .putFloat("x", ((Number) position.getFirst()).floatValue())
                       .putFloat("y", ((Number) position.getSecond()).floatValue()).apply();
               return Unit.INSTANCE;
           }
           case 11: {
               Calendar calendar = Calendar.getInstance();
               List items = SmsScreenKt.items;
               calendar.setTimeInMillis(((Number) state.getValue()).longValue());
               DatePickerListener listener = new DatePickerListener(calendar, state, 6);
               int y = calendar.get(Calendar.YEAR);
               int m = calendar.get(Calendar.MONTH);
               int day = calendar.get(Calendar.DAY_OF_MONTH);
               (new DatePickerDialog(this.context, listener, y, m, day)).show();
               return Unit.INSTANCE;
           }
           case 12: {
               List items = SmsScreenKt.items;
               Long value = (Long) state.getValue();
               // When the state is null the picker starts at the current time instead of failing;
               // kinds 12 and 13 differ only in the number given to StateSetter.
               SmsScreenKt.showDatePicker(context, value != null ? value.longValue() : Calendar.getInstance().getTimeInMillis(), new StateSetter(4, state));
               return Unit.INSTANCE;
           }
           case 13: {
               List items = SmsScreenKt.items;
               Long value = (Long) state.getValue();
               SmsScreenKt.showDatePicker(context, value != null ? value.longValue() : Calendar.getInstance().getTimeInMillis(), new StateSetter(3, state));
               return Unit.INSTANCE;
           }
           case 14: {
               Calendar calendar = Calendar.getInstance();
               calendar.setTimeInMillis(((Number) state.getValue()).longValue());
               DatePickerListener listener = new DatePickerListener(calendar, state, 7);
               int y = calendar.get(Calendar.YEAR);
               int m = calendar.get(Calendar.MONTH);
               int day = calendar.get(Calendar.DAY_OF_MONTH);
               (new DatePickerDialog(this.context, listener, y, m, day)).show();
               return Unit.INSTANCE;
           }
           case 15:
               // Unlike kinds 12 and 13, the Long is passed on even when it is null, so
               // LendingScreens decides the starting day when nothing is stored; kinds 15 and 16
               // differ only in the StateSetter number.
               LendingScreens.showDatePicker(context, (Long) state.getValue(), new StateSetter(16, state));
               return Unit.INSTANCE;
           case 16:
               LendingScreens.showDatePicker(context, (Long) state.getValue(), new StateSetter(15, state));
               return Unit.INSTANCE;
           case 17: {
               Calendar calendar = Calendar.getInstance();
               Number value = (Long) state.getValue();
               if (value != null) {
                  calendar.setTimeInMillis(value.longValue());
               }
               DatePickerListener listener = new DatePickerListener(calendar, state, 8);
               int y = calendar.get(Calendar.YEAR);
               int m = calendar.get(Calendar.MONTH);
               int day = calendar.get(Calendar.DAY_OF_MONTH);
               (new DatePickerDialog(this.context, listener, y, m, day)).show();
               return Unit.INSTANCE;
           }
           // Uses the same null handling as kinds 6, 7 and 17, with tag 9.
           default: {
               Calendar calendar = Calendar.getInstance();
               Number value = (Long) state.getValue();
               if (value != null) {
                  calendar.setTimeInMillis(value.longValue());
               }
               DatePickerListener listener = new DatePickerListener(calendar, state, 9);
               int y = calendar.get(Calendar.YEAR);
               int m = calendar.get(Calendar.MONTH);
               int day = calendar.get(Calendar.DAY_OF_MONTH);
               (new DatePickerDialog(this.context, listener, y, m, day)).show();
               return Unit.INSTANCE;
           }
       }
   }
}
