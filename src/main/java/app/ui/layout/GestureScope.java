/*
 * Derives all four intrinsic size queries from the one abstract measure call. Each default method
 * builds a fresh MeasureLayoutScope from the layer state and its layout direction. It then wraps
 * the measurable in an IntrinsicRequest tagged with a bound and a dimension, measures it under
 * constraints built from the given size, and keeps only the height or width of the resulting
 * DrawTask.
 */
package app.ui.layout;

import density.ProductFieldKind;

import measure.DrawTask;
import measure.IntrinsicRequest;
import measure.MeasurableItem;
import measure.MeasureLayoutScope;
import measure.MeasureScopeLayout;

public interface GestureScope extends ThemeBase {
    /**
     * Implementations supply only this call, and every default below returns a single dimension of
     * the DrawTask it produces.
     */
    DrawTask measure(MeasureScopeLayout layout, MeasurableItem measurable, long constraints);

    /**
     * Height queries place size in the second constraint argument; min and max differ only in the
     * IntrinsicBound tag.
     */
    default int minIntrinsicHeight(LayerState layerState, MeasurableItem measurable, int size) {
        return measure(new MeasureLayoutScope(layerState, layerState.getLayoutDirection()), new IntrinsicRequest(measurable, IntrinsicBound.Min, IntrinsicDimension.Height, 2), ProductFieldKind.constraints(0, size, 0, 0, 13)).getHeight();
    }

    /**
     * Width queries place size in the fourth constraint argument instead and read getWidth from
     * the result.
     */
    default int minIntrinsicWidth(LayerState layerState, MeasurableItem measurable, int size) {
        return measure(new MeasureLayoutScope(layerState, layerState.getLayoutDirection()), new IntrinsicRequest(measurable, IntrinsicBound.Min, IntrinsicDimension.Width, 2), ProductFieldKind.constraints(0, 0, 0, size, 7)).getWidth();
    }

    default int maxIntrinsicHeight(LayerState layerState, MeasurableItem measurable, int size) {
        return measure(new MeasureLayoutScope(layerState, layerState.getLayoutDirection()), new IntrinsicRequest(measurable, IntrinsicBound.Max, IntrinsicDimension.Height, 2), ProductFieldKind.constraints(0, size, 0, 0, 13)).getHeight();
    }

    default int maxIntrinsicWidth(LayerState layerState, MeasurableItem measurable, int size) {
        return measure(new MeasureLayoutScope(layerState, layerState.getLayoutDirection()), new IntrinsicRequest(measurable, IntrinsicBound.Max, IntrinsicDimension.Width, 2), ProductFieldKind.constraints(0, 0, 0, size, 7)).getWidth();
    }
}
