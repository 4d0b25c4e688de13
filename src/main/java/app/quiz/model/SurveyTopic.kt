/*
 * Lists the topics a quiz answer can point to, and ROUTE_FACETS weighs each route key against
 * them. Every route maps to one or two topics, with integer weights from 1 to 3.
 */
package app.quiz.model

/** What a layout-quiz answer says the user cares about; each route weighs the topics it serves. */
enum class SurveyTopic {
    /**
     * The two tracking topics are weighed separately; for example, expenses gives TRACK_DETAIL 3
     * and TRACK_OVERVIEW 1.
     */
    TRACK_OVERVIEW,
    TRACK_DETAIL,
    LEAKS,
    BUDGETING,
    DEBT,
    WEALTH,
    CREDIT_CARDS,
    DEALS_REWARDS,
    /**
     * LENDING, FAMILY, TAX, CREDIT_SCORE and PEER each appear in exactly one route's map.
     */
    LENDING,
    FAMILY,
    TAX,
    BIG_PURCHASES,
    CREDIT_SCORE,
    PEER,
    /**
     * AI_HELP appears only in the map for ai_chat.
     */
    AI_HELP;

    companion object {
        /**
         * Keys are route names, and a topic missing from a route's map has no entry there. For
         * example, cashflow weighs BUDGETING and TRACK_OVERVIEW equally at 2, while money-leaks,
         * loans and parking each name a single topic.
         */
        val ROUTE_FACETS: Map<String, Map<SurveyTopic, Int>> = mapOf(
            "expenses" to mapOf(TRACK_DETAIL to 3, TRACK_OVERVIEW to 1),
            "budgets" to mapOf(BUDGETING to 3, TRACK_OVERVIEW to 1),
            "insights" to mapOf(TRACK_OVERVIEW to 3, LEAKS to 1),
            "cashflow" to mapOf(BUDGETING to 2, TRACK_OVERVIEW to 2),
            "spend-breakdown" to mapOf(TRACK_OVERVIEW to 3, BUDGETING to 1),
            "spending-habits" to mapOf(TRACK_DETAIL to 2, LEAKS to 1),
            "financial-review" to mapOf(TRACK_OVERVIEW to 2, WEALTH to 1),
            "safety-net" to mapOf(WEALTH to 2, DEBT to 1),
            "money-leaks" to mapOf(LEAKS to 3),
            "goals" to mapOf(BIG_PURCHASES to 3, WEALTH to 1),
            "recurring" to mapOf(LEAKS to 2, TRACK_DETAIL to 1),
            "loans" to mapOf(DEBT to 3),
            "debt-freedom" to mapOf(DEBT to 3),
            "lending" to mapOf(LENDING to 3),
            "parking" to mapOf(TRACK_DETAIL to 1),
            "products" to mapOf(BIG_PURCHASES to 1, TRACK_DETAIL to 1),
            "wishlist" to mapOf(BIG_PURCHASES to 3),
            "networth" to mapOf(WEALTH to 3),
            "savings" to mapOf(WEALTH to 2, BIG_PURCHASES to 1),
            "bank-balances" to mapOf(TRACK_OVERVIEW to 1, WEALTH to 1),
            "bank-link" to mapOf(TRACK_DETAIL to 2),
            "statement-analyzer" to mapOf(CREDIT_CARDS to 2, TRACK_DETAIL to 1),
            "tax" to mapOf(TAX to 3),
            "household" to mapOf(FAMILY to 3),
            "benchmark" to mapOf(PEER to 3),
            "credit-score" to mapOf(CREDIT_SCORE to 3),
            "rewards" to mapOf(DEALS_REWARDS to 3, CREDIT_CARDS to 1),
            "offers" to mapOf(DEALS_REWARDS to 3),
            "nearby" to mapOf(DEALS_REWARDS to 3),
            "mall-mode" to mapOf(DEALS_REWARDS to 2, CREDIT_CARDS to 2),
            "wallet" to mapOf(CREDIT_CARDS to 3),
            "cards" to mapOf(CREDIT_CARDS to 3, DEALS_REWARDS to 1),
            "challenges" to mapOf(BUDGETING to 1, LEAKS to 1),
            "ai_chat" to mapOf(AI_HELP to 3),
        )
    }
}
