/*
 * The single entry point, redact, applies four regex replacements one after another, each working
 * on the output of the last. The class also holds two SentryCallbacks instances built with the
 * arguments 4 and 5.
 */
package app.zalvenor;

import app.telemetry.SentryCallbacks;
import kotlin.text.Regex;

/**
 * Replaces e-mail addresses, long digit runs, phone numbers and amounts in
 * text with placeholder tags.
 */
public abstract class PiiRedactor {
    @org.jetbrains.annotations.NotNull
    @jakarta.annotation.Nonnull
    public static final Regex emailRegex;
    @org.jetbrains.annotations.NotNull
    @jakarta.annotation.Nonnull
    public static final Regex phoneRegex;
    @org.jetbrains.annotations.NotNull
    @jakarta.annotation.Nonnull
    public static final Regex cardNumberRegex;
    @org.jetbrains.annotations.NotNull
    @jakarta.annotation.Nonnull
    public static final Regex amountRegex;
    @org.jetbrains.annotations.NotNull
    @jakarta.annotation.Nonnull
    public static final SentryCallbacks digitMaskFilter;
    @org.jetbrains.annotations.NotNull
    @jakarta.annotation.Nonnull
    public static final SentryCallbacks digitMaskFilterAlt;

    static {
        emailRegex = new Regex("[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}");

        // Matches an optional +91 or 91 prefix with an optional dash or space, or a leading 0,
        // followed by ten digits starting 6 to 9; the lookarounds reject matches inside longer
        // digit runs.
        phoneRegex = new Regex("(?<!\\d)(?:\\+?91[- ]?|0)?[6-9]\\d{9}(?!\\d)");

        // The word boundaries leave digit runs joined to letters, such as A123456789012,
        // untouched.
        cardNumberRegex = new Regex("\\b\\d{12,19}\\b");

        amountRegex = new Regex("(?:\u20b9|Rs\\.?|INR)\\s?[\\d,]+(?:\\.\\d+)?");

        digitMaskFilter = new SentryCallbacks(4);

        digitMaskFilterAlt = new SentryCallbacks(5);
    }

    @org.jetbrains.annotations.Nullable
    @jakarta.annotation.Nullable
    public static final String redact(@org.jetbrains.annotations.Nullable @jakarta.annotation.Nullable String input) {

        // Null and empty input are returned as they are.
        if (input != null && input.length() != 0) {

            String redacted = emailRegex.replace(input, "[email]");

            redacted = cardNumberRegex.replace(redacted, "[number]");

            redacted = phoneRegex.replace(redacted, "[phone]");

            redacted = amountRegex.replace(redacted, "[amount]");

            input = redacted;

        }

        return input;

    }
}
