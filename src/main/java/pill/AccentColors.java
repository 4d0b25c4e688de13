package pill;

import motion.AccentColor;

public abstract class AccentColors {
    public static final AccentColor accentLight;
    public static final AccentColor accentDark;
    public static final AccentColor accentMuted;

    static {
        // Created once at class load and shared by every reader.
        accentLight = new AccentColor(0.05f, 0.7f, 0.1f, 1.0f);
        accentDark = new AccentColor(0.3f, 0.0f, 0.8f, 0.15f);
        accentMuted = new AccentColor(0.2f, 0.0f, 0.0f, 1.0f);
    }
}
