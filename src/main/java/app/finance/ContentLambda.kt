package app.finance
import app.compiled.composableAs

/**
 * The financial review screen's fixed slots as LambdaCache wraps them: FIRST to FOURTH the holdings
 * (empty note, Save, Delete, Cancel), FIFTH to ELEVENTH the review body (loading, no transactions,
 * outflow, top merchants, AI insights, what changed, biggest expenses); each runs ReviewBodyContent's
 * lambda of that name.
 */
class ContentLambda private constructor(private val content: Any) : Function2<Any?, Any?, Any?>, Function3<Any?, Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? = (content as Function2<Any?, Any?, Any?>).invoke(p1, p2)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = content.composableAs<Function3<Any?, Any?, Any?, Any?>>().invoke(p1, p2, p3)

    companion object {
        @JvmField val FIRST = ContentLambda(ReviewBodyContent.holdingsEmpty)
        @JvmField val SECOND = ContentLambda(ReviewBodyContent.saveButton)
        @JvmField val THIRD = ContentLambda(ReviewBodyContent.deleteButton)
        @JvmField val FOURTH = ContentLambda(ReviewBodyContent.cancelButton)
        @JvmField val FIFTH = ContentLambda(ReviewBodyContent.dividerSpacer)
        @JvmField val SIXTH = ContentLambda(ReviewBodyContent.noTransactionsText)
        @JvmField val SEVENTH = ContentLambda(ReviewBodyContent.outflowHeader)
        @JvmField val EIGHTH = ContentLambda(ReviewBodyContent.topMerchantsHeader)
        @JvmField val NINTH = ContentLambda(ReviewBodyContent.aiInsightsHeader)
        @JvmField val TENTH = ContentLambda(ReviewBodyContent.whatChangedHeader)
        @JvmField val ELEVENTH = ContentLambda(ReviewBodyContent.biggestExpensesHeader)
    }
}
