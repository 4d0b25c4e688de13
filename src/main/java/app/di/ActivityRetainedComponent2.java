package app.di;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

public final class ActivityRetainedComponent2 extends ActivityRetainedComponentBase {
    public final AppSingletonComponent component;
    public final f6.c_2 lifecycleProvider;
    public final ActivityRetainedComponent2 selfComponent = this;

    public ActivityRetainedComponent2(AppSingletonComponent provider) {
        this.component = provider;
        // The provider is wrapped once at construction, and every lifecycle lookup goes through
        // this wrapper.
        this.lifecycleProvider = f6.a_2.a(new ActivityRetainedLifecycleProvider());
    }

    @Override
    public final ActivityComponentBuilder activityComponentBuilder() {
        return new D3.o_2(7, this.component, this.selfComponent);
    }

    @Override
    public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        // The cast assumes the provider always yields an ActivityRetainedLifecycle.
        return (ActivityRetainedLifecycle) this.lifecycleProvider.get();
    }
}
