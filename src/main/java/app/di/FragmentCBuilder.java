/*
 * Builds a fragment-level component. The constructor takes the application component, the
 * activity's retained component and its activity component. fragment(...) records a non-null
 * fragment, and build checks that one was set before creating a ViewWithFragmentComponent2 from
 * the three parent components.
 */
package app.di;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.internal.Preconditions;

/**
 * Builds the component of one fragment; the fragment must be set before build.
 */
public final class FragmentCBuilder implements FragmentComponentBuilder {
    public final ApplicationComponent component;
    public final ActivityRetainedComponent2 activityRetainedComponent;
    public final ViewModelComponent2 activityComponent;
    /**
     * Stays null until fragment(...) is called, and build throws while it is still null.
     */
    public Fragment fragment;

    public FragmentCBuilder(ApplicationComponent component, ActivityRetainedComponent2 activityRetainedComponent, ViewModelComponent2 activityComponent) {
        this.component = component;
        this.activityRetainedComponent = activityRetainedComponent;
        this.activityComponent = activityComponent;
    }

    @Override
    public final FragmentCBuilder fragment(Fragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
        return this;
    }

    @Override
    public final FragmentComponent build() {
        Preconditions.checkBuilderRequirement(this.fragment, Fragment.class);
        // Each build creates a new component, so calling build twice yields two separate instances
        // over the same parents.
        return new ViewWithFragmentComponent2(this.component, this.activityRetainedComponent, this.activityComponent);
    }
}
