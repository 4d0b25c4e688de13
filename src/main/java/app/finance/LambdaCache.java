/*
 * Holds nineteen ComposableLambda wrappers built once, when the class first initializes, so
 * callers reuse the same objects across compositions. The static block wraps each LabelLambda and
 * ContentLambda singleton with composableLambdaInstance. Each call passes a fixed integer key,
 * false for the tracked flag, and the singleton as the body. Eight wrappers take LabelLambda
 * constants and eleven take ContentLambda constants.
 */
package app.finance;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class LambdaCache {
    /**
     * Fields are final and assigned only in the static block, so reading any one of them triggers
     * creation of all nineteen.
     */
    public static final ComposableLambda previousIcon;
    public static final ComposableLambda nextIcon;
    public static final ComposableLambda fifthContent;
    public static final ComposableLambda sixthContent;
    public static final ComposableLambda seventhContent;
    public static final ComposableLambda eighthContent;
    public static final ComposableLambda ninthContent;
    public static final ComposableLambda tenthContent;
    public static final ComposableLambda eleventhContent;
    public static final ComposableLambda addHoldingIcon;
    public static final ComposableLambda firstContent;
    public static final ComposableLambda secondContent;
    public static final ComposableLambda thirdContent;
    public static final ComposableLambda fourthContent;
    public static final ComposableLambda nameLabel;
    public static final ComposableLambda examplePlaceholder;
    public static final ComposableLambda amountLabel;
    public static final ComposableLambda currentValueLabel;
    public static final ComposableLambda returnPercentLabel;

    static {
        // Reading LabelLambda.PREVIOUS here initializes LabelLambda first, so its constants exist
        // before they are wrapped.
        LabelLambda previous = LabelLambda.PREVIOUS;
        // Each key is a fixed, distinct integer; changing one gives the wrapper a different key,
        // and reusing one would give two wrappers the same key.
        previousIcon = ComposableLambdaKt.composableLambdaInstance(363413917, false, previous);
        LabelLambda next = LabelLambda.NEXT;
        nextIcon = ComposableLambdaKt.composableLambdaInstance(-1794073210, false, next);
        // Each wrapper reads only its own singleton, so the assignment order in this block does
        // not affect the results.
        ContentLambda fifth = ContentLambda.FIFTH;
        fifthContent = ComposableLambdaKt.composableLambdaInstance(1471218437, false, fifth);
        ContentLambda sixth = ContentLambda.SIXTH;
        sixthContent = ComposableLambdaKt.composableLambdaInstance(503257508, false, sixth);
        ContentLambda seventh = ContentLambda.SEVENTH;
        seventhContent = ComposableLambdaKt.composableLambdaInstance(-464703421, false, seventh);
        ContentLambda eighth = ContentLambda.EIGHTH;
        eighthContent = ComposableLambdaKt.composableLambdaInstance(-1432664350, false, eighth);
        ContentLambda ninth = ContentLambda.NINTH;
        ninthContent = ComposableLambdaKt.composableLambdaInstance(832279223, false, ninth);
        ContentLambda tenth = ContentLambda.TENTH;
        tenthContent = ComposableLambdaKt.composableLambdaInstance(1894342017, false, tenth);
        ContentLambda eleventh = ContentLambda.ELEVENTH;
        eleventhContent = ComposableLambdaKt.composableLambdaInstance(926381088, false, eleventh);
        LabelLambda addHolding = LabelLambda.ADD_HOLDING;
        // The add-holding wrapper takes LabelLambda variant 1, the only icon among the labels
        // besides the two arrows.
        addHoldingIcon = ComposableLambdaKt.composableLambdaInstance(-1899765673, false, addHolding);
        ContentLambda first = ContentLambda.FIRST;
        firstContent = ComposableLambdaKt.composableLambdaInstance(420223920, false, first);
        ContentLambda second = ContentLambda.SECOND;
        secondContent = ComposableLambdaKt.composableLambdaInstance(-47239155, false, second);
        ContentLambda third = ContentLambda.THIRD;
        thirdContent = ComposableLambdaKt.composableLambdaInstance(270941740, false, third);
        ContentLambda fourth = ContentLambda.FOURTH;
        fourthContent = ComposableLambdaKt.composableLambdaInstance(415026087, false, fourth);
        LabelLambda name = LabelLambda.NAME;
        // The name, example, amount, current-value and return-percent wrappers take the text
        // variants 2 to 6 of LabelLambda.
        nameLabel = ComposableLambdaKt.composableLambdaInstance(-617402891, false, name);
        LabelLambda example = LabelLambda.EXAMPLE;
        examplePlaceholder = ComposableLambdaKt.composableLambdaInstance(-1682370122, false, example);
        LabelLambda amount = LabelLambda.AMOUNT;
        amountLabel = ComposableLambdaKt.composableLambdaInstance(-838139746, false, amount);
        LabelLambda currentValue = LabelLambda.CURRENT_VALUE;
        currentValueLabel = ComposableLambdaKt.composableLambdaInstance(-955776515, false, currentValue);
        LabelLambda returnPercent = LabelLambda.RETURN_PERCENT;
        returnPercentLabel = ComposableLambdaKt.composableLambdaInstance(-1073413284, false, returnPercent);
    }
}
