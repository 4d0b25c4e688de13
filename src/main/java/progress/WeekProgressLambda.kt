package progress

/** Content-type functions of lazy lists; kind 1 gives every row of [items] the default content type (null). */
class WeekProgressLambda(
    private val items: List<*>,
    private val kind: Int,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = null
}
