package app.ui.screens2

import androidx.compose.ui.graphics.vector.ImageVector

/** CityField's location-city icon, built on first use. */
var locationCityIconCache: ImageVector? = null
