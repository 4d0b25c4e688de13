/*
 * Holds the activity and callback given at construction, plus a mutable tracker field that the
 * constructor leaves null.
 */
package app.window.layout;

import android.app.Activity;

public final class LayoutBinder {
    public k3.j_2 tracker;
    public final Activity activity;
    public final k3.h_2 callback;

    public LayoutBinder(Activity activity, U1.c_2 windowConfig, k3.h_2 layoutCallback) {
        this.activity = activity;
        this.callback = layoutCallback;
    }
}
