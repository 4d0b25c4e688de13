package app.pill

/** The product list's name for the row entrance modifier (pill.IndexedItemModifier). */
typealias ListItemModifier = pill.IndexedItemModifier
