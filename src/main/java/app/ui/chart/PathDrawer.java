/*
 * Contract for drawing into a Path from two coordinate pairs, given a StateReceiver.
 */
package app.ui.chart;

import android.graphics.Path;

public interface PathDrawer {
    Defaults DEFAULTS = Defaults.INSTANCE;

    void draw(Path path, StateReceiver stateReceiver, float x1, float y1, float x2, float y2);
}
