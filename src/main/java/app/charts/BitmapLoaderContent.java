/*
 * Renders a button whose click action starts a bitmap load, and keeps that action stable across
 * recompositions. Each run checks whether bitmapState holds a bitmap to set the button's enabled
 * flag. It then takes the remembered LaunchBitmapLoad from the composer, replacing it only when
 * one of the six captured values changed or the remembered value equals i0.m_2.a. The action and
 * Modifier2.buttonContent are then handed to app.lambdas.I2_2.m.
 */
package app.charts;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import android.graphics.Bitmap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BitmapLoaderContent implements Function2 {
    public final MutableState bitmapState;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final float scale;
    public final MutableState sourceState;
    public final MutableState loadingState;
    public final Function1 onLoaded;

    public BitmapLoaderContent(float f, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, Function1 function1, kotlinx.coroutines.CoroutineScope coroutineScope) {
        this.bitmapState = mutableState;
        this.scope = coroutineScope;
        this.scale = f;
        this.sourceState = mutableState2;
        this.loadingState = mutableState3;
        this.onLoaded = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        Composer composer = (Composer) obj;
        // The body runs unless the low two bits of the second argument equal 2 and the composer
        // reports it is skipping; in that case skipToGroupEnd keeps the previous output.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
            // The button is enabled only once a bitmap is present
            boolean z = ((Bitmap) this.bitmapState.getValue()) != null;
            composer.startReplaceGroup(-1119950740);
            // Every captured value is compared, so a new scope, scale, state or callback rebuilds
            // the action instead of keeping one that still points at old values.
            boolean zG = composer.changed(this.bitmapState) | composer.changedInstance(this.scope) | composer.changed(this.scale) | composer.changed(this.sourceState) | composer.changed(this.loadingState) | composer.changed(this.onLoaded);
            float f = this.scale;
            Function1 function1 = this.onLoaded;
            kotlinx.coroutines.CoroutineScope coroutineScope = this.scope;
            MutableState mutableState = this.bitmapState;
            MutableState mutableState2 = this.sourceState;
            MutableState mutableState3 = this.loadingState;
            Object objQ = composer.rememberedValue();
            if (zG || objQ == i0.m_2.a) {
                objQ = new LaunchBitmapLoad(f, mutableState, mutableState2, mutableState3, function1, coroutineScope);
                composer.updateRememberedValue(objQ);
            }
            Function0 function0 = (Function0) objQ;
            composer.endReplaceGroup();
            app.lambdas.I2_2.m(function0, null, z, null, null, null, Modifier2.buttonContent, composer, 805306368, 506);
        } else {
            composer.skipToGroupEnd();
        }
        return unit;
    }
}
