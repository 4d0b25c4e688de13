/*
 * Chart target contract that exposes only its horizontal position on the canvas.
 */
package app.chart;

public interface LayerTarget {
    public float getCanvasX();
}
