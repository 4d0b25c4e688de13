/*
 * Builds, once at class load, a palette of five pill entries that share one PillSource and differ
 * only in text color, primary through quinary, and wraps their list in a PaletteHolder.
 */
package pill;

import app.ui.screens2.ComposeUiUtils;

import typeface.PaletteHolder;
import typeface.TextColors;

import entries.PillEntry;
import entries.PillSource;

public abstract class PillPalettes {
    public static final PaletteHolder palette;

    static {
        PillEntry[] pillEntryArr = new PillEntry[5];
        // One source instance is shared by all five entries rather than created for each entry.
        PillSource data = new PillSource();
        TextColors textColors = TextColors.primary;
        pillEntryArr[0] = new PillEntry(data, textColors);
        TextColors textColors2 = TextColors.secondary;
        pillEntryArr[1] = new PillEntry(data, textColors2);
        TextColors textColors3 = TextColors.tertiary;
        pillEntryArr[2] = new PillEntry(data, textColors3);
        TextColors textColors4 = TextColors.quaternary;
        pillEntryArr[3] = new PillEntry(data, textColors4);
        TextColors textColors5 = TextColors.quinary;
        pillEntryArr[4] = new PillEntry(data, textColors5);
        // Array order fixes list order: index 0 holds primary and index 4 holds quinary.
        palette = new PaletteHolder(ComposeUiUtils.asList2(pillEntryArr));
    }
}
