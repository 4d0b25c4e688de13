package app.quiz.screen;

/**
 * The quiz screens' composable-lambda singletons that ThemedContentLambda reads: the dialog's "Close" button label
 * (kind 7).
 */
public abstract class QuizComposables {
    public static final s0.e_2 iconContent = new s0.e_2(false, -1264733127, new app.recurring.RowText("Close"));
}
