package buttons

/** A dialog's text button over its fixed label: ThemedContentLambda (kind 11 is the categorize dialog's Cancel). */
typealias DismissButton = app.loan.ui.ThemedContentLambda
