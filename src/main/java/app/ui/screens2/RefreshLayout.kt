package app.ui.screens2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import app.charts.ConnectionMode
import app.common.RefreshableContent
import app.compose.ComposeBridge

/** The compiled form's name for the pull-to-refresh wrapper (app.common.RefreshableContent). */
object RefreshLayout {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun pullToRefresh(isEmpty: Boolean, error: Any?, isRefreshing: Boolean, onRefresh: Function0<*>, errorTitle: String?,
            errorMessage: String?, content: Any, composer: Composer, changed: Int) = ComposeBridge.emit(composer) {
        RefreshableContent(isEmpty, error as ConnectionMode?, isRefreshing, { onRefresh.invoke() }, errorTitle, errorMessage) {
            (content as Function2<Composer, Int, Unit>).invoke(currentComposer, 0)
        }
    }
}
