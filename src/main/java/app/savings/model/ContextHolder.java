/*
 * Concrete NavHelper that only passes its Context up to the NavHelper constructor.
 */
package app.savings.model;

import android.content.Context;

public final class ContextHolder extends NavHelper {
    public ContextHolder(Context context) {
        super(context);
    }
}
