package density

/** androidx.compose.ui.unit.Density, as LocalDensity hands it out. */
typealias DensityHolder = androidx.compose.ui.unit.Density
