/*
 * Runs pointer handling for a gesture scope. Each invocation creates a SliceHitTester from the
 * scope, the initial x and y, the pointer list, the callback and the tag. It passes that tester
 * and the continuation to A.m2_2.d, then returns either the suspension marker or Unit.
 */
package app.charts;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;

public final class PointerInputHandler implements PointerInputEventHandler {
    public final float initialX;
    public final float initialY;
    public final List pointers;
    public final Function1 onEvent;
    public final String tag;

    public PointerInputHandler(float f, float f2, List list, Function1 function1, String str) {
        this.initialX = f;
        this.initialY = f2;
        this.pointers = list;
        this.onEvent = function1;
        this.tag = str;
    }

    @Override
    public final Object invoke(PointerInputScope gestureScope, Continuation continuation) {
        Function1 function1 = this.onEvent;
        String str = this.tag;
        float initialX = this.initialX;
        float initialY = this.initialY;
        List pointers = this.pointers;
        // A fresh SliceHitTester is built on every invocation, so no tester state carries over
        // between runs of this handler.
        Object run = A.m2_2.d(gestureScope, null, new SliceHitTester(gestureScope, initialX, initialY, pointers, function1, str), continuation, 7);
        // A suspended result is returned as it is, and the caller resumes later through the
        // continuation. Any other result means the call finished directly, so Unit is returned.
        if (run == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return run;
        }
        return Unit.INSTANCE;
    }
}
