/*
 * Helpers for an AGSL runtime shader that fills with a horizontal gradient, plus a lookup of a
 * profile picture Uri in a Bundle.
 */
package app.charts;

import android.graphics.RuntimeShader;
import android.net.Uri;
import android.os.Bundle;

public abstract class ShaderUtils {
    public static RuntimeShader createGradientShader() {
        // t is x divided by the width, with the width floored at 1 so it never divides by zero,
        // then clamped to 0..1. At a width of 200, an x of 50 gives a color a quarter of the way
        // from colorStart to colorEnd.
        return new RuntimeShader("\n    uniform float2 resolution;\n    uniform float4 colorStart;\n    uniform float4 colorEnd;\n    half4 main(float2 fragCoord) {\n        float t = clamp(fragCoord.x / max(resolution.x, 1.0), 0.0, 1.0);\n        float4 c = mix(colorStart, colorEnd, t);\n        return half4(c.r, c.g, c.b, c.a);\n    }\n");
    }

    public static Object getProfilePictureUri(Bundle bundle) {
        return bundle.getParcelable("com.google.android.libraries.identity.googleid.BUNDLE_KEY_PROFILE_PICTURE_URI", Uri.class);
    }

    public static void setResolution(RuntimeShader runtimeShader, float x, float y) {
        runtimeShader.setFloatUniform("resolution", x, y);
    }

    public static void setColorStart(RuntimeShader runtimeShader, float r, float g, float b) {
        runtimeShader.setFloatUniform("colorStart", r, g, b, 1.0f);
    }

    public static void setColorEnd(RuntimeShader runtimeShader, float r, float g, float b) {
        runtimeShader.setFloatUniform("colorEnd", r, g, b, 1.0f);
    }
}
