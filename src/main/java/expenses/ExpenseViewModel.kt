package expenses

/** The spending-habits ViewModel (DI idx 44). */
typealias ExpenseViewModel = app.expense2.ExpenseViewModel
