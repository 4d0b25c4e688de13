package app.charts;

import android.graphics.Bitmap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The constructor takes scale first and the coroutine scope last, which differs from the field
 * order.
 */
public final class BitmapLoaderContent implements Function2 {
    public final i0.i0_2 bitmapState;
    public final kotlinx.coroutines.O_2 scope;
    public final float scale;
    public final i0.i0_2 sourceState;
    public final i0.i0_2 loadingState;
    public final Function1 onLoaded;

    public BitmapLoaderContent(float f, i0.i0_2 mutableState, i0.i0_2 mutableState2, i0.i0_2 mutableState3, Function1 function1, kotlinx.coroutines.O_2 coroutineScope) {
        this.bitmapState = mutableState;
        this.scope = coroutineScope;
        this.scale = f;
        this.sourceState = mutableState2;
        this.loadingState = mutableState3;
        this.onLoaded = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.a;
        composeruntime.L_2 composer = (composeruntime.L_2) obj;
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.F()) {
            // The button is enabled only once a bitmap is present
            boolean z = ((Bitmap) this.bitmapState.getValue()) != null;
            composer.b0(-1119950740);
            // All six captured values are checked. A changed scope, state or callback rebuilds
            // LaunchBitmapLoad, so the handler never keeps old references.
            boolean zG = composer.g(this.bitmapState) | composer.i(this.scope) | composer.d(this.scale) | composer.g(this.sourceState) | composer.g(this.loadingState) | composer.g(this.onLoaded);
            float f = this.scale;
            Function1 function1 = this.onLoaded;
            kotlinx.coroutines.O_2 coroutineScope = this.scope;
            i0.i0_2 mutableState = this.bitmapState;
            i0.i0_2 mutableState2 = this.sourceState;
            i0.i0_2 mutableState3 = this.loadingState;
            Object objQ = composer.Q();
            if (zG || objQ == i0.m_2.a) {
                // The loader gets the same states this lambda reads, so its results show up in
                // bitmapState on the next composition.
                objQ = new LaunchBitmapLoad(f, mutableState, mutableState2, mutableState3, function1, coroutineScope);
                composer.m0(objQ);
            }
            Function0 function0 = (Function0) objQ;
            composer.q(false);
            app.lambdas.I2_2.m(function0, null, z, null, null, null, Modifier2.buttonContent, composer, 805306368, 506);
        } else {
            composer.W();
        }
        return unit;
    }
}
