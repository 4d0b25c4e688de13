package app.signup;

import app.zalvenor.OtpProvider;

/**
 * Same shape as CustomOtpFirstMapping with the numbers swapped: FIREBASE reads 1, CUSTOM_OTP reads
 * 2, and anything else reads 0.
 */
public abstract class FirebaseFirstMapping {
    public static final int[] $SwitchMap$otp$OtpProvider;

    static {
        int[] map = new int[OtpProvider.values().length];
        try {
            map[OtpProvider.FIREBASE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
            // constant missing at runtime; leave it unmapped
        }
        try {
            map[OtpProvider.CUSTOM_OTP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
            // constant missing at runtime; leave it unmapped
        }
        $SwitchMap$otp$OtpProvider = map;
    }
}
