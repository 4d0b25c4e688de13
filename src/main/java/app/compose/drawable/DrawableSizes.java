package app.compose.drawable;

import app.gesture.Supplier;

import android.graphics.drawable.Drawable;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public abstract class DrawableSizes {
    public static final Object sizeCache;

    static {
        Supplier supplier = new Supplier(22);
        // NONE gives the lazy value no locking, so its first read must not race across threads.
        sizeCache = LazyKt.lazy(LazyThreadSafetyMode.NONE, supplier);
    }

    // Packs width and height as float bits into one long; an unknown size gives the unspecified marker.
    public static final long packSize(Drawable drawable) {
        // Android returns -1 for a drawable with no intrinsic size, so either side below zero
        // counts as unknown.
        if (drawable.getIntrinsicWidth() < 0 || drawable.getIntrinsicHeight() < 0) {
            return 9205357640488583168L;
        }
        float intrinsicWidth = drawable.getIntrinsicWidth();
        float intrinsicHeight = drawable.getIntrinsicHeight();
        // Width fills the high 32 bits and height the low 32. The mask stops a height with its
        // sign bit set from spreading into the width half. For example, 24 by 16 packs to
        // 0x41C00000_41800000.
        return (Float.floatToRawIntBits(intrinsicHeight) & 4294967295L) | ((long) Float.floatToRawIntBits(intrinsicWidth) << 32);
    }
}
