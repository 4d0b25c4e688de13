package app.finance

/** The financial-review screen's ViewModel (DI: TransactionSummaryViewModel). */
typealias FinancialReviewViewModel = TransactionSummaryViewModel

/** The review periods the period chips offer. */
typealias PeriodReview = ReviewPeriod
