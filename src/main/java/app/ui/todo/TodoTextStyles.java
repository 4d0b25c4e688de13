package app.ui.todo;

import composable.ComposableBlock;

public abstract class TodoTextStyles {
    public static final ComposableBlock addTodoStyle;
    public static final ComposableBlock amountStyle;
    public static final ComposableBlock bodyStyle;
    public static final ComposableBlock buttonStyle;
    public static final ComposableBlock captionStyle;
    public static final ComposableBlock dueDateStyle;
    public static final ComposableBlock emptyStyle;
    public static final ComposableBlock errorStyle;
    public static final ComposableBlock footerStyle;
    public static final ComposableBlock headerStyle;
    public static final ComposableBlock hintStyle;
    public static final ComposableBlock labelStyle;
    public static final ComposableBlock notesStyle;
    public static final ComposableBlock subtitleStyle;
    public static final ComposableBlock titleHintStyle;
    public static final ComposableBlock titleStyle;
    public static final ComposableBlock totalStyle;
    public static final ComposableBlock zeroStyle;

    static {
        TodoComposableLambda addTodoLabel = TodoComposableLambda.addTodoLabel;
        // Every block passes false and a distinct integer; no two integers shown here repeat.
        addTodoStyle = new ComposableBlock(false, 2130944142, addTodoLabel);
        UiSlotLambda pendingItem = UiSlotLambda.pendingItem;
        notesStyle = new ComposableBlock(false, -747917894, pendingItem);
        UiSlotLambda suggestedSection = UiSlotLambda.suggestedSection;
        dueDateStyle = new ComposableBlock(false, 1726171998, suggestedSection);
        UiSlotLambda spacerItem = UiSlotLambda.spacerItem;
        amountStyle = new ComposableBlock(false, 63757397, spacerItem);
        UiSlotLambda pendingLabelItem = UiSlotLambda.pendingLabelItem;
        zeroStyle = new ComposableBlock(false, -897867818, pendingLabelItem);
        UiSlotLambda doneItem = UiSlotLambda.doneItem;
        titleStyle = new ComposableBlock(false, 652651744, doneItem);
        TodoComposableLambda titleLabel = TodoComposableLambda.titleLabel;
        titleHintStyle = new ComposableBlock(false, -347640847, titleLabel);
        TodoComposableLambda titleHint = TodoComposableLambda.titleHint;
        labelStyle = new ComposableBlock(false, -832586096, titleHint);
        TodoComposableLambda notesLabel = TodoComposableLambda.notesLabel;
        buttonStyle = new ComposableBlock(false, 87168680, notesLabel);
        // headerStyle draws the due-date example, hintStyle the amount label, and footerStyle the
        // literal "0".
        TodoComposableLambda dueDatePlaceholder = TodoComposableLambda.dueDatePlaceholder;
        headerStyle = new ComposableBlock(false, -2088747641, dueDatePlaceholder);
        TodoComposableLambda amountLabel = TodoComposableLambda.amountLabel;
        hintStyle = new ComposableBlock(false, 1341950697, amountLabel);
        TodoComposableLambda zeroAmount = TodoComposableLambda.zeroAmount;
        footerStyle = new ComposableBlock(false, -833965624, zeroAmount);
        UiSlotLambda clearButton = UiSlotLambda.clearButton;
        bodyStyle = new ComposableBlock(false, 1836936339, clearButton);
        UiSlotLambda saveButton = UiSlotLambda.saveButton;
        captionStyle = new ComposableBlock(false, -1387058412, saveButton);
        UiSlotLambda doneButton = UiSlotLambda.doneButton;
        subtitleStyle = new ComposableBlock(false, 1663482152, doneButton);
        UiSlotLambda removeButton = UiSlotLambda.removeButton;
        errorStyle = new ComposableBlock(false, -444767283, removeButton);
        UiSlotLambda dismissButton = UiSlotLambda.dismissButton;
        emptyStyle = new ComposableBlock(false, 398833310, dismissButton);
        UiSlotLambda addToTodoButton = UiSlotLambda.addToTodoButton;
        totalStyle = new ComposableBlock(false, 86663731, addToTodoButton);
    }
}
