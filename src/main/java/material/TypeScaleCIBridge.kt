package material

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle

/** The title style the letter avatar defaults to: titleMedium. */
val Typography.titleStyle: TextStyle
    get() = titleMedium
