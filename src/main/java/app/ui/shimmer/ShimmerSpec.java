/*
 * Value type pairing a highlight color with an animation spec, which can turn them into a radial
 * gradient brush for a given progress and size. createBrush fades the color to transparent on both
 * sides of a middle full-color stop and scales the radius with the larger side of the size.
 * equals, hashCode and toString cover both fields plus a fixed progressForMaxAlpha of 0.6.
 */
package app.ui.shimmer;

import graphics.ColorValue;
import graphics.GradientFill;

import app.ui.CacheKey;

import app.charts.ScreenUtils;

import collections.ListHelpers;

import geometry.SizeMath;

import java.util.List;

import kotlin.ULong;

import animation.DashboardState;
import animation.HashCombiner;

public final class ShimmerSpec {
    public final long highlightColor;
    public final DashboardState animationSpec;

    public ShimmerSpec(long highlightColor, DashboardState animationSpec) {
        this.highlightColor = highlightColor;
        this.animationSpec = animationSpec;
    }

    public final GradientFill createBrush(float progress, long size) {
        // The stops run transparent, full highlight, transparent, so the brush is opaque only
        // around the middle stop.
        List list = ListHelpers.asList(new ColorValue[]{new ColorValue(ColorValue.withAlpha(0.0f, this.highlightColor)), new ColorValue(this.highlightColor), new ColorValue(ColorValue.withAlpha(0.0f, this.highlightColor))});
        float m = 0.0f;
        float offsetX = 0.0f;
        // Both coordinates are zero, so the packed offset is the origin.
        long Offset = ScreenUtils.packFloats(offsetX, m);
        // The radius grows linearly up to twice the larger side: a 100 by 40 size at progress 0.5
        // gives 100 * 0.5 * 2 = 100.
        float radius = Math.max(SizeMath.widthOf(size), SizeMath.heightOf(size)) * progress * 2;
        // The radius is floored at 0.01, so progress 0 or an empty size still yields a positive
        // radius.
        return CacheKey.radialBrush(list, Offset, radius < 0.01f ? 0.01f : radius, 8);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShimmerSpec)) {
            return false;
        }
        ShimmerSpec shimmerSpec = (ShimmerSpec) other;
        return ColorValue.areEqual(this.highlightColor, shimmerSpec.highlightColor) && this.animationSpec.equals(shimmerSpec.animationSpec) && Float.compare(0.6f, 0.6f) == 0;
    }

    @Override
    public final int hashCode() {
        int colorHashSeed = ColorValue.hashSeed;
        int uLongHashSeed = ULong.b;
        long seed = this.highlightColor;
        // Starts from the hash of the raw color long, folds in the spec's hash with multiply-by-31
        // steps, then adds the hash of the constant 0.6.
        return Float.hashCode(0.6f) + ((this.animationSpec.hashCode() + (Long.hashCode(seed) * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Shimmer(highlightColor=");
        long color = this.highlightColor;
        HashCombiner.appendColor(color, ", animationSpec=", sb);
        sb.append(this.animationSpec);
        sb.append(", progressForMaxAlpha=");
        sb.append(0.6f);
        sb.append(")");
        return sb.toString();
    }
}
