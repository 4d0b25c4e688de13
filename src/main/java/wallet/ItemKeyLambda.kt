package wallet

/** LazyListScope.items' key by index (app.keys.ItemKeyLambda) for a selector that may be typed nullable. */
fun ItemKeyLambda(kind: Int, selector: (Any?) -> Any?, items: List<*>) = app.keys.ItemKeyLambda(kind, { item -> selector(item)!! }, items)
