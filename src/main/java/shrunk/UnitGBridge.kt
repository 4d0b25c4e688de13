package shrunk

// The shrunk build reads kotlin.Unit's instance as `Unit.a`; Java files that import this holder instead of
// kotlin.Unit keep those lines as they are.
object Unit {
    @JvmField
    val a: kotlin.Unit = kotlin.Unit
}
