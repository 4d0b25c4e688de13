package collect

// Names the shrunk build gave kotlin.collections' listOf, first and sum (ArraysKt/CollectionsKt) in SavingsUiKt.

object ArrayUtils {
    @JvmStatic
    fun <T> listOf(elements: Array<out T>): List<T> = elements.asList()
}

object ListUtils {
    @JvmStatic
    fun <T> first(list: List<T>): T = list.first()

    @JvmStatic
    fun sum(values: Iterable<Double>): Double = values.sum()
}
