/*
 * Applies one transform gesture step to a zoomed bitmap view held in two states. invoke multiplies
 * the current zoom by the gesture factor, clamps it and stores it. It then bounds the combined
 * offset so the scaled bitmap cannot be panned past the container edge. With no bitmap loaded it
 * changes nothing, and the third argument is read but ignored.
 */
package app.charts;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Offset;

import android.graphics.Bitmap;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ImageZoomTransform implements Function3 {
    public final MutableState bitmapState;
    public final MutableState zoomState;
    public final float containerSize;
    public final MutableState offsetState;

    public ImageZoomTransform(MutableState mutableState, MutableState mutableState2, float f, MutableState mutableState3) {
        this.bitmapState = mutableState;
        this.zoomState = mutableState2;
        this.containerSize = f;
        this.offsetState = mutableState3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        float fFloatValue = ((Number) obj).floatValue();
        long j = ((Offset) obj2).getPackedValue();
        ((Number) obj3).floatValue();
        Bitmap bitmap = (Bitmap) this.bitmapState.getValue();
        Unit unit = Unit.INSTANCE;
        if (bitmap == null) {
            return unit;
        }
        MutableState mutableState = this.zoomState;
        // Zoom stays within 1 to 4. For example, at a current zoom of 2.0 a factor of 3.0 gives
        // 6.0, which is stored as 4.0.
        float fF = kotlin.ranges.RangesKt.coerceIn(((Number) mutableState.getValue()).floatValue() * fFloatValue, 1.0f, 4.0f);
        // The larger container-to-bitmap ratio makes the bitmap cover the container at zoom 1.
        // With a container of 300 and a 600 by 400 bitmap, max(0.5, 0.75) is 0.75, and times zoom
        // 4 this gives 3.0.
        float fMax = Math.max(this.containerSize / bitmap.getWidth(), this.containerSize / bitmap.getHeight()) * fF;
        mutableState.setValue(Float.valueOf(fF));
        MutableState mutableState2 = this.offsetState;
        long jH = E0.OffsetJH.h(RecordRepository.currentOffset(mutableState2), j);
        float fIntBitsToFloat = Float.intBitsToFloat((int) (jH >> 32));
        float fIntBitsToFloat2 = Float.intBitsToFloat((int) (jH & 4294967295L));
        float width = bitmap.getWidth() * fMax;
        float f2 = this.containerSize;
        // Panning is limited so the scaled bitmap keeps covering the container
        float fMax2 = Math.max(0.0f, (width - f2) / 2.0f);
        // Continuing the example, 1800 wide and 1200 high give limits of 750 and 450. A side
        // smaller than the container gets a limit of 0, pinning that offset at 0.
        float fMax3 = Math.max(0.0f, ((bitmap.getHeight() * fMax) - f2) / 2.0f);
        // x is packed into the high 32 bits and y into the low 32 bits, the same layout used to
        // unpack the combined offset above.
        long jFloatToRawIntBits = ((long) Float.floatToRawIntBits(kotlin.ranges.RangesKt.coerceIn(fIntBitsToFloat, -fMax2, fMax2))) << 32;
        long jFloatToRawIntBits2 = Float.floatToRawIntBits(kotlin.ranges.RangesKt.coerceIn(fIntBitsToFloat2, -fMax3, fMax3)) & 4294967295L;
        mutableState2.setValue(E0.OffsetJH.box(jFloatToRawIntBits | jFloatToRawIntBits2));
        return unit;
    }
}
