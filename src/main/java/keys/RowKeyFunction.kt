package keys

import com.pritalia.app.data.local.TodoItemEntity

/** Key of a to-do row (kind 29): its id. */
class RowKeyFunction(@JvmField val kind: Int) : (Any?) -> Any {
    override fun invoke(item: Any?): Any = (item as TodoItemEntity).id
}
