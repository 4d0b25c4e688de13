/*
 * A composable lambda object that shows the removal warning with the record's name in curly
 * quotes.
 */
package app.mall

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import app.compose.ComposeBridge
import com.pritalia.app.data.local.ProductRecordEntity

/** A record dialog's text (kind 2: the product removal's warning). */
class RecordTextLambda(val record: ProductRecordEntity, val kind: Int) : Function2<Composer, Int, Unit> {
    /**
     * For a record named Milk, the text reads: “Milk” will be removed. This can't be undone.
     */
    override fun invoke(composer: Composer, changed: Int) = ComposeBridge.emit(composer) {
        Text("\u201c" + record.name + "\u201d will be removed. This can't be undone.")
    }
}
