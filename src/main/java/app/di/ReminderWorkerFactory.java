/*
 * WorkManager assisted factory that builds one of two reminder workers, chosen by the index fixed
 * at construction, from the given context and parameters.
 */
package app.di;

import androidx.hilt.work.WorkerAssistedFactory;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.pritalia.app.data.lending.LentMoneyReminderWorker;
import com.pritalia.app.data.todo.TodoReminderWorker;

public final class ReminderWorkerFactory implements WorkerAssistedFactory {
    public final int index;

    public ReminderWorkerFactory(int i) {
        this.index = i;
    }

    @Override
    public final ListenableWorker create(Context appContext, WorkerParameters params) {
        switch (this.index) {
            case 0:
                return new LentMoneyReminderWorker(appContext, params);
            default:
                return new TodoReminderWorker(appContext, params);
        }
    }
}
