package app.ui.todo;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class TodoTextStyles {
    public static final ComposableLambda addTodoStyle;
    public static final ComposableLambda amountStyle;
    public static final ComposableLambda bodyStyle;
    public static final ComposableLambda buttonStyle;
    public static final ComposableLambda captionStyle;
    public static final ComposableLambda dueDateStyle;
    public static final ComposableLambda emptyStyle;
    public static final ComposableLambda errorStyle;
    public static final ComposableLambda footerStyle;
    public static final ComposableLambda headerStyle;
    public static final ComposableLambda hintStyle;
    public static final ComposableLambda labelStyle;
    public static final ComposableLambda notesStyle;
    public static final ComposableLambda subtitleStyle;
    public static final ComposableLambda titleHintStyle;
    public static final ComposableLambda titleStyle;
    public static final ComposableLambda totalStyle;
    public static final ComposableLambda zeroStyle;

    static {
        // Each pair reads a constant and then wraps it: the int is the group key, and false marks
        // the instance as untracked.
        TodoComposableLambda addTodoLabel = TodoComposableLambda.addTodoLabel;
        addTodoStyle = ComposableLambdaKt.composableLambdaInstance(2130944142, false, addTodoLabel);
        UiSlotLambda pendingItem = UiSlotLambda.pendingItem;
        notesStyle = ComposableLambdaKt.composableLambdaInstance(-747917894, false, pendingItem);
        UiSlotLambda suggestedSection = UiSlotLambda.suggestedSection;
        dueDateStyle = ComposableLambdaKt.composableLambdaInstance(1726171998, false, suggestedSection);
        UiSlotLambda spacerItem = UiSlotLambda.spacerItem;
        amountStyle = ComposableLambdaKt.composableLambdaInstance(63757397, false, spacerItem);
        UiSlotLambda pendingLabelItem = UiSlotLambda.pendingLabelItem;
        zeroStyle = ComposableLambdaKt.composableLambdaInstance(-897867818, false, pendingLabelItem);
        UiSlotLambda doneItem = UiSlotLambda.doneItem;
        titleStyle = ComposableLambdaKt.composableLambdaInstance(652651744, false, doneItem);
        TodoComposableLambda titleLabel = TodoComposableLambda.titleLabel;
        // titleHintStyle renders "Title", while labelStyle below renders the "Pay rent" example.
        titleHintStyle = ComposableLambdaKt.composableLambdaInstance(-347640847, false, titleLabel);
        TodoComposableLambda titleHint = TodoComposableLambda.titleHint;
        labelStyle = ComposableLambdaKt.composableLambdaInstance(-832586096, false, titleHint);
        TodoComposableLambda notesLabel = TodoComposableLambda.notesLabel;
        // buttonStyle renders "Notes (optional)", and headerStyle the "Due on the 5th" example.
        buttonStyle = ComposableLambdaKt.composableLambdaInstance(87168680, false, notesLabel);
        TodoComposableLambda dueDatePlaceholder = TodoComposableLambda.dueDatePlaceholder;
        headerStyle = ComposableLambdaKt.composableLambdaInstance(-2088747641, false, dueDatePlaceholder);
        TodoComposableLambda amountLabel = TodoComposableLambda.amountLabel;
        // hintStyle renders the amount label, and footerStyle the text "0".
        hintStyle = ComposableLambdaKt.composableLambdaInstance(1341950697, false, amountLabel);
        TodoComposableLambda zeroAmount = TodoComposableLambda.zeroAmount;
        footerStyle = ComposableLambdaKt.composableLambdaInstance(-833965624, false, zeroAmount);
        UiSlotLambda clearButton = UiSlotLambda.clearButton;
        // The next five wrap UiSlotLambda button bodies, named clearButton, saveButton,
        // doneButton, removeButton and dismissButton.
        bodyStyle = ComposableLambdaKt.composableLambdaInstance(1836936339, false, clearButton);
        UiSlotLambda saveButton = UiSlotLambda.saveButton;
        captionStyle = ComposableLambdaKt.composableLambdaInstance(-1387058412, false, saveButton);
        UiSlotLambda doneButton = UiSlotLambda.doneButton;
        subtitleStyle = ComposableLambdaKt.composableLambdaInstance(1663482152, false, doneButton);
        UiSlotLambda removeButton = UiSlotLambda.removeButton;
        errorStyle = ComposableLambdaKt.composableLambdaInstance(-444767283, false, removeButton);
        UiSlotLambda dismissButton = UiSlotLambda.dismissButton;
        emptyStyle = ComposableLambdaKt.composableLambdaInstance(398833310, false, dismissButton);
        UiSlotLambda addToTodoButton = UiSlotLambda.addToTodoButton;
        totalStyle = ComposableLambdaKt.composableLambdaInstance(86663731, false, addToTodoButton);
    }

    // The add form's labels and buttons under the names SectionContentLambda reads (after the
    // static block, so they take its values).
    public static final ComposableLambda titleLabel = titleHintStyle;
    /**
     * titlePlaceholder resolves to the "Pay rent" example, since labelStyle wraps index 5.
     */
    public static final ComposableLambda titlePlaceholder = labelStyle;
    public static final ComposableLambda noteLabel = buttonStyle;
    /**
     * notePlaceholder therefore shows the "Due on the 5th" example, while noteLabel shows "Notes
     * (optional)".
     */
    public static final ComposableLambda notePlaceholder = headerStyle;
    public static final ComposableLambda amountLabel = hintStyle;
    /**
     * amountPlaceholder shows "0" and amountLabel the amount label text.
     */
    public static final ComposableLambda amountPlaceholder = footerStyle;
    /**
     * clearDateText and addText are the wrappers around UiSlotLambda.clearButton and saveButton.
     */
    public static final ComposableLambda clearDateText = bodyStyle;
    public static final ComposableLambda addText = captionStyle;
}
