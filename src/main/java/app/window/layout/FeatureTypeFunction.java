/*
 * Adapts BillPaymentViewModel.type to Function1 by casting the argument to SidecarDisplayFeature;
 * any other type throws ClassCastException.
 */
package app.window.layout;

import androidx.window.sidecar.SidecarDisplayFeature;

import kotlin.jvm.functions.Function1;

public final class FeatureTypeFunction implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return BillPaymentViewModel.type((SidecarDisplayFeature) obj);
    }
}
