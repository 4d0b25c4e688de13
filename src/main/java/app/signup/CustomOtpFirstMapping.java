package app.signup;

import app.zalvenor.OtpProvider;

/**
 * Ordinal-indexed switch table: CUSTOM_OTP reads 1, FIREBASE reads 2, and any other provider reads
 * 0.
 */
public abstract class CustomOtpFirstMapping {
    public static final int[] $SwitchMap$otp$OtpProvider;

    static {
        int[] map = new int[OtpProvider.values().length];
        try {
            map[OtpProvider.CUSTOM_OTP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
            // constant missing at runtime; leave it unmapped
        }
        try {
            map[OtpProvider.FIREBASE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
            // constant missing at runtime; leave it unmapped
        }
        $SwitchMap$otp$OtpProvider = map;
    }
}
