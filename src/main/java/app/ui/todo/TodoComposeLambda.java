/*
 * Keeps up to four captured arguments plus flags, so a composable can be called again with exactly
 * those arguments when Compose reruns it. Three typed constructors fix kind at 1, 2 or 4 and each
 * places its arguments in the four slots in its own order. The generic constructor takes kind and
 * flags explicitly. invoke casts the slots back to the types its target composable expects and
 * calls it, so each constructor's slot layout and its branch must agree.
 */
package app.ui.todo;

import androidx.navigation.NavHostController;

import app.lambdas.DayData;
import app.lambdas.MonthAction;

import com.pritalia.app.data.local.SmsTransactionEntity;
import com.pritalia.app.data.local.TodoItemEntity;
import com.pritalia.app.data.remote.CashflowCalendarResponse;
import com.pritalia.app.data.remote.CashflowDay;

import app.cashflow.CashflowCalendarKt;
import app.expense.ui.SmsScreenKt;
import app.lambdas.ScreenFrame;
import app.ui.screens2.AdviceTips;

import androidx.compose.material.icons.Icons;
import androidx.compose.runtime.RecomposeScopeImplKt;

import calendar.CalendarHeader;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.ui.Modifier;

// Restart lambda: kind selects which composable is re-invoked with the captured arguments.
public final class TodoComposeLambda implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * Changed flags from the original call; branches 0 to 5 OR 1 into them before
     * updateChangedFlags, while the default branch ORs 1 into its result instead.
     */
    public final int flags;

    /**
     * Kind 2 keeps the slots in parameter order, matching the order CalendarHeader.render takes
     * them.
     */
    public TodoComposeLambda(DayData dayData, ComposableLambda onPrevMonth, MonthAction onNextMonth, ComposableLambda onSelectDate, int i) {
        this.kind = 2;
        this.first = dayData;
        this.second = onPrevMonth;
        this.third = onNextMonth;
        this.fourth = onSelectDate;
        this.flags = i;
    }

    /**
     * Kind 4 stores onSave in fourth and onDelete in third, crossing their parameter order; branch
     * 4 reads them back from the same slots, so the dialog receives them in its own order.
     */
    public TodoComposeLambda(SmsTransactionEntity row, Function0 onDismiss, Function4 onSave, Function0 onDelete, int i) {
        this.kind = 4;
        this.first = row;
        this.second = onDismiss;
        this.fourth = onSave;
        this.third = onDelete;
        this.flags = i;
    }

    /**
     * The only constructor that sets kind directly, so it alone can produce kinds 0, 3, 5 and the
     * default; flags is the fifth argument and kind the sixth.
     */
    public TodoComposeLambda(Object obj, Object obj2, Object obj3, Object obj4, int i, int i2) {
        this.kind = i2;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.flags = i;
    }

    /**
     * Kind 1 puts the modifier in first and onLogEnd in second, reversing their parameter order;
     * branch 1 swaps them back when it calls ScreenFrame.render.
     */
    public TodoComposeLambda(Function0 onLogEnd, Modifier modifier, NavHostController rootNavController, ComposableLambda content, int i) {
        this.kind = 1;
        this.second = onLogEnd;
        this.first = modifier;
        this.third = rootNavController;
        this.fourth = content;
        this.flags = i;
    }

    @Override
    public Object invoke(Object composer, Object p1) {
        switch (this.kind) {
            case 0:
                Composer composer2 = (Composer) composer;
                int i_composable_0 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                TodoItemEntity item = (TodoItemEntity) this.first;
                Function0 onComplete = (Function0) this.second;
                Function0 onEdit = (Function0) this.third;
                Modifier modifier = (Modifier) this.fourth;
                TodoUi.todoItemRow(item, onComplete, onEdit, modifier, composer2, i_composable_0);
                return Unit.INSTANCE;
            case 1:
                Composer composer3 = (Composer) composer;
                int i_composable_1 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                Function0 onLogEnd = (Function0) this.second;
                Modifier modifier2 = (Modifier) this.first;
                NavHostController rootNavController = (NavHostController) this.third;
                ComposableLambda content = (ComposableLambda) this.fourth;
                ScreenFrame.render(onLogEnd, modifier2, rootNavController, content, composer3, i_composable_1);
                return Unit.INSTANCE;
            case 2:
                Composer composer4 = (Composer) composer;
                int i_composable_2 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                DayData day = (DayData) this.first;
                ComposableLambda onPrevMonth = (ComposableLambda) this.second;
                MonthAction onNextMonth = (MonthAction) this.third;
                ComposableLambda onSelectDate = (ComposableLambda) this.fourth;
                CalendarHeader.render(day, onPrevMonth, onNextMonth, onSelectDate, composer4, i_composable_2);
                return Unit.INSTANCE;
            case 3:
                Composer composer5 = (Composer) composer;
                ((Number) p1).intValue();
                int i_composable_3 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                // Kind 3 casts straight into the call: first is the calendar response, second a
                // String, third the CashflowDay and fourth a Function1.
                CashflowCalendarKt.renderCalendarGrid((CashflowCalendarResponse) this.first, (String) this.second, (CashflowDay) this.third, (Function1) this.fourth, composer5, i_composable_3);
                return Unit.INSTANCE;
            case 4:
                Composer composer6 = (Composer) composer;
                int i_composable_4 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                SmsTransactionEntity row = (SmsTransactionEntity) this.first;
                Function0 onDismiss = (Function0) this.second;
                Function4 onSave = (Function4) this.fourth;
                Function0 onDelete = (Function0) this.third;
                SmsScreenKt.showEditTransactionDialog(row, onDismiss, onSave, onDelete, composer6, i_composable_4);
                return Unit.INSTANCE;
            case 5:
                Composer composer7 = (Composer) composer;
                int i_composable_5 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                String text = (String) this.first;
                String title = (String) this.second;
                String description = (String) this.third;
                // Kind 5 holds three strings followed by a Modifier in the fourth slot.
                AdviceTips.showTip(text, title, description, (Modifier) this.fourth, composer7, i_composable_5);
                return Unit.INSTANCE;
            default:
                // Default: first is itself a composable lambda, invoked with the other three slots
                // as its arguments.
                Composer composer8 = (Composer) composer;
                ((Number) p1).intValue();
                int i_composable_6 = RecomposeScopeImplKt.updateChangedFlags(this.flags) | 1;
                ((ComposableLambda) this.first).invoke(this.second, this.third, this.fourth, composer8, i_composable_6);
                return Unit.INSTANCE;
        }
    }
}
