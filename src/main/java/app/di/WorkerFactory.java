/*
 * Creates background workers for WorkManager. Each factory instance holds a SwitchingProvider and
 * a fixed index, and create switches on that index to build one worker. The worker's dependencies
 * come from the provider fields of the switching provider's singletonComponent. Several worker
 * types share the same providers, such as providerR and providerM.
 */
package app.di;

import androidx.hilt.work.WorkerAssistedFactory;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.pritalia.app.data.cashflow.BounceGuardWorker;
import com.pritalia.app.data.remote.ApiService;
import com.pritalia.app.data.sms.SmsBackfillWorker;
import com.pritalia.app.data.sms.SmsParseWorker;
import com.pritalia.app.data.wallet.RewardExpiryWorker;
import com.pritalia.app.ui.widget.SafeToSpendUpdateWorker;
import com.squareup.moshi.Moshi;

import app.zalvenor.SessionStore;
import app.zalvenor.SmsSyncSettings;
import app.repository.CategoryClassifier;
import app.repository.LoanRepository;
import app.repository.NetWorthRepository;
import app.repository.ProMembershipRepository;
import app.repository.RecurringPaymentSync;
import app.repository.TransactionRepository;
import app.repository.UserSessionRepository;

/**
 * Builds one worker type per index: 0 to 3 pick fixed workers, and any other value builds
 * SmsParseWorker.
 */
public final class WorkerFactory implements WorkerAssistedFactory {
    public final int index;
    /**
     * Only its singletonComponent is read here, to reach the shared provider fields.
     */
    public final SwitchingProvider component;

    /**
     * The index is fixed at construction, so an instance always creates the same worker type.
     */
    public WorkerFactory(SwitchingProvider switchingProvider, int i) {
        this.index = i;
        this.component = switchingProvider;
    }

    @Override
    public final ListenableWorker create(Context appContext, WorkerParameters params) {
        // For example, a factory made with index 2 builds a SafeToSpendUpdateWorker from providerR
        // and providerM, while one made with index 7 falls to the default and builds an
        // SmsParseWorker.
        switch (this.index) {
            case 0:
                // Dependencies are fetched when each worker is created; several workers share
                // providerM and providerR, and the argument order must match each constructor.
                return new BounceGuardWorker(appContext, params, (NetWorthRepository) this.component.singletonComponent.providerJ.get(), (RecurringPaymentSync) this.component.singletonComponent.providerM.get(), (LoanRepository) this.component.singletonComponent.providerL.get(), (Moshi) this.component.singletonComponent.providerF.get());
            case 1:
                // RewardExpiryWorker is the only worker here that gets neither providerM nor
                // providerR; it gets just providerP.
                return new RewardExpiryWorker(appContext, params, (UserSessionRepository) this.component.singletonComponent.providerP.get());
            case 2:
                return new SafeToSpendUpdateWorker(appContext, params, (TransactionRepository) this.component.singletonComponent.providerR.get(), (RecurringPaymentSync) this.component.singletonComponent.providerM.get());
            case 3:
                // Each get() result is cast to its parameter type. If a field's provider yields
                // another type, create throws ClassCastException instead of returning a worker.
                return new SmsBackfillWorker(appContext, params, (ApiService) this.component.singletonComponent.providerH.get(), (TransactionRepository) this.component.singletonComponent.providerR.get(), (CategoryClassifier) this.component.singletonComponent.providerT.get(), (RecurringPaymentSync) this.component.singletonComponent.providerM.get(), (ProMembershipRepository) this.component.singletonComponent.providerV.get(), (SessionStore) this.component.singletonComponent.providerC.get(), (SmsSyncSettings) this.component.singletonComponent.providerW.get());
            // The default branch also catches negative indexes and any index above 3.
            default:
                SwitchingProvider switchingProvider2 = this.component;
                // SmsParseWorker gets four of SmsBackfillWorker's seven dependencies: providerH,
                // providerR, providerM and providerC.
                return new SmsParseWorker(appContext, params, (ApiService) switchingProvider2.singletonComponent.providerH.get(), (TransactionRepository) switchingProvider2.singletonComponent.providerR.get(), (RecurringPaymentSync) switchingProvider2.singletonComponent.providerM.get(), (SessionStore) switchingProvider2.singletonComponent.providerC.get());
        }
    }
}
