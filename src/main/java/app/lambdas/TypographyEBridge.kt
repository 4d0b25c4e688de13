package app.lambdas

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle

// Typography roles as LiveOffersItem names them (the same header/caption pair as ProFeatureLinkItem).

val Typography.headerStyle: TextStyle get() = headlineSmall

val Typography.captionStyle: TextStyle get() = bodySmall
