/*
 * Draws the centre of a transaction's category avatar, for callers that hold a Function2 over a
 * Composer and flags. invoke casts the shared avatar composable to the function type that takes
 * the composer and flags explicitly. It then calls it with the category's upper-cased first letter
 * and the palette's foreground colour.
 */
package app.charts

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import app.ui.screens2.CategoryColors
import com.pritalia.app.data.local.SmsTransactionEntity
import app.compiled.composableAs

/** Surface content of a transaction's category avatar (kind 15): the category's initial in its foreground colour. */
class CategoryAvatarContent(
    private val kind: Int,
    private val transaction: SmsTransactionEntity,
    private val colors: CategoryColors,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // A null category shows "O", from "other". An empty category gives an empty initial, since
        // take(1) of "" is "". The caller's changed flags are not passed on: 0 goes in.
        @Suppress("UNCHECKED_CAST")
        avatar.composableAs<Function4<String, Color, Composer, Int, Unit>>()
            .invoke((transaction.category ?: "other").take(1).uppercase(), colors.foreground, composer, 0)
    }
}

/**
 * The box fills the surface it is given and centres the initial in bold titleMedium.
 */
private val avatar: @Composable (String, Color) -> Unit = { initial, color ->
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Text(initial, color = color, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleMedium)
    }
}
