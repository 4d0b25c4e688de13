package c

import androidx.activity.compose.ManagedActivityResultLauncher

// Names the shrunk build gave activity-compose (shared/obfuscated-map.md).

typealias i = ManagedActivityResultLauncher<Any?, Any?>

/** launch(input). */
fun ManagedActivityResultLauncher<Any?, Any?>.a(input: Any?) = launch(input)
