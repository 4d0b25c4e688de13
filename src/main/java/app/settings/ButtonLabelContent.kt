/*
 * Holds ready-made composable lambdas for button content. Each one emits a single Text in a
 * RowScope, so callers can pass the same instance as a button's content slot. @JvmField exposes
 * each as a plain static field, without a getter.
 */
package app.settings

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.pritalia.app.R

/** Label contents for text buttons. */
object ButtonLabelContent {

    @JvmField
    val CONTINUE: @Composable RowScope.() -> Unit = {
        Text("Continue")
    }

    /**
     * Only this label takes the theme's error color, marking the delete action as destructive.
     */
    @JvmField
    val DELETE: @Composable RowScope.() -> Unit = {
        Text("Delete", color = MaterialTheme.colorScheme.error)
    }

    @JvmField
    val DELETE_ACCOUNT: @Composable RowScope.() -> Unit = {
        Text("Delete account")
    }

    @JvmField
    val NOT_NOW: @Composable RowScope.() -> Unit = {
        Text("Not now")
    }

    @JvmField
    val ARRANGE_SERVICES: @Composable RowScope.() -> Unit = {
        Text("Arrange services")
    }

    @JvmField
    val CANCEL: @Composable RowScope.() -> Unit = {
        Text("Cancel")
    }

    /**
     * This and the next three labels read string resources, so they follow the app's locale. The
     * labels above are fixed English text.
     */
    @JvmField
    val ACTION_RESOURCE_LABEL: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.action_resource_label))
    }

    @JvmField
    val RESOURCE_LABEL_TWO: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.resource_label_two))
    }

    @JvmField
    val RESOURCE_LABEL_THREE: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.resource_label_three))
    }

    @JvmField
    val RESOURCE_LABEL_FOUR: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.resource_label_four))
    }
}
