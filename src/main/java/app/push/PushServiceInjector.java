/*
 * A Hilt entry point installed in the service component and marked as originating from
 * RupeeMessagingService; its one method receives the service instance whose fields are injected.
 */
package app.push;

import com.pritalia.app.data.push.RupeeMessagingService;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Injects the messaging service's fields; the service component implements it.
 */
@OriginatingElement(topLevelClass = RupeeMessagingService.class)
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface PushServiceInjector {
    void injectRupeeMessagingService(RupeeMessagingService service);
}
