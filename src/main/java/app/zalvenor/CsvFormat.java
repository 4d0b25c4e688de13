/*
 * Provides a shared US-locale timestamp formatter and escapeCsv. escapeCsv scans a text and quotes
 * it as a CSV field only when it contains a comma, a double quote, a line feed or a carriage
 * return.
 */
package app.zalvenor;

import kotlin.text.StringsKt;

import java.text.SimpleDateFormat;
import java.util.Locale;

public abstract class CsvFormat {
    @org.jetbrains.annotations.NotNull
    @jakarta.annotation.Nonnull
    public static final SimpleDateFormat timestampFormat;

    static {

        timestampFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);

    }

    @org.jetbrains.annotations.NotNull
    @jakarta.annotation.Nonnull
    public static final java.lang.String escapeCsv(@org.jetbrains.annotations.NotNull @jakarta.annotation.Nonnull java.lang.String text) {
        int i = 0;
        int length = text.length();

        String result;

        while (true) {
            if (i >= length) {
                result = text;
                break;
            }

            char ch = text.charAt(i);
            if (ch == ',' || ch == '"' || ch == '\n' || ch == '\r') {

                // The first such character ends the scan. For example, a"b,c becomes "a""b,c",
                // with each quote doubled and the whole value wrapped in quotes. Text with none of
                // these characters is returned unchanged.
                String escaped = StringsKt.replace(text, "\"", "\"\"", false);

                result = "\"" + escaped + "\"";
                break;

            } else {

                ++i;

            }
        }

        return result;

    }
}
