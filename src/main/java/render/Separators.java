/*
 * Derives pad from StringReplacer.repeat(10, "H"), and padded as that pad on two lines joined by a
 * newline.
 */
package render;

import app.compat.StringReplacer;

public abstract class Separators {
    public static final String pad;
    public static final String padded;

    static {
        String data = StringReplacer.repeat(10, "H");
        pad = data;
        padded = data + "\n" + data;
    }
}
