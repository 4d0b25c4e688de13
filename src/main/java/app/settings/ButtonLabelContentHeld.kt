package app.settings

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.pritalia.app.R

/** Label contents for text buttons whose texts are string resources (held out: the resources are not in src/main/res). */
object ButtonLabelContent {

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
