package rows

import android.content.Context
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.LazyRowContentD
import app.ui.screens.MerchantOfferCard
import com.pritalia.app.data.remote.MerchantOfferDto

/** Rows of a list; kind 1 is a live offer's card. */
class ListRow(@JvmField val items: List<*>, @JvmField val kind: Int) : LazyRowContentD() {
    @Composable
    override fun LazyItemScope.Row(index: Int) {
        MerchantOfferCard(items[index] as MerchantOfferDto, Modifier.fillMaxWidth())
    }
}

/** A row of the other components list (kind 2): the component as it reads. */
class ContextRow(@JvmField val items: List<*>, @JvmField val context: Context, @JvmField val kind: Int, @JvmField val flag: Boolean) : LazyRowContentD() {
    @Composable
    override fun LazyItemScope.Row(index: Int) {
        Text(items[index].toString(), Modifier.padding(vertical = 4.dp), style = MaterialTheme.typography.bodyMedium)
    }
}
