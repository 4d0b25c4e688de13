/*
 * Fragment-level Hilt component that stores only the activity component and forwards view-model
 * factory requests to it. Fragments therefore use the same view-model keys and builders as their
 * activity, and a new view-with-fragment builder is created on each request.
 */
package app.di;

import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public final class ViewWithFragmentComponent2 extends FragmentComponentBase {
    public final ViewModelComponent2 viewModelComponent;

    public ViewWithFragmentComponent2(ApplicationComponent provider, ActivityRetainedComponent2 cls, ViewModelComponent2 viewModel) {
        this.viewModelComponent = viewModel;
    }

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Delegating means each call rebuilds the key map through the activity component.
        return this.viewModelComponent.getHiltInternalFactoryFactory();
    }

    @Override
    public final ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
        return new ViewCBuilder();
    }
}
