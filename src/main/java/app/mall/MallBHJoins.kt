package app.mall

/** A lazy list's indexed mapper (key of the element at an index), as the index lambdas call it. */
typealias MallSaver = (Int, Any?) -> Any?
