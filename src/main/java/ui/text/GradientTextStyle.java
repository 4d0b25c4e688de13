/*
 * A character span that draws the text it covers with a shader read from a state holder, after
 * passing the paint and the stored alpha to k_2.b. The color and shader states are built once in
 * the constructor, while updateDrawState reads the shader state each time Android draws the
 * covered text.
 */
package ui.text;

import E0.e_2;

import F0.P_2;

import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

import composeruntime.h_2;
import composeruntime.u0_2;
import composeruntime.z_2;

import s1.k_2;

public final class GradientTextStyle extends CharacterStyle implements UpdateAppearance {
    public final P_2 brush;
    public final float alpha;
    public final u0_2 colorState$delegate;
    public final z_2 shaderState$delegate;

    public GradientTextStyle(P_2 brush, float alpha) {
        this.brush = brush;
        this.alpha = alpha;
        // two packed NaN floats
        this.colorState$delegate = h_2.r(new e_2(9205357640488583168L));
        this.shaderState$delegate = h_2.i(new b0.a_2(this, 17));
    }

    @Override // android.text.style.CharacterStyle
    public final void updateDrawState(TextPaint tp) {
        k_2.b(tp, this.alpha);
        // The cast lets a null state value through unchanged, and setShader(null) clears any
        // shader already on the paint.
        tp.setShader((Shader) this.shaderState$delegate.getValue());
    }
}
