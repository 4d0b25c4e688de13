/*
 * Builds an activity-level component in two steps. activity(...) stores a non-null activity and
 * returns this builder so calls can chain. build then checks that an activity was set and creates
 * a ViewModelComponent2 from the application and retained components given at construction.
 */
package app.di;

import android.app.Activity;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.internal.Preconditions;

/**
 * Builds the component of one activity; the activity must be set before build.
 */
public final class ActivityCBuilder implements ActivityComponentBuilder {
    public final ApplicationComponent component;
    public final ActivityRetainedComponent2 activityRetainedComponent;
    public Activity activity;

    public ActivityCBuilder(ApplicationComponent component, ActivityRetainedComponent2 activityRetainedComponent) {
        this.component = component;
        this.activityRetainedComponent = activityRetainedComponent;
    }

    @Override
    public final ActivityCBuilder activity(Activity activity) {
        // Dagger's checkNotNull throws NullPointerException at once for a null activity, so the
        // error appears at this call rather than later at build.
        this.activity = Preconditions.checkNotNull(activity);
        return this;
    }

    @Override
    public final ActivityComponent build() {
        Preconditions.checkBuilderRequirement(this.activity, Activity.class);
        return new ViewModelComponent2(this.component, this.activityRetainedComponent);
    }
}
