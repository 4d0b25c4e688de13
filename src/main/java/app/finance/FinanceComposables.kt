package app.finance

/** The investment form's field labels, as LambdaCache holds them. */
internal object FinanceComposables {
    @JvmField
    val textFieldLabel = LambdaCache.nameLabel

    @JvmField
    val textFieldPlaceholder = LambdaCache.examplePlaceholder

    @JvmField
    val numberFieldLabel = LambdaCache.amountLabel

    @JvmField
    val decimalFieldLabel = LambdaCache.currentValueLabel

    @JvmField
    val secondDecimalFieldLabel = LambdaCache.returnPercentLabel
}
