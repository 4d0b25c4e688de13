/*
 * Gives every ThemeBase implementer a default style, BalanceLevel.DEFAULT, which it may override.
 */
package nav;

import app.ui.layout.ThemeBase;

public interface ThemeProvider extends ThemeBase {
    default BalanceLevel defaultStyle() {
        return BalanceLevel.DEFAULT;
    }
}
