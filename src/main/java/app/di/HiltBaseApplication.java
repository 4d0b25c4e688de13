/*
 * Owns the app-wide Hilt component and fills ZalveNorApp fields from it. The constructor only
 * registers how to build the component. The first onCreate fetches the component, maps seven
 * worker providers by class name into a worker factory, and copies four provider results into the
 * app before Application.onCreate runs.
 */
package app.di;

import android.app.Application;

import app.zalvenor.DocumentRepository;
import app.zalvenor.SessionStore;

import app.push.PushRepository;

import com.pritalia.app.ZalveNorApp;

import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import dagger.internal.DaggerCollections;

import java.util.Collections;
import java.util.Map;

import kotlinx.coroutines.CoroutineScope;

public abstract class HiltBaseApplication extends Application implements GeneratedComponentManagerHolder {
   public final ApplicationComponentManager applicationComponentManager;
   /**
    * Keeps a repeated onCreate from rebuilding the worker map or reassigning the app fields.
    */
   public boolean injected = false;

   public HiltBaseApplication() {
      // The lambda defers building ApplicationComponent until the manager invokes it, so
      // constructing the Application creates no component.
      this.applicationComponentManager = new ApplicationComponentManager(() -> new ApplicationComponent(new ApplicationContextModule(this)));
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
         this.injected = true;
         // These casts succeed only if the component is an ApplicationComponent and this object is
         // a ZalveNorApp.
         AppSingletonEntryPoint entryPoint = (AppSingletonEntryPoint) this.applicationComponentManager.generatedComponent();
         ZalveNorApp app = (ZalveNorApp) UnsafeCasts.unsafeCast(this);
         ApplicationComponent comp = (ApplicationComponent)entryPoint;
         
         // Worker providers keyed by the worker class name
         Map workers = DaggerCollections.newLinkedHashMapWithExpectedSize(7);
         // Seven puts match the expected size of 7; a key unequal to the worker's real class name
         // leaves the factory with no provider for that worker.
         workers.put("com.pritalia.app.data.cashflow.BounceGuardWorker", comp.providerN);
         workers.put("com.pritalia.app.data.lending.LentMoneyReminderWorker", comp.providerO);
         workers.put("com.pritalia.app.data.wallet.RewardExpiryWorker", comp.providerQ);
         workers.put("com.pritalia.app.ui.widget.SafeToSpendUpdateWorker", comp.providerS);
         workers.put("com.pritalia.app.data.sms.SmsBackfillWorker", comp.providerX);
         workers.put("com.pritalia.app.data.sms.SmsParseWorker", comp.providerY);
         workers.put("com.pritalia.app.data.todo.TodoReminderWorker", comp.providerZ);
         
         // With seven entries the empty branch is never taken.
         Map finalWorkers = workers.isEmpty() ? Collections.EMPTY_MAP : Collections.unmodifiableMap(workers);
         app.startupConfig = WorkerFactoryModule_ProvideFactoryFactory.provideFactory(finalWorkers);
         
         // Each get() runs here, so these objects exist before any later startup code reads the
         // fields.
         app.remoteLogger = ((DocumentRepository)comp.providerAA.get());
         app.applicationScope = ((CoroutineScope)comp.providerBB.get());
         app.startupTask = ((PushRepository)comp.providerCC.get());
         app.userSession = ((SessionStore)comp.providerC.get());
      }
      super.onCreate();
   }
}
