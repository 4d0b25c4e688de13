package app.di;

import app.push.PushServiceInjector;
import app.transactions.TransactionServiceInjector;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * One component serves both service injectors and holds only the singleton component.
 */
public final class ServiceComponentImpl implements TransactionServiceInjector, PushServiceInjector, ServiceComponent, GeneratedComponent {
    public final ApplicationComponent component;

    public ServiceComponentImpl(ApplicationComponent provider) {
        this.component = provider;
    }
}
