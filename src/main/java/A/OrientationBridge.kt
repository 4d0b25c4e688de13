package A

// Name the shrunk build gave androidx.compose.foundation.gestures.Orientation.

typealias V0_2 = androidx.compose.foundation.gestures.Orientation
