package wallet

/** LazyListScope.items' key by index (app.keys.ItemKeyLambda). */
typealias ItemKeyLambda = app.keys.ItemKeyLambda
