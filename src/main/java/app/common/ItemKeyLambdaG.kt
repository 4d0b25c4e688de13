package app.common

import app.mall.Mall

/** An items(...) key selector; kind 16 keys the mall picker's malls by name and area (names repeat across cities). */
class ItemKeyLambda(private val kind: Int) : (Any?) -> Any {
    override fun invoke(item: Any?): Any = (item as Mall).let { "${it.name}|${it.area}" }
}
