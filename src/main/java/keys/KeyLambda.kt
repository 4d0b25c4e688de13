package keys

import com.pritalia.app.data.local.TodoItemEntity

/** Key of a row by its element (kind 25: a to-do, by id). */
class KeyLambda(@JvmField val kind: Int) : (Any?) -> Any {
    override fun invoke(item: Any?): Any = (item as TodoItemEntity).id
}
