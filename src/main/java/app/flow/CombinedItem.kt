package app.flow

/**
 * Element type of the flows that ChainedFlow combines; combine keeps the latest value of each flow
 * in an array of this type (LazyInit's default kind allocates it).
 */
typealias CombinedItem = Any
