/*
 * Keeps one shared ComposableLambdaBlock wrapping MallItemContent.INSTANCE, created when the class
 * loads.
 */
package app.mall;

import composelambda.ComposableLambdaBlock;

public abstract class MallLambdaHolder {
    public static final ComposableLambdaBlock mallLambda = new ComposableLambdaBlock(false, 1325560713, MallItemContent.INSTANCE);
}
