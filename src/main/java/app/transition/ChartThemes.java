/*
 * Holds one shared key, created with a Supplier, under which a chart theme can be provided, and
 * reads the theme for that key from the composer.
 */
package app.transition;

import app.gesture.Supplier;

import composeruntime.L_2;
import composeruntime.k1_2;

import y.z_2;

public abstract class ChartThemes {
    public static final k1_2 LocalChartTheme;

    static {
        Supplier supplier = new Supplier(7);
        LocalChartTheme = new k1_2(supplier);
    }

    public static final ChartTheme currentTheme(L_2 composer) {
        // Paired with composer.q(false) below; keep the two matched if code is added between them.
        composer.b0(862564104);
        ChartTheme chartTheme = (ChartTheme) composer.k(LocalChartTheme);
        // Without a provided theme, pick the one matching the system setting.
        if (chartTheme == null) {
            chartTheme = z_2.l(composer) ? ChartTheme.DarkTheme : ChartTheme.LightTheme;
        }
        composer.q(false);
        return chartTheme;
    }
}
