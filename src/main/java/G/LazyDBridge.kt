package G

// G.g_2.o(...) called with the package named (DispatchingLambda): that class reaches LazyItemsE through a
// private property G returning this holder, while `as G.g_2` still names the type.

object LazyDCalls {
    @JvmField
    val g_2: LazyItemsE = LazyItemsE
}
