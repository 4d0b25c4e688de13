package J5

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.ComposeBridge

/** A message dialog's body (kind 1: the wishlist's link error): the message on a card. */
class y_2(val kind: Int, val state: Any?, val message: String) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = ComposeBridge.emit(composer) {
        Card { Text(message, Modifier.padding(20.dp)) }
    }
}
