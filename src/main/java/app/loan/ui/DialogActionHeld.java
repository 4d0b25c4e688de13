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

import kotlin.Unit;
import androidx.compose.runtime.MutableState;

/**
 * DialogAction's kinds for the product, bill, savings, to-do, SMS and lending-reminder screens,
 * held out of the build with those screens; they go back into DialogAction's switch when their
 * classes compile. Until then those kinds take DialogAction's default branch.
 */
final class DialogActionHeld {
   public final Context context;
   public final MutableState state;
   public final int kind;

   DialogActionHeld(Context context, MutableState state, int kind) {
      this.kind = kind;
      this.context = context;
      this.state = state;
   }

   public final Object invoke() {
       Context context = this.context;
       MutableState state = this.state;
       switch (this.kind) {
           case 3: {
               long timestamp = ((Number) state.getValue()).longValue();
               // This kind does not hand state to the listener directly. It wraps state in a
               // StateUpdater of kind 26 and uses the product form's listener class.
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
               ProductUiKt.showDatePicker(context, ProductUiKt.readTimestamp(state), new FieldUpdateLambda(1, state));
               return Unit.INSTANCE;
           case 5: {
               Calendar calendar = Calendar.getInstance();
               List items = BillScreens.items;
               calendar.setTimeInMillis(((Number) state.getValue()).longValue());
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
               // A null value falls back to the current time here. Kinds 15 and 16 instead pass
               // the possibly null Long on unchanged.
               SmsScreenKt.showDatePicker(context, value != null ? value.longValue() : Calendar.getInstance().getTimeInMillis(), new StateSetter(4, state));
               return Unit.INSTANCE;
           }
           case 13: {
               List items = SmsScreenKt.items;
               Long value = (Long) state.getValue();
               SmsScreenKt.showDatePicker(context, value != null ? value.longValue() : Calendar.getInstance().getTimeInMillis(), new StateSetter(3, state));
               return Unit.INSTANCE;
           }
           case 15:
               LendingScreens.showDatePicker(context, (Long) state.getValue(), new StateSetter(16, state));
               return Unit.INSTANCE;
           case 16:
               LendingScreens.showDatePicker(context, (Long) state.getValue(), new StateSetter(15, state));
               return Unit.INSTANCE;
           default:
               return Unit.INSTANCE;
       }
   }
}
