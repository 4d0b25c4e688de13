/*
 * Builds three s0.e_2 instances in the static initializer, wrapping ActionLabel.SAVE,
 * ActionLabel.CANCEL and editPhotoAction under fixed keys. iconContent is another name for the
 * second instance. It must stay below the static block, or it would read null.
 */
package app.charts;


public abstract class TextStyles {
    public static final s0.e_2 primaryStyle;
    public static final s0.e_2 secondaryStyle;
    public static final s0.e_2 tertiaryStyle;

    static {
        ActionLabel actionLabel = ActionLabel.SAVE;
        primaryStyle = new s0.e_2(false, -522940157, actionLabel);
        ActionLabel actionLabel2 = ActionLabel.CANCEL;
        secondaryStyle = new s0.e_2(false, -105051455, actionLabel2);
        ComposeLambdaAction composeLambdaAction = ComposeLambdaAction.editPhotoAction;
        tertiaryStyle = new s0.e_2(false, 1587003036, composeLambdaAction);
    }

    /** ThemedContentLambda's photo dialog button (kind 10, SaveDialog's dismiss button): "Cancel". */
    public static final s0.e_2 iconContent = secondaryStyle;
}
