/*
 * Keeps a JSON list of document file paths for each product id in a private preferences file. It
 * also resolves each product's file under the app's products directory.
 */
package app.zalvenor

import android.content.Context
import android.content.SharedPreferences
import java.io.File

class ProductDocStore(val context: Context) {
    val prefs: SharedPreferences = context.getSharedPreferences("rupee_radar_product_docs", Context.MODE_PRIVATE)

    fun getProductFile(productId: String): File {
        val productsDir = File(context.filesDir, "products")
        return File(productsDir, productId)
    }

    fun getProductDocs(productId: String): ArrayList<String> {
        val jsonStr = prefs.getString(productId, null)
        // Paths whose files no longer exist are dropped on read but stay in storage.
        return ArrayList(StringListJson.parseStringList(jsonStr).filter { File(it).exists() })
    }

    fun saveProductDocs(productId: String, docs: ArrayList<String>) {
        // An empty list deletes the key.
        if (docs.isEmpty()) {
            prefs.edit().remove(productId).apply()
        } else {
            val jsonStr = StringListJson.stringListAdapter.toJson(docs)
            prefs.edit().putString(productId, jsonStr).apply()
        }
    }
}
