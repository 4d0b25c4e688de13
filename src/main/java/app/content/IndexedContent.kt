package app.content

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material3.Badge
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import app.compose.ComposeBridge

/**
 * The alerts button's badged icon (ScaffoldContent's BadgedBox slots) for [count] alerts: kind 4 is the badge, shown
 * with the count while there is one; kind 5 the bell.
 */
class IndexedContent(val count: Int, val kind: Int) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = ComposeBridge.emit(composer) {
        if (kind == 4) {
            if (count > 0) Badge { Text("$count") }
        } else {
            Icon(Icons.Filled.Notifications, contentDescription = "Alerts")
        }
    }
}
