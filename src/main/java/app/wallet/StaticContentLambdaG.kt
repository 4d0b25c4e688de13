package app.wallet

/**
 * The card hub's fixed slot contents as ComposableLambdas wraps them, in the order of its keys
 * (CardHubComposables holds them in the same order).
 */
object StaticContentLambda {
    @JvmField val CONTENT_2105569109: Any = CardHubComposables.editBalanceButton
    @JvmField val CONTENT_M1989763138: Any = CardHubComposables.addButton
    @JvmField val CONTENT_M1739661859: Any = CardHubComposables.saveButton
    @JvmField val CONTENT_1958714617: Any = CardHubComposables.cancelButton
    @JvmField val CONTENT_M1489560580: Any = CardHubComposables.payButtonsRow
    @JvmField val CONTENT_M766400321: Any = CardHubComposables.clearButton
    @JvmField val CONTENT_643819924: Any = CardHubComposables.stillUsingButton
    @JvmField val CONTENT_M1036916990: Any = CardHubComposables.removeCardButton
    @JvmField val CONTENT_167205071: Any = CardHubComposables.addSavedCardButton
    @JvmField val CONTENT_1540657050: Any = CardHubComposables.bestCardHeader
    @JvmField val CONTENT_406580587: Any = CardHubComposables.earningsHeader
    @JvmField val CONTENT_1810449773: Any = CardHubComposables.recommendedHeader
    @JvmField val CONTENT_M791595867: Any = CardHubComposables.noSubscriptionsNotice
    @JvmField val CONTENT_M292868927: Any = CardHubComposables.addBalanceDetailsButton
    @JvmField val CONTENT_774579448: Any = CardHubComposables.payTotalButton
}
