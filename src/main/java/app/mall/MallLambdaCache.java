/*
 * Creates one ComposableLambdaBlock per label or item renderer when the class is initialized, so
 * the same block objects are reused on every composition instead of being built again. Each block
 * pairs a fixed integer key with a MallLabelContent or MallItemContent instance. The class is
 * abstract and is used only through its static fields.
 */
package app.mall;

import composelambda.ComposableLambdaBlock;

public abstract class MallLambdaCache {
    public static final ComposableLambdaBlock allLambda = new ComposableLambdaBlock(false, 135325462, MallLabelContent.all);
    public static final ComposableLambdaBlock backToStoresLambda = new ComposableLambdaBlock(false, -374689574, MallLabelContent.backToStores);
    public static final ComposableLambdaBlock changeMallLambda = new ComposableLambdaBlock(false, 1669091268, MallLabelContent.changeMall);
    public static final ComposableLambdaBlock detectNearbyLambda = new ComposableLambdaBlock(false, 747710693, MallLabelContent.detectNearby);
    public static final ComposableLambdaBlock dismissLambda = new ComposableLambdaBlock(false, 1604162607, MallLabelContent.dismiss);
    public static final ComposableLambdaBlock listLambda = new ComposableLambdaBlock(false, -1015179804, MallItemContent.rewardNoteItem);
    public static final ComposableLambdaBlock viewModeLambda = new ComposableLambdaBlock(false, -1867216246, MallItemContent.walletHeaderItem);
}
