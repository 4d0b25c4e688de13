/*
 * Offers a city text field with autocomplete over a fixed list of city names, shown with a
 * location-city icon. The field is stateless here: the caller supplies value and onValueChange.
 * The icon vector is built on first use and stored in the shared locationCityIconCache, so later
 * compositions reuse the same ImageVector instead of rebuilding its paths.
 */
package app.charts

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import app.ui.screens2.AppHelpers
import app.ui.screens2.locationCityIconCache

object CityOptions {

    /**
     * Suggestion pool passed as-is to AutocompleteTextField; its order is kept, and Other is a
     * plain entry like the rest.
     */
    val CITIES = listOf(
        "Mumbai", "Delhi", "Bengaluru", "Hyderabad", "Ahmedabad",
        "Chennai", "Kolkata", "Pune", "Jaipur", "Surat",
        "Lucknow", "Kanpur", "Nagpur", "Indore", "Thane",
        "Bhopal", "Visakhapatnam", "Patna", "Vadodara", "Ghaziabad",
        "Ludhiana", "Agra", "Nashik", "Faridabad", "Meerut",
        "Rajkot", "Varanasi", "Srinagar", "Aurangabad", "Dhanbad",
        "Amritsar", "Navi Mumbai", "Prayagraj", "Ranchi", "Howrah",
        "Coimbatore", "Jabalpur", "Gwalior", "Vijayawada", "Jodhpur",
        "Madurai", "Raipur", "Kota", "Chandigarh", "Guwahati",
        "Mysuru", "Gurugram", "Noida", "Kochi", "Thiruvananthapuram",
        "Dehradun", "Bhubaneswar", "Other"
    )

    @Composable
    fun CityField(
        value: String,
        onValueChange: (String) -> Unit,
        modifier: Modifier = Modifier,
        placeholder: String = "e.g. Mumbai"
    ) {
        // The leadingIcon expression reads the cache first. Only when the cache is null does it
        // build the vector and store it through also, so the build runs just once while the cache
        // stays set.
        AppHelpers.AutocompleteTextField(
            label = "City",
            value = value,
            suggestions = CITIES,
            onValueChange = onValueChange,
            modifier = modifier,
            placeholder = placeholder,
            singleLine = true,
            leadingIcon = locationCityIconCache ?: ImageVector.Builder(
                    name = "Filled.LocationCity", defaultWidth = 24.0.dp, defaultHeight =
                        24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f
                ).apply {
                    // A single filled path in a 24 by 24 viewport, with no stroke, filled under
                    // the NonZero rule.
                    path(
                        fill = SolidColor(Color(0xFF000000)), stroke = null,
                        strokeLineWidth = 0.0f, strokeLineCap = StrokeCap.Butt, strokeLineJoin
                        = StrokeJoin.Miter, strokeLineMiter = 4.0f, pathFillType =
                            PathFillType.NonZero
                    ) {
                        // Outer outline: a tower between x 9 and 15 peaking at (12,2), flanked by
                        // a left block starting at y 7 and a right block starting at y 11. All
                        // parts extend down to y 21.
                        moveTo(15.0f, 11.0f); lineTo(15.0f, 5.0f)
                        lineToRelative(-3.0f, -3.0f); lineToRelative(-3.0f, 3.0f)
                        verticalLineToRelative(2.0f); lineTo(3.0f, 7.0f)
                        verticalLineToRelative(14.0f); horizontalLineToRelative(18.0f)
                        lineTo(21.0f, 11.0f); horizontalLineToRelative(-6.0f); close()
                        // Each later subpath is a 2x2 square traced in the opposite direction to
                        // the outline. Under NonZero its winding cancels the outline's, so it
                        // shows as an unfilled window, for example (5,17) to (7,19).
                        moveTo(7.0f, 19.0f); lineTo(5.0f, 19.0f); verticalLineToRelative(-2.0f)
                        horizontalLineToRelative(2.0f); verticalLineToRelative(2.0f); close()
                        moveTo(7.0f, 15.0f); lineTo(5.0f, 15.0f); verticalLineToRelative(-2.0f)
                        horizontalLineToRelative(2.0f); verticalLineToRelative(2.0f); close()
                        moveTo(7.0f, 11.0f); lineTo(5.0f, 11.0f); lineTo(5.0f, 9.0f)
                        horizontalLineToRelative(2.0f); verticalLineToRelative(2.0f); close()
                        moveTo(13.0f, 19.0f); horizontalLineToRelative(-2.0f); verticalLineToRelative(-2.0f)
                        horizontalLineToRelative(2.0f); verticalLineToRelative(2.0f); close()
                        moveTo(13.0f, 15.0f); horizontalLineToRelative(-2.0f); verticalLineToRelative(-2.0f)
                        horizontalLineToRelative(2.0f); verticalLineToRelative(2.0f); close()
                        moveTo(13.0f, 11.0f); horizontalLineToRelative(-2.0f); lineTo(11.0f, 9.0f)
                        horizontalLineToRelative(2.0f); verticalLineToRelative(2.0f); close()
                        moveTo(13.0f, 7.0f); horizontalLineToRelative(-2.0f); lineTo(11.0f, 5.0f)
                        horizontalLineToRelative(2.0f); verticalLineToRelative(2.0f); close()
                        moveTo(19.0f, 19.0f); horizontalLineToRelative(-2.0f); verticalLineToRelative(-2.0f)
                        horizontalLineToRelative(2.0f); verticalLineToRelative(2.0f); close()
                        moveTo(19.0f, 15.0f); horizontalLineToRelative(-2.0f); verticalLineToRelative(-2.0f)
                        horizontalLineToRelative(2.0f); verticalLineToRelative(2.0f); close()
                    }
                }
                    .build().also { locationCityIconCache = it }
        )
    }
}
