package editing

// The lambda group the shrunk build names here, under its first-commit name.

/** A dialog's confirm button enabled for a positive amount (variant 1: the goal contribution's "Add"). */
typealias ConfirmButton = app.wishlist.PositiveAmountButton
