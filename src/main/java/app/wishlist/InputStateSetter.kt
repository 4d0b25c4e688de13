package app.wishlist

/** The text fields' setter (a String into the bound state), under the name the feedback form uses. */
typealias InputStateSetter = app.expense.ui.StateSetter
