/*
 * Top-level CityField that hands every argument unchanged to CityOptions.CityField.
 */
package app.charts

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun CityField(value: String, onValueChange: (String) -> Unit, modifier: Modifier = Modifier, placeholder: String = "e.g. Mumbai") =
    CityOptions.CityField(value, onValueChange, modifier, placeholder)
