/*
 * Lists the two OTP provider choices, FIREBASE and CUSTOM_OTP, and getEntries returns them as a
 * read-only list in that order.
 */
package app.zalvenor;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum OtpProvider {
    FIREBASE,
    CUSTOM_OTP,
    ;

    @org.jetbrains.annotations.NotNull
    @jakarta.annotation.Nonnull
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<OtpProvider> getEntries() { return entries; }
}
