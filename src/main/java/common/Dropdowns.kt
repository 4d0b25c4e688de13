/*
 * Forwards a labelled dropdown call to AppHelpers.SelectField with every argument unchanged and in
 * the same order.
 */
package common

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import app.ui.screens2.AppHelpers

/** The labelled option menu: AppHelpers.SelectField. */
object Dropdowns {
    /**
     * JvmStatic exposes a static method to Java callers, who must pass composer, changed and
     * defaults themselves.
     */
    @JvmStatic
    fun DropdownField(
        label: String, value: String, options: List<*>, onValueChange: Function1<*, *>, modifier: Modifier?, placeholder: String?,
        filterable: Boolean, leadingIcon: ImageVector?, optionLabel: Function1<*, *>?, composer: Composer, changed: Int, defaults: Int,
    ) = AppHelpers.SelectField(label, value, options, onValueChange, modifier, placeholder, filterable, leadingIcon, optionLabel, composer, changed, defaults)
}
