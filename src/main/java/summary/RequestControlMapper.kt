package summary

/** The savings-tracker card holder: it is app/navigation/FinancialReviewContent (case 8 with the NavController and the savings state). */
typealias RequestControlMapper = app.navigation.FinancialReviewContent
