/*
 * Immutable value holding three packed long colors for bullish, neutral and bearish candles, with
 * value equality, a hash and a readable string form.
 */
package app.transition;

import F0.u_2;

import app.format.ColorAppender;

import composeruntime.s0_2;

import kotlin.ULong;

public final class CandlestickColors {
    public final long bearishColor;
    public final long bullishColor;
    public final long neutralColor;

    /**
     * Arguments come in bullish, neutral, bearish order, unlike the field declaration order, so
     * callers must not pass them by field order.
     */
    public CandlestickColors(long bullish, long neutral, long bearish) {
        this.bullishColor = bullish;
        this.neutralColor = neutral;
        this.bearishColor = bearish;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CandlestickColors)) {
            return false;
        }
        CandlestickColors candlestickColors = (CandlestickColors) obj;
        return u_2.c(this.bullishColor, candlestickColors.bullishColor) && u_2.c(this.neutralColor, candlestickColors.neutralColor) && u_2.c(this.bearishColor, candlestickColors.bearishColor);
    }

    public final int hashCode() {
        int i = u_2.i;
        int b = ULong.b;
        // The hash folds in bullish first, then neutral, and adds bearish last.
        return Long.hashCode(this.bearishColor) + s0_2.c(Long.hashCode(this.bullishColor) * 31, 31, this.neutralColor);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("CandlestickCartesianLayerColors(bullish=");
        // Each appendColor call is given the label of the field that follows it; the last color is
        // appended directly.
        ColorAppender.appendColor(this.bullishColor, ", neutral=", sb);
        ColorAppender.appendColor(this.neutralColor, ", bearish=", sb);
        sb.append((Object) u_2.i(this.bearishColor));
        sb.append(')');
        return sb.toString();
    }
}
