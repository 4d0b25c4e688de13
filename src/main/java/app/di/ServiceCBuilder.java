package app.di;

import android.app.Service;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.internal.Preconditions;

/**
 * Builds the component of one service; the service must be set before build.
 */
public final class ServiceCBuilder implements ServiceComponentBuilder {
    public final ApplicationComponent component;
    public Service service;

    public ServiceCBuilder(ApplicationComponent component) {
        this.component = component;
    }

    @Override
    public final ServiceCBuilder service(Service service) {
        this.service = Preconditions.checkNotNull(service);
        return this;
    }

    @Override
    public final ServiceComponent build() {
        Preconditions.checkBuilderRequirement(this.service, Service.class);
        return new ServiceComponentImpl(this.component);
    }
}
