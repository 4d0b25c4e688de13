/*
 * Contract for rendering into a Path from a LayoutContext and two coordinate pairs.
 */
package app.ui.chart;

import android.graphics.Path;

import app.ui.draw.LayoutContext;

public interface PathRenderer {
    void render(LayoutContext layoutContext, Path path, float x1, float y1, float x2, float y2);
}
