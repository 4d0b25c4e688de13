/*
 * Holds shared composable wrappers that the settings dialogs use as slot content. Each public
 * field wraps one content object from ButtonLabelContent or DialogContentLambda in a
 * ComposableLambdaImpl, created once when the class initializes. Callers such as
 * TextFieldPairContent pass these fields straight into buttons, so every dialog that uses a label
 * gets the same wrapper instance. The three fields at the end reuse earlier wrappers instead of
 * creating new ones.
 */
package app.settings;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

// Extracted composable content lambdas from the settings dialogs.
public abstract class DialogComposables {
   /**
    * Each wrapper pairs a fixed integer key with its block and passes false for the tracked flag.
    * The wrapped object decides what is drawn; this class only packages it for slots.
    */
   public static final ComposableLambdaImpl actionResourceLabelContent = new ComposableLambdaImpl(-431523606, false, ButtonLabelContent.ACTION_RESOURCE_LABEL);
   public static final ComposableLambdaImpl deleteAccountLabelContent = new ComposableLambdaImpl(537403632, false, ButtonLabelContent.DELETE_ACCOUNT);
   public static final ComposableLambdaImpl appLabelContent = new ComposableLambdaImpl(1916198631, false, DialogContentLambda.appLabelContent);
   public static final ComposableLambdaImpl notificationTitleContent = new ComposableLambdaImpl(306302672, false, DialogContentLambda.notificationTitleContent);
   public static final ComposableLambdaImpl defaultDialogContent = new ComposableLambdaImpl(1507444015, false, DialogContentLambda.defaultDialogContent);
   public static final ComposableLambdaImpl resourceLabelTwoContent = new ComposableLambdaImpl(-1036178667, false, ButtonLabelContent.RESOURCE_LABEL_TWO);
   public static final ComposableLambdaImpl resourceLabelThreeContent = new ComposableLambdaImpl(1143077068, false, ButtonLabelContent.RESOURCE_LABEL_THREE);
   public static final ComposableLambdaImpl resourceLabelFourContent = new ComposableLambdaImpl(1406774093, false, ButtonLabelContent.RESOURCE_LABEL_FOUR);
   /**
    * evroVanContent wraps the ARRANGE_SERVICES button label content.
    */
   public static final ComposableLambdaImpl evroVanContent = new ComposableLambdaImpl(808472855, false, ButtonLabelContent.ARRANGE_SERVICES);
   public static final ComposableLambdaImpl continueContent = new ComposableLambdaImpl(1137534799, false, ButtonLabelContent.CONTINUE);
   public static final ComposableLambdaImpl notNowContent = new ComposableLambdaImpl(214367373, false, ButtonLabelContent.NOT_NOW);
   public static final ComposableLambdaImpl notificationTrackingPromptContent = new ComposableLambdaImpl(908088616, false, DialogContentLambda.notificationTrackingPrompt);
   public static final ComposableLambdaImpl notificationAccessPromptContent = new ComposableLambdaImpl(-1700978745, false, DialogContentLambda.notificationAccessPrompt);
   /**
    * The same wrapper instance is exposed again below as stateButtonContent, so both names refer
    * to one object.
    */
   public static final ComposableLambdaImpl deleteContent = new ComposableLambdaImpl(1625581905, false, ButtonLabelContent.DELETE);
   public static final ComposableLambdaImpl cancelContent = new ComposableLambdaImpl(702414479, false, ButtonLabelContent.CANCEL);
   public static final ComposableLambdaImpl deleteAccountTitleContent = new ComposableLambdaImpl(1396135722, false, DialogContentLambda.deleteAccountTitle);
   public static final ComposableLambdaImpl deleteAccountMessageContent = new ComposableLambdaImpl(-1212931639, false, DialogContentLambda.deleteAccountMessage);

   /** The delete-account and notification-access confirm labels, under the names their dialogs read. */
   public static final ComposableLambdaImpl stateButtonContent = deleteContent;
   /**
    * Static fields initialize in the order they are written, so these aliases must stay below the
    * fields they copy. If they were moved above, they would read null and hand null content to the
    * buttons.
    */
   public static final ComposableLambdaImpl contextButtonContent = continueContent;
   /**
    * textButtonContent is the same instance as cancelContent, which TextFieldPairContent also
    * passes directly as its button label.
    */
   public static final ComposableLambdaImpl textButtonContent = cancelContent;
}
