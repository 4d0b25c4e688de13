package feedback

/** Outcome of sent feedback: the coins it earned, if any. */
data class FeedbackResult(val rewardCoins: Int?)
