/*
 * Empty entry point installed in SingletonComponent; HiltBaseApplication.onCreate casts the
 * generated component to this type before reaching its providers.
 */
package app.di;

import com.pritalia.app.ZalveNorApp;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(SingletonComponent.class)
@OriginatingElement(topLevelClass = ZalveNorApp.class)
@GeneratedEntryPoint
public interface AppSingletonEntryPoint {
}
