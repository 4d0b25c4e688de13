package A

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import app.insights.ScheduleEntry
import app.mall.MallStore

/**
 * Small lambdas of DispatchingLambda's lists: kind 9 keys a schedule month by its index, kind 17 spans
 * a mall section header over the whole grid line, kind 18 keys a mall store by its name.
 */
class f_2(@JvmField val kind: Int) : (Any?) -> Any {
    override fun invoke(item: Any?): Any = when (kind) {
        9 -> (item as ScheduleEntry).monthIndex
        17 -> GridItemSpan((item as LazyGridItemSpanScope).maxLineSpan)
        else -> (item as MallStore).name
    }
}
