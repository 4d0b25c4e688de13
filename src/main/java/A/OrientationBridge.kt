package A

// Name the shrunk build gave androidx.compose.foundation.gestures.Orientation.

