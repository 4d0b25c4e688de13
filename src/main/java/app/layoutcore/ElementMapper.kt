package app.layoutcore

/** A lazy list's per-item mapper (key or content type of an element), as the index lambdas call it. */
typealias ElementMapper = (Any?) -> Any?
