/*
 * Holds the drawing inputs for a view: its host, paint, path effect and clipper, plus a shader
 * paint resolved from the paint and host during construction.
 */
package render;

import app.mapping.PaintFactory;
import app.mapping.TextStyle2;

import density.PathEffectSpec;
import density.ViewHost;

import typeface.ClipShape;

public final class ViewState {
    public static ViewState cachedInstance;
    public final ViewHost host;
    public final TextStyle2 paint;
    public final PathEffectSpec pathEffect;
    public final ClipShape clipper;
    public final TextStyle2 shaderPaint;
    public float width;
    public float height;

    public ViewState(ViewHost host, TextStyle2 paint, PathEffectSpec pathEffect, ClipShape clipper) {
        this.host = host;
        this.paint = paint;
        this.pathEffect = pathEffect;
        this.clipper = clipper;
        // Resolved once here; a later change to host or paint does not refresh it.
        this.shaderPaint = PaintFactory.resolve(paint, host);
        // Width and height start as NaN and are the only mutable fields; any comparison with NaN
        // is false.
        this.width = Float.NaN;
        this.height = Float.NaN;
    }
}
