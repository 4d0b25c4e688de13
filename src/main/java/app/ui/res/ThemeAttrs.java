/*
 * Holds twenty-six named int arrays, each filled once in the static initializer from literal
 * values; no code here reads or changes them afterwards. Within every array the values run in
 * strictly ascending order, and many values recur across arrays at different positions. Keep the
 * ascending order when adding or removing an entry, and note that such an edit shifts the position
 * of every later value in that array.
 */
package app.ui.res;

public abstract class ThemeAttrs {
    @org.jetbrains.annotations.NotNull
    @jakarta.annotation.Nonnull
    public static final int[] ActionBar;
    @org.jetbrains.annotations.NotNull
    @jakarta.annotation.Nonnull
    public static final int[] ActionBarLayout;
    @org.jetbrains.annotations.NotNull
    @jakarta.annotation.Nonnull
    public static final int[] ActionMenuItemView;
    @org.jetbrains.annotations.NotNull
    @jakarta.annotation.Nonnull
    public static final int[] ActionMode;
    @org.jetbrains.annotations.NotNull
    @jakarta.annotation.Nonnull
    public static final int[] AlertDialog;
    @org.jetbrains.annotations.NotNull
    @jakarta.annotation.Nonnull
    public static final int[] AppCompatImageView;
    @org.jetbrains.annotations.NotNull
    @jakarta.annotation.Nonnull
    public static final int[] AppCompatSeekBar;
    @org.jetbrains.annotations.NotNull
    @jakarta.annotation.Nonnull
    public static final int[] AppCompatTextHelper;
    @org.jetbrains.annotations.NotNull
    @jakarta.annotation.Nonnull
    public static final int[] AppCompatTextView;
    @org.jetbrains.annotations.NotNull
    @jakarta.annotation.Nonnull
    public static final int[] AppCompatTheme;
    @org.jetbrains.annotations.NotNull
    @jakarta.annotation.Nonnull
    public static final int[] ButtonBarLayout;
    @org.jetbrains.annotations.NotNull
    @jakarta.annotation.Nonnull
    public static final int[] CheckedTextView;
    @org.jetbrains.annotations.NotNull
    @jakarta.annotation.Nonnull
    public static final int[] CompoundButton;
    @org.jetbrains.annotations.NotNull
    @jakarta.annotation.Nonnull
    public static final int[] LinearLayoutCompat;
    @org.jetbrains.annotations.NotNull
    @jakarta.annotation.Nonnull
    public static final int[] ListPopupWindow;
    @org.jetbrains.annotations.NotNull
    @jakarta.annotation.Nonnull
    public static final int[] MenuGroup;
    @org.jetbrains.annotations.NotNull
    @jakarta.annotation.Nonnull
    public static final int[] MenuItem;
    @org.jetbrains.annotations.NotNull
    @jakarta.annotation.Nonnull
    public static final int[] MenuView;
    @org.jetbrains.annotations.NotNull
    @jakarta.annotation.Nonnull
    public static final int[] PopupWindow;
    @org.jetbrains.annotations.NotNull
    @jakarta.annotation.Nonnull
    public static final int[] RecycleListView;
    @org.jetbrains.annotations.NotNull
    @jakarta.annotation.Nonnull
    public static final int[] Spinner;
    @org.jetbrains.annotations.NotNull
    @jakarta.annotation.Nonnull
    public static final int[] TextAppearance;
    @org.jetbrains.annotations.NotNull
    @jakarta.annotation.Nonnull
    public static final int[] Toolbar;
    @org.jetbrains.annotations.NotNull
    @jakarta.annotation.Nonnull
    public static final int[] View;
    @org.jetbrains.annotations.NotNull
    @jakarta.annotation.Nonnull
    public static final int[] ViewBackgroundHelper;
    @org.jetbrains.annotations.NotNull
    @jakarta.annotation.Nonnull
    public static final int[] ViewStubCompat;

    static {

        // Twenty-nine values; the run 2130968694 to 2130968699, along with 2130968820, 2130968874,
        // 2130968928 and 2130968961, also appears in Toolbar.
        ActionBar = new int[]{2130968634, 2130968635, 2130968636, 2130968694, 2130968695, 2130968696, 2130968697, 2130968698, 2130968699, 2130968707, 2130968715, 2130968716, 2130968737, 2130968771, 2130968772, 2130968773, 2130968774, 2130968775, 2130968782, 2130968786, 2130968820, 2130968855, 2130968874, 2130968878, 2130968879, 2130968928, 2130968931, 2130968961, 2130968970};

        // ActionBarLayout, ActionMenuItemView and ButtonBarLayout each hold a single value, so 0
        // is the only valid index into them.
        ActionBarLayout = new int[]{16842931};

        ActionMenuItemView = new int[]{16843071};

        // Five of its six values also occur in ActionBar; 2130968677 is the one that does not.
        ActionMode = new int[]{2130968634, 2130968635, 2130968677, 2130968771, 2130968931, 2130968970};

        // Eight values; its first, 16842994, also appears in ViewStubCompat.
        AlertDialog = new int[]{16842994, 2130968648, 2130968649, 2130968808, 2130968809, 2130968851, 2130968903, 2130968904};

        // Four values, the same length as AppCompatSeekBar: one smaller value followed by three
        // larger ones.
        AppCompatImageView = new int[]{16843033, 2130968920, 2130968959, 2130968960};

        AppCompatSeekBar = new int[]{16843074, 2130968956, 2130968957, 2130968958};

        // Seven values; its first, 16842804, also opens AppCompatTextView.
        AppCompatTextHelper = new int[]{16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};

        // Twenty-two values; 2130968755, 2130968765, 2130968939 and 2130968950 are also the last
        // four values of TextAppearance.
        AppCompatTextView = new int[]{16842804, 2130968629, 2130968630, 2130968631, 2130968632, 2130968633, 2130968722, 2130968723, 2130968724, 2130968725, 2130968727, 2130968728, 2130968729, 2130968730, 2130968741, 2130968753, 2130968755, 2130968765, 2130968789, 2130968803, 2130968939, 2130968950};

        // The longest array here; its second value, 16842926, is also the first value of MenuView.
        AppCompatTheme = new int[]{16842839, 16842926, 2130968577, 2130968578, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968591, 2130968592, 2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608, 2130968609, 2130968613, 2130968615, 2130968616, 2130968617, 2130968618, 2130968628, 2130968640, 2130968641, 2130968642, 2130968643, 2130968644, 2130968645, 2130968651, 2130968652, 2130968672, 2130968673, 2130968681, 2130968682, 2130968683, 2130968684, 2130968685, 2130968686, 2130968687, 2130968688, 2130968689, 2130968691, 2130968705, 2130968712, 2130968713, 2130968714, 2130968717, 2130968719, 2130968732, 2130968733, 2130968734, 2130968735, 2130968736, 2130968773, 2130968781, 2130968804, 2130968805, 2130968806, 2130968807, 2130968810, 2130968811, 2130968812, 2130968813, 2130968814, 2130968815, 2130968816, 2130968817, 2130968818, 2130968864, 2130968865, 2130968866, 2130968873, 2130968875, 2130968883, 2130968884, 2130968885, 2130968886, 2130968893, 2130968896, 2130968897, 2130968898, 2130968907, 2130968908, 2130968935, 2130968940, 2130968941, 2130968942, 2130968943, 2130968944, 2130968945, 2130968946, 2130968947, 2130968948, 2130968949, 2130968971, 2130968972, 2130968973, 2130968974, 2130968990, 2130968992, 2130968993, 2130968994, 2130968995, 2130968996, 2130968997, 2130968998, 2130968999, 2130969000, 2130969001};

        ButtonBarLayout = new int[]{2130968619};

        CheckedTextView = new int[]{16843016, 2130968669, 2130968670, 2130968671};

        CompoundButton = new int[]{16843015, 2130968646, 2130968653, 2130968654};

        // Nine values; it shares its first value, 16842927, with Toolbar, and 2130968716 with
        // ActionBar.
        LinearLayoutCompat = new int[]{16842927, 16842948, 16843046, 16843047, 16843048, 2130968716, 2130968718, 2130968848, 2130968901};

        ListPopupWindow = new int[]{16843436, 16843437};

        // Five of its six values also occur in MenuItem; 16843232 is the exception.
        MenuGroup = new int[]{16842766, 16842960, 16843156, 16843230, 16843231, 16843232};

        // Twenty-three values: thirteen smaller ones followed by ten larger ones.
        MenuItem = new int[]{16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130968590, 2130968610, 2130968611, 2130968621, 2130968693, 2130968776, 2130968777, 2130968858, 2130968900, 2130968975};

        MenuView = new int[]{16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130968876, 2130968926};

        // Shares 16843126 with Spinner, at index 0 here and at index 1 there.
        PopupWindow = new int[]{16843126, 16843465, 2130968859};

        RecycleListView = new int[]{2130968860, 2130968863};

        // Its last value, 2130968874, also appears in ActionBar and Toolbar.
        Spinner = new int[]{16842930, 16843126, 16843131, 16843362, 2130968874};

        // Sixteen values: twelve smaller ones followed by the four it shares with
        // AppCompatTextView.
        TextAppearance = new int[]{16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130968755, 2130968765, 2130968939, 2130968950};

        // Thirty values, more than any other array except AppCompatTheme.
        Toolbar = new int[]{16842927, 16843072, 2130968647, 2130968678, 2130968679, 2130968694, 2130968695, 2130968696, 2130968697, 2130968698, 2130968699, 2130968820, 2130968821, 2130968847, 2130968849, 2130968853, 2130968854, 2130968874, 2130968928, 2130968929, 2130968930, 2130968961, 2130968962, 2130968963, 2130968964, 2130968965, 2130968966, 2130968967, 2130968968, 2130968969};

        View = new int[]{16842752, 16842970, 2130968861, 2130968862, 2130968951};

        ViewBackgroundHelper = new int[]{16842964, 2130968637, 2130968638};

        // Two of its three values recur elsewhere: 16842960 in MenuGroup and MenuItem, and
        // 16842994 in AlertDialog.
        ViewStubCompat = new int[]{16842960, 16842994, 16842995};

    }
}
