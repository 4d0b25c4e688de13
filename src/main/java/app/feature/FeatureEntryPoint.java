package app.feature;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Marker entry point in the activity component. It declares no methods.
 */
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface FeatureEntryPoint {
}
