package app.insights

/** The spend category looked up by its key (fromKey(key).emoji), under the name the summary cards use. */
typealias CategoryLookup = Category
