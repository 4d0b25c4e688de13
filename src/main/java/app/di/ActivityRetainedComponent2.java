/*
 * Dagger Hilt activity-retained component that passes the application component and itself to each
 * activity component builder it creates. It also exposes one retained-lifecycle object, which is
 * created lazily on first request and then reused.
 */
package app.di;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class ActivityRetainedComponent2 extends ActivityRetainedComponentBase {
    public final ApplicationComponent component;
    public final Provider lifecycleProvider;
    public final ActivityRetainedComponent2 selfComponent = this;

    public ActivityRetainedComponent2(ApplicationComponent provider) {
        this.component = provider;
        // DoubleCheck memoizes the provider, so repeated getActivityRetainedLifecycle calls return
        // the same instance.
        this.lifecycleProvider = DoubleCheck.provider(new ActivityRetainedLifecycleProvider());
    }

    @Override
    public final ActivityComponentBuilder activityComponentBuilder() {
        return new ActivityCBuilder(this.component, this.selfComponent);
    }

    @Override
    public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return (ActivityRetainedLifecycle) this.lifecycleProvider.get();
    }
}
