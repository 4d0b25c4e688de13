package app.export

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

val pickFromLabel: @Composable RowScope.() -> Unit = { Text("Pick start") }
val pickToLabel: @Composable RowScope.() -> Unit = { Text("Pick end") }
