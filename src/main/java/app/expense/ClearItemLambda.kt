package app.expense

/** The wishlist panel's name for the form-closing action. */
typealias ClearItemLambda = ExpenseHandler
