/*
 * Hilt service component that injects the notification listener and the messaging service by
 * assigning their fields from providers on the shared application component. Each inject method
 * sets the fields directly, so it has to run before the service reads them.
 */
package app.di;

import app.push.PushRepository;
import app.push.PushServiceInjector;
import app.transactions.TransactionProcessor;
import app.transactions.TransactionServiceInjector;
import app.zalvenor.NotificationAccess;

import com.pritalia.app.data.notifications.TransactionNotificationListener;
import com.pritalia.app.data.push.RupeeMessagingService;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.internal.GeneratedComponent;

import kotlinx.coroutines.CoroutineScope;

public final class ServiceComponentImpl implements TransactionServiceInjector, PushServiceInjector, ServiceComponent, GeneratedComponent {
    public final ApplicationComponent component;

    public ServiceComponentImpl(ApplicationComponent provider) {
        this.component = provider;
    }

    @Override
    public final void injectTransactionNotificationListener(TransactionNotificationListener listener) {
        // Each cast assumes the named application provider yields the field's declared type; a
        // mismatch fails with ClassCastException at injection time.
        listener.settings = (NotificationAccess) this.component.providerO0.get();
        listener.transactionProcessor = (TransactionProcessor) this.component.providerV0.get();
        listener.appScope = (CoroutineScope) this.component.providerBB.get();
    }

    @Override
    public final void injectRupeeMessagingService(RupeeMessagingService service) {
        service.pushRepository = (PushRepository) this.component.providerCC.get();
    }
}
