/*
 * Bundles the colors a chart needs: candlestick colors, a list of series colors, a line color and
 * a text color. Two shared themes, light and dark, are built once when the class loads, from
 * DefaultChartColors through ScreenUtils.mapColors. equals, hashCode and toString cover all five
 * fields.
 */
package app.transition;

import app.charts.ScreenUtils;

import app.format.ColorAppender;

import app.gesture.StringUtils;

import app.util.DefaultChartColors;

import F0.u_2;

import composeruntime.s0_2;

import java.util.ArrayList;
import java.util.List;

import kotlin.ULong;

public final class ChartTheme {
    public static final ChartTheme LightTheme;
    public static final ChartTheme DarkTheme;
    public final CandlestickColors candlestickColors;
    public final ArrayList columnColors;
    public final List lineColors;
    public final long lineColor;
    public final long textColor;

    static {
        LightTheme = ScreenUtils.mapColors(DefaultChartColors.light);
        DarkTheme = ScreenUtils.mapColors(DefaultChartColors.dark);
    }

    public ChartTheme(CandlestickColors candlestickCartesianLayerColors, ArrayList arrayList, long lineColor, long textColor) {
        this.candlestickColors = candlestickCartesianLayerColors;
        this.columnColors = arrayList;
        // columnColors and lineColors both refer to the list given here, so a change made through
        // either is seen by both, and equality and hashing count it twice.
        this.lineColors = arrayList;
        this.lineColor = lineColor;
        this.textColor = textColor;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChartTheme)) {
            return false;
        }
        ChartTheme chartTheme = (ChartTheme) obj;
        return this.candlestickColors.equals(chartTheme.candlestickColors) && this.columnColors.equals(chartTheme.columnColors) && this.lineColors.equals(chartTheme.lineColors) && u_2.c(this.lineColor, chartTheme.lineColor) && u_2.c(this.textColor, chartTheme.textColor);
    }

    public final int hashCode() {
        int i = u_2.i;
        int b = ULong.b;
        return Long.hashCode(this.textColor) + s0_2.c(StringUtils.combineHash((this.columnColors.hashCode() + (this.candlestickColors.hashCode() * 31)) * 31, 31, this.lineColors), 31, this.lineColor);
    }

    public final String toString() {
        // The labels here, like the opening name, differ from the Java field and class names.
        StringBuilder sb = new StringBuilder("VicoTheme(candlestickCartesianLayerColors=");
        sb.append(this.candlestickColors);
        sb.append(", columnCartesianLayerColors=");
        sb.append(this.columnColors);
        sb.append(", lineCartesianLayerColors=");
        sb.append(this.lineColors);
        sb.append(", lineColor=");
        // appendColor writes the line color and is handed the next label, textColor=, to follow
        // it.
        ColorAppender.appendColor(this.lineColor, ", textColor=", sb);
        sb.append((Object) u_2.i(this.textColor));
        sb.append(')');
        return sb.toString();
    }
}
