/*
 * Defines three cubic Bezier easing curves, created once at class load, for Compose animations.
 */
package pill;

import androidx.compose.animation.core.CubicBezierEasing;

public abstract class AccentColors {
    public static final CubicBezierEasing accentLight;
    public static final CubicBezierEasing accentDark;
    public static final CubicBezierEasing accentMuted;

    static {
        // Arguments are x1, y1, x2, y2: this curve rises fast and settles, while accentDark starts
        // slow and ends steeply.
        accentLight = new CubicBezierEasing(0.05f, 0.7f, 0.1f, 1.0f);
        accentDark = new CubicBezierEasing(0.3f, 0.0f, 0.8f, 0.15f);
        accentMuted = new CubicBezierEasing(0.2f, 0.0f, 0.0f, 1.0f);
    }
}
