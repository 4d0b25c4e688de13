/*
 * Treats each accepted value, which it ignores, as a signal to refresh. When the host's builder is
 * set, it calls V with the activity and the features host.buildFeatures computes for it. When the
 * builder is null, it does nothing.
 */
package app.window.layout;

import android.app.Activity;

public final class ConfigurationListener implements O1.a_2 {
    public final WindowHost host;
    public final Activity activity;

    public ConfigurationListener(WindowHost host, Activity activity) {
        this.host = host;
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) {
        WindowHost windowHost = this.host;
        D3.o_2 eventBuilder = windowHost.builder;
        if (eventBuilder != null) {
            Activity activity = this.activity;
            eventBuilder.V(activity, windowHost.buildFeatures(activity));
        }
    }
}
