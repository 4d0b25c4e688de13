package app.finance;

/**
 * Each holder is built once at class initialization and wraps one shared lambda constant, with
 * false and a fixed int.
 */
public abstract class LambdaCache {
    public static final s0.e_2 previousIcon;
    public static final s0.e_2 nextIcon;
    public static final s0.e_2 fifthContent;
    public static final s0.e_2 sixthContent;
    public static final s0.e_2 seventhContent;
    public static final s0.e_2 eighthContent;
    public static final s0.e_2 ninthContent;
    public static final s0.e_2 tenthContent;
    public static final s0.e_2 eleventhContent;
    public static final s0.e_2 addHoldingIcon;
    public static final s0.e_2 firstContent;
    public static final s0.e_2 secondContent;
    public static final s0.e_2 thirdContent;
    public static final s0.e_2 fourthContent;
    public static final s0.e_2 nameLabel;
    public static final s0.e_2 examplePlaceholder;
    public static final s0.e_2 amountLabel;
    public static final s0.e_2 currentValueLabel;
    public static final s0.e_2 returnPercentLabel;

    static {
        LabelLambda previous = LabelLambda.PREVIOUS;
        // No two holders in this block share an int.
        previousIcon = new s0.e_2(false, 363413917, previous);
        LabelLambda next = LabelLambda.NEXT;
        nextIcon = new s0.e_2(false, -1794073210, next);
        ContentLambda fifth = ContentLambda.FIFTH;
        fifthContent = new s0.e_2(false, 1471218437, fifth);
        ContentLambda sixth = ContentLambda.SIXTH;
        sixthContent = new s0.e_2(false, 503257508, sixth);
        ContentLambda seventh = ContentLambda.SEVENTH;
        seventhContent = new s0.e_2(false, -464703421, seventh);
        ContentLambda eighth = ContentLambda.EIGHTH;
        eighthContent = new s0.e_2(false, -1432664350, eighth);
        ContentLambda ninth = ContentLambda.NINTH;
        ninthContent = new s0.e_2(false, 832279223, ninth);
        ContentLambda tenth = ContentLambda.TENTH;
        tenthContent = new s0.e_2(false, 1894342017, tenth);
        ContentLambda eleventh = ContentLambda.ELEVENTH;
        eleventhContent = new s0.e_2(false, 926381088, eleventh);
        // Field order differs from variant order: addHoldingIcon wraps label variant 1 but is
        // built tenth.
        LabelLambda addHolding = LabelLambda.ADD_HOLDING;
        addHoldingIcon = new s0.e_2(false, -1899765673, addHolding);
        ContentLambda first = ContentLambda.FIRST;
        firstContent = new s0.e_2(false, 420223920, first);
        ContentLambda second = ContentLambda.SECOND;
        secondContent = new s0.e_2(false, -47239155, second);
        ContentLambda third = ContentLambda.THIRD;
        thirdContent = new s0.e_2(false, 270941740, third);
        ContentLambda fourth = ContentLambda.FOURTH;
        fourthContent = new s0.e_2(false, 415026087, fourth);
        LabelLambda name = LabelLambda.NAME;
        nameLabel = new s0.e_2(false, -617402891, name);
        LabelLambda example = LabelLambda.EXAMPLE;
        examplePlaceholder = new s0.e_2(false, -1682370122, example);
        LabelLambda amount = LabelLambda.AMOUNT;
        amountLabel = new s0.e_2(false, -838139746, amount);
        LabelLambda currentValue = LabelLambda.CURRENT_VALUE;
        currentValueLabel = new s0.e_2(false, -955776515, currentValue);
        LabelLambda returnPercent = LabelLambda.RETURN_PERCENT;
        returnPercentLabel = new s0.e_2(false, -1073413284, returnPercent);
    }
}
