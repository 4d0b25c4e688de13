/*
 * The static initializer sets INITIAL_VALUE to 0 and constructs a Canvas and a Paint once, on
 * first use of the class.
 */
package app.util;

import android.graphics.Canvas;
import android.graphics.Paint;

public abstract class GraphicsDefaults {
    public static final int INITIAL_VALUE;

    static {
        INITIAL_VALUE = 0;
        new Canvas();
        new Paint();
    }
}
