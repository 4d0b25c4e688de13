/*
 * Memberless entry point installed in ActivityComponent and tied to MainActivity;
 * ActivityComponentBase implements it, so the activity component exposes it.
 */
package app.di;

import com.pritalia.app.MainActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = MainActivity.class)
@GeneratedEntryPoint
public interface MainActivityEntryPoint {
}
