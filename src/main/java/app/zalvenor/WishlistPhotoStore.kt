/*
 * Keeps the Context and opens the private preferences file for wishlist photos; it defines no
 * reads or writes.
 */
package app.zalvenor

import android.content.Context
import android.content.SharedPreferences

class WishlistPhotoStore(val context: Context) {
    val preferences: SharedPreferences =
        context.getSharedPreferences("rupee_radar_wishlist_photos", Context.MODE_PRIVATE)
}
