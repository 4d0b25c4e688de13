/*
 * Pointer-input handler that runs a drag gesture over a shared offset state. invoke hands the
 * gesture scope to A.Y_2.e together with a ContextStateCallback and an OffsetDragHandler, both
 * built around the same offset state. Kind 0 and any other kind differ only in the numeric tags
 * passed to those two helpers. The suspend marker is returned as is so the caller suspends, and
 * any other result is replaced by Unit.
 */
package app.charts;

import androidx.compose.runtime.MutableState;

import android.content.Context;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

import app.callbacks.ContextStateCallback;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class PointerDragHandler implements PointerInputEventHandler {
    public final int kind;
    public final Context context;
    public final MutableState offsetState;
    public final float boundX;
    public final float boundY;

    public PointerDragHandler(Context context, MutableState mutableState, float f, float f2, int i) {
        this.kind = i;
        this.context = context;
        this.offsetState = mutableState;
        // boundX and boundY are not read here; they go only to OffsetDragHandler.
        this.boundX = f;
        this.boundY = f2;
    }

    @Override
    public final Object invoke(PointerInputScope gestureScope, Continuation continuation) {
        Object objE;
        int i = this.kind;
        switch (i) {
            case 0:
                objE = A.Y_2.e(gestureScope, new ContextStateCallback(this.context, this.offsetState, 8), new OffsetDragHandler(this.boundX, this.boundY, this.offsetState, 0), continuation, 5);
                if (objE != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    objE = Unit.INSTANCE;
                    break;
                }
                break;
            default:
                objE = A.Y_2.e(gestureScope, new ContextStateCallback(this.context, this.offsetState, 10), new OffsetDragHandler(this.boundX, this.boundY, this.offsetState, 1), continuation, 5);
                if (objE != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    objE = Unit.INSTANCE;
                    break;
                }
                break;
        }
        return objE;
    }
}
