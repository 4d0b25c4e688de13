/*
 * Builds an activity's retained component. savedStateHandleHolder(...) stores a non-null holder
 * and returns this builder for chaining. build refuses to run without the holder, then creates an
 * ActivityRetainedComponent2 from the application component alone.
 */
package app.di;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.internal.Preconditions;

/**
 * Builds the retained component of one activity; the holder must be set before build.
 */
public final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
    public final ApplicationComponent component;
    public SavedStateHandleHolder savedStateHandleHolder;

    public ActivityRetainedCBuilder(ApplicationComponent component) {
        this.component = component;
    }

    @Override
    public final ActivityRetainedCBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
        this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
        return this;
    }

    @Override
    public final ActivityRetainedComponent build() {
        Preconditions.checkBuilderRequirement(this.savedStateHandleHolder, SavedStateHandleHolder.class);
        // Each build returns a new retained component over the same application component that was
        // passed in at construction.
        return new ActivityRetainedComponent2(this.component);
    }
}
