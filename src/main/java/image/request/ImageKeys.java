/*
 * Static j_2 keys for image requests, each built around its default value. bitmapConfigOf reads
 * the bitmap-config entry from an ActionCallback through q_2.e.
 */
package image.request;

import D3.q_2;

import android.graphics.Bitmap;

import U3.p_2;
import T3.a_2;
import D3.j_2;

public abstract class ImageKeys {
    public static final j_2 transformationsKey = new j_2(a_2.a);
    public static final j_2 bitmapConfigKey = new j_2(p_2.b);
    public static final j_2 nullKey = new j_2(null);
    public static final j_2 allowHardwareKey = new j_2(Boolean.TRUE);
    public static final j_2 placeholderKey = new j_2(null);
    public static final j_2 allowRgb565Key = new j_2(Boolean.TRUE);
    public static final j_2 allowConversionKey;

    public static final Bitmap.Config bitmapConfigOf(ActionCallback options) {
        // The cast throws ClassCastException if the value found for this key is not a
        // Bitmap.Config.
        return (Bitmap.Config) q_2.e(options, bitmapConfigKey);
    }

    static {
        Boolean bool = Boolean.FALSE;
        allowConversionKey = new j_2(bool);
    }
}
