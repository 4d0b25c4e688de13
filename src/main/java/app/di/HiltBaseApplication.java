package app.di;

import android.app.Application;

import app.gesture.PathBuilder;

import app.zalvenor.DocumentRepository;
import app.zalvenor.SessionStore;

import app.push.PushRepository;

import com.pritalia.app.ZalveNorApp;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import java.util.Collections;
import java.util.Map;

import kotlinx.coroutines.O_2;

/**
 * The application subclass extends this. It owns the singleton component manager and injects the
 * application's fields in onCreate.
 */
public abstract class HiltBaseApplication extends Application implements GeneratedComponentManagerHolder {
   public final ApplicationComponentManager applicationComponentManager;
   public boolean injected = false;

   public HiltBaseApplication() {
      // Created in the constructor, so componentManager() never returns null once the application
      // object exists.
      this.applicationComponentManager = new ApplicationComponentManager(new PathBuilder(this, 26));
   }

   @Override
   public final GeneratedComponentManager componentManager() {
      return this.applicationComponentManager;
   }

   @Override
   public final Object generatedComponent() {
      return this.applicationComponentManager.generatedComponent();
   }

   @Override
   public void onCreate() {
      // Members are injected only once, before the application's own onCreate runs
      if (!this.injected) {
         // The flag is set before injection starts, so a second onCreate call skips this block.
         this.injected = true;
         AppSingletonEntryPoint entryPoint = (AppSingletonEntryPoint) this.applicationComponentManager.generatedComponent();
         ZalveNorApp app = (ZalveNorApp) UnsafeCasts.unsafeCast(this);
         ApplicationComponent comp = (ApplicationComponent)entryPoint;
         
         // Worker providers keyed by the worker class name
         Map workers = new N3.t_2(7).a;
         workers.put("com.pritalia.app.data.cashflow.BounceGuardWorker", comp.providerN);
         workers.put("com.pritalia.app.data.lending.LentMoneyReminderWorker", comp.providerO);
         workers.put("com.pritalia.app.data.wallet.RewardExpiryWorker", comp.providerQ);
         workers.put("com.pritalia.app.ui.widget.SafeToSpendUpdateWorker", comp.providerS);
         workers.put("com.pritalia.app.data.sms.SmsBackfillWorker", comp.providerX);
         workers.put("com.pritalia.app.data.sms.SmsParseWorker", comp.providerY);
         workers.put("com.pritalia.app.data.todo.TodoReminderWorker", comp.providerZ);
         
         // Seven entries are always added, so the result is the read-only wrapper and the worker
         // mapping cannot be changed afterwards.
         Map finalWorkers = workers.isEmpty() ? Collections.EMPTY_MAP : Collections.unmodifiableMap(workers);
         app.startupConfig = new F2.b_2(finalWorkers);
         
         // Fields are assigned before super.onCreate(), so code that runs after it finds them
         // already set.
         app.remoteLogger = ((DocumentRepository)comp.providerAA.get());
         app.applicationScope = ((O_2)comp.providerB.get());
         app.startupTask = ((PushRepository)comp.providerCC.get());
         app.userSession = ((SessionStore)comp.providerC.get());
      }
      super.onCreate();
   }
}
