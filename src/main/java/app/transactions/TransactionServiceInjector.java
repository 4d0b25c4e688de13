/*
 * Hilt entry point installed in the service component, so TransactionNotificationListener receives
 * its dependencies from that component's bindings.
 */
package app.transactions;

import com.pritalia.app.data.notifications.TransactionNotificationListener;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Injects the notification listener's fields; the service component implements it.
 */
@OriginatingElement(topLevelClass = TransactionNotificationListener.class)
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface TransactionServiceInjector {
    void injectTransactionNotificationListener(TransactionNotificationListener listener);
}
