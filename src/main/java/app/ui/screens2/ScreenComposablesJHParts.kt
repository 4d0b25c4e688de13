@file:JvmName("ScreenComposablesKt")
@file:JvmMultifileClass

package app.ui.screens2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.ComposeBridge

// A home-screen piece a compiled-form restart lambda (app.charts.SwitchableLambda) calls back.

/** Shows [content] while [unlocked]; otherwise a lock stands in its place. */
@Suppress("UNUSED_PARAMETER")
fun ProtectedContent(unlocked: Boolean, content: ComposableLambda, composer: Composer, changed: Int) = ComposeBridge.emit(composer) {
    if (unlocked) {
        content.invoke(androidx.compose.runtime.currentComposer, 0)
    } else {
        Box(Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) {
            Icon(Icons.Filled.Lock, contentDescription = "Locked")
        }
    }
}
