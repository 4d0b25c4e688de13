package app.settings;

import lambdas.ComposableLambda;

// Extracted composable content lambdas from the settings dialogs.
public abstract class DialogComposables {
   /**
    * Each wrapper is built once at class load and shared by every caller, and the boolean is false
    * for all of them. The integer is the wrapper's key, and no two entries here share one, so a
    * new entry needs a value not used above.
    */
   public static final ComposableLambda actionResourceLabelContent = new ComposableLambda(false, -431523606, ButtonLabelContent.ACTION_RESOURCE_LABEL);
   public static final ComposableLambda deleteAccountLabelContent = new ComposableLambda(false, 537403632, ButtonLabelContent.DELETE_ACCOUNT);
   public static final ComposableLambda appLabelContent = new ComposableLambda(false, 1916198631, DialogContentLambda.appLabelContent);
   public static final ComposableLambda notificationTitleContent = new ComposableLambda(false, 306302672, DialogContentLambda.notificationTitleContent);
   public static final ComposableLambda defaultDialogContent = new ComposableLambda(false, 1507444015, DialogContentLambda.defaultDialogContent);
   public static final ComposableLambda resourceLabelTwoContent = new ComposableLambda(false, -1036178667, ButtonLabelContent.RESOURCE_LABEL_TWO);
   public static final ComposableLambda resourceLabelThreeContent = new ComposableLambda(false, 1143077068, ButtonLabelContent.RESOURCE_LABEL_THREE);
   public static final ComposableLambda resourceLabelFourContent = new ComposableLambda(false, 1406774093, ButtonLabelContent.RESOURCE_LABEL_FOUR);
   public static final ComposableLambda evroVanContent = new ComposableLambda(false, 808472855, ButtonLabelContent.ARRANGE_SERVICES);
   public static final ComposableLambda continueContent = new ComposableLambda(false, 1137534799, ButtonLabelContent.CONTINUE);
   public static final ComposableLambda notNowContent = new ComposableLambda(false, 214367373, ButtonLabelContent.NOT_NOW);
   /**
    * The prompt and account deletion wrappers hold the shared DialogContentLambda instances, so
    * both the wrapper and its body are one object per kind.
    */
   public static final ComposableLambda notificationTrackingPromptContent = new ComposableLambda(false, 908088616, DialogContentLambda.notificationTrackingPrompt);
   public static final ComposableLambda notificationAccessPromptContent = new ComposableLambda(false, -1700978745, DialogContentLambda.notificationAccessPrompt);
   public static final ComposableLambda deleteContent = new ComposableLambda(false, 1625581905, ButtonLabelContent.DELETE);
   public static final ComposableLambda cancelContent = new ComposableLambda(false, 702414479, ButtonLabelContent.CANCEL);
   public static final ComposableLambda deleteAccountTitleContent = new ComposableLambda(false, 1396135722, DialogContentLambda.deleteAccountTitle);
   public static final ComposableLambda deleteAccountMessageContent = new ComposableLambda(false, -1212931639, DialogContentLambda.deleteAccountMessage);
}
