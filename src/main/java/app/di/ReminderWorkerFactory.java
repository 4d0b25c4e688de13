package app.di;

import F2.c_2;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.pritalia.app.data.lending.LentMoneyReminderWorker;
import com.pritalia.app.data.todo.TodoReminderWorker;

public final class ReminderWorkerFactory implements c_2 {
    public final int index;

    public ReminderWorkerFactory(int i) {
        this.index = i;
    }

    @Override // F2.c_2
    public final androidx.work.s_2 a(Context appContext, WorkerParameters params) {
        switch (this.index) {
            case 0:
                return new LentMoneyReminderWorker(appContext, params);
            default:
                return new TodoReminderWorker(appContext, params);
        }
    }
}
